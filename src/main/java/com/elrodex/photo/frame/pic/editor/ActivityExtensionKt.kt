/*
 * Collects app-wide Kotlin helpers for an Android photo-frame editor: view visibility, toasts,
 * dialogs built from view bindings, bitmap capture, share and navigation intents, and lookups
 * against unlock and watermark lists held in Constant. Dialog builders return a Dialog that the
 * caller must show, and they report the user's choice through a Boolean callback. showMyDialog and
 * dismissMyDialog guard showing and dismissing against a finishing or destroyed activity. The
 * rewarded dialog stores its running timer in the top-level countDownTimer, which onCancelTimer
 * and that dialog's buttons cancel. Unlock lists are filled by the setUnlock functions and read by
 * the check functions, while watermark lists are only read here.
 */
package com.elrodex.photo.frame.pic.editor

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.ads.admobs.utils.onResumeInlineBanner
import com.example.inapp.repo.helpers.Constants
import com.google.android.material.card.MaterialCardView
import com.elrodex.love.photoframes.R
import com.elrodex.love.photoframes.databinding.ContentRewardedDialogBinding
import com.elrodex.love.photoframes.databinding.ContentSaveRewardedDialogBinding
import com.elrodex.love.photoframes.databinding.ContentWatermarkDialogBinding
import com.elrodex.love.photoframes.databinding.EditorDiscardDialogBinding
import com.elrodex.love.photoframes.databinding.LoadingDialogBinding
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.models.UnifiedInlineBannerAd
import com.elrodex.photo.frame.pic.editor.models.UnifiedNativeAd
import com.elrodex.photo.frame.pic.editor.proscreen.activities.ProActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the timer of the most recent rewardedDialog, and the dialog's buttons and onCancelTimer
 * cancel whatever timer is stored here. Building a second rewarded dialog replaces this reference,
 * so the first timer can no longer be cancelled through it.
 */
var countDownTimer: CountDownTimer? = null

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Unlike hide, INVISIBLE keeps the view's space in the layout. The extension form is further down.
 */
fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}

// For non-pro users, puts an inline banner before the fifth item and native ads before items 9, 13 and 17
inline fun <T> ArrayList<*>.adAdsIntoList(): ArrayList<T> {
    // Builds a new list and leaves the receiver unchanged, adding each ad just before the source
    // item at that index. A 10-item list becomes 12 (banner before index 4, native before index
    // 9), and a pro user gets a plain copy. The casts to T are unchecked because T is erased.
    val list = arrayListOf<T>()
    this.forEachIndexed { index, t ->
        if (index == 4 && !Constants.isProVersion()) {
            list.add(UnifiedInlineBannerAd() as T)
        } else if (!Constants.isProVersion() && ((index - 4) == 5 || (index - 4) == 9 || (index - 4) == 13)) {
            list.add(UnifiedNativeAd() as T)
        }
        list.add(t as T)
    }
    return list
}

/**
 * Opens the store listing for this app's own package through ACTION_VIEW. If no app handles it or
 * anything else throws, a toast is shown instead.
 */
fun Context.appRatting() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    } catch (e: Exception) {
        showToast("Something went wrong...!")
    }
}

/**
 * Sends a plain-text invitation containing the store listing for this package. No chooser is
 * wrapped around the intent, and a failed start is silently ignored.
 */
fun AppCompatActivity.appSharing() {
    Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(
            Intent.EXTRA_TEXT,
            "Frame your love stories beautifully! Download our Love Photo Frame Editing app here https://play.google.com/store/apps/details?id=$packageName and start crafting memories"
        )
        type = "text/plain"
    }.also {
        try {
            startActivity(it)
        } catch (e: Exception) {
        }
    }
}

/**
 * The dialog is not cancelable, so back and outside touches do nothing and the caller must dismiss
 * it, for example with dismissMyDialog. The transparent window background lets only the inflated
 * layout's own shape show.
 */
fun Activity.createLoadingDialog(message: String): Dialog {
    val builder = Dialog(this)
    builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
    builder.setCancelable(false)

    builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val binding = LoadingDialogBinding.inflate(LayoutInflater.from(builder.context))
    builder.setContentView(binding.root)
    binding.textView.text = message

    return builder
}

/**
 * Each button dismisses before its callback runs: the top cancel button closes with no callback,
 * skip reports false and watermark reports true.
 */
fun Activity.createSaveRewardedDialog(skip: (Boolean) -> Unit): Dialog {
    val builder = Dialog(this)
    builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
    builder.setCancelable(true)

    builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val binding = ContentSaveRewardedDialogBinding.inflate(LayoutInflater.from(builder.context))
    builder.setContentView(binding.root)

    binding.cancelTopBtn.setOnSingleClickListener { builder.dismiss() }
    binding.skip.setOnSingleClickListener { builder.dismiss(); skip.invoke(false) }
    binding.watermark.setOnSingleClickListener { builder.dismiss(); skip.invoke(true) }

    return builder
}

/**
 * Only the go-pro button reports back, always with true. The top cancel button, back and outside
 * touch all close the dialog with no callback. The window is set to 95% of screen width, so 1080
 * px gives 1026.
 */
fun Activity.watermarkDialog(skip: (Boolean) -> Unit): Dialog {
    val builder = Dialog(this)
    builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
    builder.setCancelable(true)

    builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val binding = ContentWatermarkDialogBinding.inflate(LayoutInflater.from(builder.context))
    builder.setContentView(binding.root)
    builder.window?.setLayout((resources.displayMetrics.widthPixels * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

    // title here is the receiving Activity's own title.
    binding.titleTv.text = title

    binding.layBtnGoPro.setOnSingleClickListener {
        builder.dismiss()
        skip.invoke(true)
    }

    binding.cancelTopBtn.setOnSingleClickListener{
        builder.dismiss()
    }

    return builder
}

/**
 * Cancels the shared timer first, even when no dialog is given. It then dismisses only a dialog
 * that is still showing on a live activity, and any exception during the dismiss is swallowed.
 */
fun Activity.onCancelTimer(viewDialog: Dialog?) {
    countDownTimer?.cancel()
    try {
        if (viewDialog != null && !this@onCancelTimer.isDestroyed && !isFinishing && viewDialog.isShowing) {
            viewDialog.dismiss()
        }
    } catch (ignore: Exception) {
    }
}

/**
 * Reports true for discard and false for save changes, each after dismissing; the top cancel
 * button closes with no callback. The callbacks run only while the dialog is showing and the
 * activity is neither finishing nor destroyed. isDestroyed here resolves to the activity, since
 * Dialog has no such property.
 */
fun Activity.discardDialog(discard: (Boolean) -> Unit): Dialog {
    val builder = Dialog(this)

    val binding = EditorDiscardDialogBinding.inflate(LayoutInflater.from(builder.context))

    builder.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        setContentView(binding.root)
        window?.setLayout((this@discardDialog.resources.displayMetrics.widthPixels * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        // Passes the activity and the dialog's banner container, ad container and shimmer view to
        // onResumeInlineBanner.
        onResumeInlineBanner(this@discardDialog, binding.bannerContainer, binding.bannerLayout.adContainer, binding.bannerLayout.shimmerViewContainer)

        binding.cancelTopBtn.setOnSingleClickListener {
            dismiss()
        }
        binding.discard.setOnSingleClickListener {
            try {
                if (isShowing && !this@discardDialog.isFinishing && !isDestroyed) {
                    dismiss()
                    discard.invoke(true)
                }
            } catch (e: Exception) {
                Log.d("TAG", "onPause: ")
            }
        }
        binding.saveChanges.setOnSingleClickListener {
            try {
                if (isShowing && !this@discardDialog.isFinishing && !isDestroyed) {
                    dismiss()
                    discard.invoke(false)
                }
            } catch (e: Exception) {
                Log.d("TAG", "onPause: ")
            }
        }
    }

    return builder
}

/**
 * Draws the layout into a new ARGB_8888 bitmap of its current size. Because the bitmap matches the
 * view, both scale factors come out as 1.0. A layout that has not been measured has width or
 * height 0, and Bitmap.createBitmap throws for that.
 */
internal suspend fun ConstraintLayout.generateBitmap(): Bitmap = withContext(Dispatchers.IO) {
    val bitmap = Bitmap.createBitmap(this@generateBitmap.width, this@generateBitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val scaleX = bitmap.width.toFloat() / this@generateBitmap.width.toFloat()
    val scaleY = bitmap.height.toFloat() / this@generateBitmap.height.toFloat()
    canvas.scale(scaleX, scaleY)
    this@generateBitmap.draw(canvas)
    return@withContext bitmap
}

/**
 * Returns the same file path on every call and does not create the file; only the single directory
 * level is made if it is missing. When getExternalFilesDir returns null, File(null, name) yields
 * just the bare relative name.
 */
suspend fun AppCompatActivity.getDummyWatermarkImagePath(): File {
    return withContext(Dispatchers.IO) {
        val mediaStorageDir: File? = this@getDummyWatermarkImagePath.getExternalFilesDir("DummyWatermark Images")
        if (mediaStorageDir != null && !mediaStorageDir.exists()) {
            mediaStorageDir.mkdir()
        }
        return@withContext File(
            mediaStorageDir,
            "dummyWaterMarkFileName.jpg"
        )
    }
}

/**
 * Only ActivityNotFoundException is caught and logged, so other exceptions from startActivity
 * reach the caller.
 */
fun AppCompatActivity.openUrl(uri: Uri) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(uri)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.i("error", "openUrl: ")
    }
}

/**
 * Focus is cleared first so the field does not keep the cursor. The keyboard is then hidden
 * through the edit text's window token, with no flags.
 */
fun Activity.hideKeyboard(editText: EditText) {
    editText.clearFocus()
    val imm = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(editText.windowToken, 0)
}

/**
 * A null dialog fails the isShowing == false test, since null?.isShowing is null, so nothing
 * happens. A dialog that is already showing is also left alone.
 */
fun showMyDialog(activity: Activity, dialog: Dialog?) {
    if (!activity.isDestroyed && !activity.isFinishing && dialog?.isShowing == false) dialog.show()
}

/**
 * Dismisses only a dialog that is showing. For a null dialog the test compares null with true and
 * skips it.
 */
fun dismissMyDialog(activity: Activity, dialog: Dialog?) {
    if (!activity.isDestroyed && !activity.isFinishing && dialog?.isShowing == true) dialog.dismiss()
}

/**
 * Matches by id against the single-frame watermark list and returns at the first match. A null
 * item or a null list gives false.
 */
fun checkFrameItemWaterMarkSolo(itemN: Item?): Boolean {
    itemN?.let { item ->
        Constant.editorKey.let {
            Constant.watermarkSingleFrames?.forEach {
                if (it.id == item.id) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Uses the same id lookup as the solo check but against the double-frame list. The inner it
 * shadows the outer one, so the comparison goes through itemN.id.
 */
fun checkFrameItemWaterMarkCouple(itemN: Item?): Boolean {
    itemN?.let {
        Constant.editorKey.let {
            Constant.waterMarkDoubleFrames?.forEach {
                if (it.id == itemN.id) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Id lookup against the PIP watermark list, where a null item or list gives false.
 */
fun checkFrameItemWaterMarkPip(itemN: Item?): Boolean {
    itemN?.let {
        Constant.editorKey.let {
            Constant.waterMarkPipFrames?.forEach {
                if (it.id == itemN.id) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Id lookup against the multiplex watermark list, where a null item or list gives false.
 */
fun checkFrameItemWaterMarkMultiplex(itemN: Item?): Boolean {
    itemN?.let {
        Constant.editorKey.let {
            Constant.watermarkMultiplexFrames?.forEach {
                if (it.id == itemN.id) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Compares by cat_id rather than id, so one stored item unlocks every frame of its category. With
 * a null item the comparison is against null, so it only matches a stored item whose cat_id is
 * itself null.
 */
fun checkFrameItemIsAlreadyUnlockedSolo(itemN: Item?): Boolean {
    Constant.unlockedSingleFrames?.forEach {
        if (it.cat_id == itemN?.cat_id) {
            return true
        }
    }
    return false
}

/**
 * Same cat_id lookup as the solo version, over the couple list; a null list gives false.
 */
fun checkFrameItemIsAlreadyUnlockedCouple(itemN: Item?): Boolean {
    Constant.unlockedCoupleFrames?.forEach {
        if (it.cat_id == itemN?.cat_id) {
            return true
        }
    }
    return false
}

/**
 * Same cat_id lookup as the solo version, over the PIP list.
 */
fun checkFrameItemIsAlreadyUnlockedPip(itemN: Item?): Boolean {
    Constant.unlockedPipFrames?.forEach {
        if (it.cat_id == itemN?.cat_id) {
            return true
        }
    }
    return false
}

/**
 * Same cat_id lookup as the solo version, over the multiplex list. isFrameUnlocked also falls back
 * to this check for any editor value it does not recognise.
 */
fun checkFrameItemIsAlreadyUnlockedMultiplex(itemN: Item?): Boolean {
    Constant.unlockedMultiplexFrames?.forEach {
        if (it.cat_id == itemN?.cat_id) {
            return true
        }
    }
    return false
}

/**
 * Creates the list on first use, then appends without checking whether the item is already there.
 * Repeated unlocks therefore store duplicates, while the cat_id checks still stop at the first
 * match.
 */
fun setUnlockSingleFrameItem(frameItem: Item) {
    Constant.editorKey.let {
        if (Constant.unlockedSingleFrames == null) {
            Constant.unlockedSingleFrames = ArrayList()
        }
        Constant.unlockedSingleFrames?.add(frameItem)
    }
}

/**
 * Same lazy create and append as the single-frame version, into the list read by
 * checkFrameItemIsAlreadyUnlockedCouple.
 */
fun setUnlockDualFrameItem(frameItem: Item) {
    Constant.editorKey.let {
        if (Constant.unlockedCoupleFrames == null) {
            Constant.unlockedCoupleFrames = ArrayList()
        }
        Constant.unlockedCoupleFrames?.add(frameItem)
    }

}

/**
 * Same lazy create and append, into the list read by checkFrameItemIsAlreadyUnlockedMultiplex.
 */
fun setUnlockMultiplexFrameItem(frameItem: Item) {
    Constant.editorKey.let {
        if (Constant.unlockedMultiplexFrames == null) {
            Constant.unlockedMultiplexFrames = ArrayList()
        }
        Constant.unlockedMultiplexFrames?.add(frameItem)
    }

}

/**
 * Same lazy create and append, into the list read by checkFrameItemIsAlreadyUnlockedPip.
 */
fun setUnlockPipFrameItem(frameItem: Item) {
    Constant.editorKey.let {
        if (Constant.unlockedPipFrames == null) {
            Constant.unlockedPipFrames = ArrayList()
        }
        Constant.unlockedPipFrames?.add(frameItem)
    }

}

/**
 * Looks for an exact Int match in the unlocked filter list; a null list gives false.
 */
fun checkFilterUnlocked(soundId: Int): Boolean {
    Constant.editorKey.let {
        Constant.unlockedFilter?.forEach {
            if (it == soundId) {
                return true
            }
        }
    }
    return false
}

/**
 * Same exact Int lookup, against the unlocked sticker list.
 */
fun checkStickerUnlocked(soundId: Int): Boolean {
    Constant.editorKey.let {
        Constant.unlockedStickers?.forEach {
            if (it == soundId) {
                return true
            }
        }
    }
    return false
}

/**
 * Returns the dialog unshown, but its countdown starts here, so the caller should show it right
 * away. skip gets false when the timer runs out or Yes is tapped, and true for go pro. The top
 * cancel button, back and outside touch report nothing.
 */
fun rewardedDialog(
    activity: AppCompatActivity, title: String, description: String, url: String?, skip: (Boolean) -> Unit
): Dialog {
    val builder = Dialog(activity)
    val binding = ContentRewardedDialogBinding.inflate(builder.layoutInflater)

    builder.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        val myView: MaterialCardView = binding.root
        setContentView(myView)
        val display = activity.resources.displayMetrics
        // 95% of screen width, so 1080 px becomes 1026.
        val width = (display.widthPixels * 0.95).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(width, height)
    }
    // Counts down on the button and starts the ad when it runs out
    val timer = object : CountDownTimer(5000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the seconds, so 3999 ms left shows 3.
            val leftTime = (millisUntilFinished / 1000)
            binding.btnYes.text = "Ad starting in $leftTime Sec"
        }

        override fun onFinish() {
            // skip(false) does not run if the dialog was already closed by back or outside touch,
            // because those paths cancel the timer.
            skip(false)

            try {
                if (builder.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    builder.dismiss()
                }
            } catch (e: Exception) {
                Log.d("TAG", "onPause: ")
            }
        }
    }.also {
        countDownTimer = it
    }.start()
    // Back and outside touch trigger cancel, which stops this timer. A plain dismiss from code
    // does not reach this listener.
    builder.setOnCancelListener { timer.cancel() }
    binding.titleTv.text = title

    binding.descriptionTv.text = description
    // Without a url, the cover image stays as inflated and animView keeps its state from the
    // layout.
    if (url != null) {
        // Loads the cover at 500 by 500 px, shows the placeholder meanwhile, and uses both the
        // disk and memory caches.
        Glide.with(builder.context)
            .load(url)
            .override(500, 500)
            .thumbnail()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .placeholder(R.drawable.frame_holder_2)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on with its default handling of the failure.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(binding.frameCover)
        binding.frameCover.show()
        binding.animView.hide()
    }

    // Cancels through the shared reference, which holds this dialog's timer unless another
    // rewarded dialog has been built since.
    binding.cancelTopBtn.setOnSingleClickListener {
        countDownTimer?.cancel()
        builder.dismiss()
    }

    // Starts the ad at once, giving the same false result as the countdown ending.
    binding.btnYes.setOnSingleClickListener {
        countDownTimer?.cancel()
        builder.dismiss()
        skip(false)
    }

    binding.layBtnGoPro.setOnSingleClickListener {
        countDownTimer?.cancel()
        builder.dismiss()
        skip(true)
    }
    return builder
}

/**
 * Loads the url into this view with Glide's defaults. Both listener methods return false, so
 * nothing about how the result is shown changes.
 */
fun AppCompatImageView.showGlide(url: String) {
    Glide.with(context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(this)
}

/**
 * An empty Matrix is the identity, so the result keeps the input's size and orientation with no
 * flip applied; filtering is on.
 */
fun restoreFlippedBitmap(bitmap: Bitmap): Bitmap {
    val matrix = Matrix()
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

}

/**
 * The file must be reachable through the FileProvider whose authority is the package name plus
 * .provider. If the uri cannot be built, the function returns without any message. The chooser is
 * started on the main thread, a failure there shows a short toast, and any other exception is
 * swallowed.
 */
suspend fun shareImageMore(context: Context, outPutPath: String) {
    try {
        val contentUri = try {
            FileProvider.getUriForFile(
                context, context.packageName + ".provider", File(outPutPath)
            )
        } catch (e: Exception) {
            null
        } ?: return

        withContext(Dispatchers.Main) {
            try {
                val share = Intent(Intent.ACTION_SEND)
                share.putExtra(Intent.EXTRA_STREAM, contentUri)
                // The stream is labelled image/png whatever the file's actual format.
                share.type = "image/png"

                context.startActivity(
                    Intent.createChooser(
                        share, "Share Via"
                    )
                )
            } catch (e: Exception) {
                Toast.makeText(
                    context, "not been installed.", Toast.LENGTH_SHORT
                ).show()
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * Does nothing while the OTHER_AD_ON_DISPLAY flag from the ads module is set.
 */
fun Activity.showProScreen() {
    if (com.example.ads.utils.Constants.OTHER_AD_ON_DISPLAY) return

    startActivity(Intent(this, ProActivity::class.java))
}

// The same helpers in the other call form their callers use (plain with the activity first, or as
// an extension).
@JvmName("showProScreenForm")
fun showProScreen(activity: Activity) = activity.showProScreen()
@JvmName("showMyDialogForm")
fun Activity.showMyDialog(dialog: Dialog?) = showMyDialog(this, dialog)
@JvmName("dismissMyDialogForm")
fun Activity.dismissMyDialog(dialog: Dialog?) = dismissMyDialog(this, dialog)
@JvmName("createSaveRewardedDialogForm")
fun createSaveRewardedDialog(activity: Activity, skip: (Boolean) -> Unit) = activity.createSaveRewardedDialog(skip)
@JvmName("watermarkDialogForm")
fun watermarkDialog(activity: Activity, skip: (Boolean) -> Unit) = activity.watermarkDialog(skip)
@JvmName("discardDialogForm")
fun discardDialog(activity: Activity, discard: (Boolean) -> Unit) = activity.discardDialog(discard)
@JvmName("createLoadingDialogForm")
fun createLoadingDialog(activity: Activity, message: String) = activity.createLoadingDialog(message)
@JvmName("onCancelTimerForm")
fun onCancelTimer(activity: Activity, viewDialog: Dialog?) = activity.onCancelTimer(viewDialog)
@JvmName("showToastForm")
fun showToast(context: Context, message: String) = context.showToast(message)
@JvmName("appRattingForm")
fun appRatting(context: Context) = context.appRatting()
@JvmName("appSharingForm")
fun appSharing(activity: AppCompatActivity) = activity.appSharing()
@JvmName("openUrlForm")
fun openUrl(activity: AppCompatActivity, uri: Uri) = activity.openUrl(uri)
@JvmName("getDummyWatermarkImagePathForm")
suspend fun getDummyWatermarkImagePath(activity: AppCompatActivity) = activity.getDummyWatermarkImagePath()
/**
 * These forms accept a null view: it is ignored and the call yields null instead of Unit.
 */
fun hide(view: View?) = view?.hide()
fun show(view: View?) = view?.show()
@JvmName("invisibleForm")
fun View.invisible() = invisible(this)
@JvmName("adAdsIntoListForm")
fun <T> adAdsIntoList(list: ArrayList<*>): ArrayList<T> = list.adAdsIntoList()
@JvmName("showGlideForm")
fun showGlide(view: AppCompatImageView, url: String) = view.showGlide(url)
@JvmName("generateBitmapForm")
internal suspend fun generateBitmap(layout: ConstraintLayout) = layout.generateBitmap()
@JvmName("checkFrameItemWaterMarkPipForm")
fun Item?.checkFrameItemWaterMarkPip() = checkFrameItemWaterMarkPip(this)
@JvmName("setUnlockSingleFrameItemForm")
fun Item.setUnlockSingleFrameItem() = setUnlockSingleFrameItem(this)
@JvmName("shareImageMoreForm")
suspend fun Context.shareImageMore(outPutPath: String) = shareImageMore(this, outPutPath)
@JvmName("rewardedDialogForm")
fun AppCompatActivity.rewardedDialog(title: String, description: String, url: String?, skip: (Boolean) -> Unit) =
    rewardedDialog(this, title, description, url, skip)

/**
 * Whether the tapped frame is already unlocked in the in-memory list of its editor (SOLO, DUAL,
 * PIP or MULTIPLEX). viewType is the list row type of the tapped item.
 */
fun isFrameUnlocked(item: Item?, viewType: Int): Boolean = when (item?.editor?.uppercase()) {
    "SOLO" -> checkFrameItemIsAlreadyUnlockedSolo(item)
    "DUAL" -> checkFrameItemIsAlreadyUnlockedCouple(item)
    "PIP" -> checkFrameItemIsAlreadyUnlockedPip(item)
    else -> checkFrameItemIsAlreadyUnlockedMultiplex(item)
}

/**
 * Ends the save sheet: reports its dismissal, then goes on to the next screen.
 */
fun hideBottomSheet(onDismiss: () -> Unit, onNavigate: () -> Unit) {
    // The dismiss callback always runs before navigation, so an exception thrown by onDismiss
    // stops the navigation.
    onDismiss()
    onNavigate()
}

/**
 * Opens the save and share screen for an image a pre-edit screen has just saved.
 */
fun navigateSaveResult(activity: Activity, item: Item?, path: String, uri: Uri, isSaved: Boolean) {
    // isSaved sets both isInterstitialAd and show_snack. edited_img_key is always false and
    // saved_category is always dualPreEdit, whatever the caller passes. The uri is sent as a
    // String.
    val intent = Intent(activity, SaveShareActivity::class.java)
    intent.putExtra("image_path", path)
    intent.putExtra("image_uri", uri.toString())
    intent.putExtra("frame_data", item)
    intent.putExtra("edited_img_key", false)
    intent.putExtra("saved_category", "dualPreEdit")
    intent.putExtra("isInterstitialAd", isSaved)
    intent.putExtra("show_snack", isSaved)
    // A failed start is only logged, so the user stays on the current screen.
    try {
        activity.startActivity(intent)
    } catch (e: Exception) {
        Log.i("error", "navigateSaveResult: $e")
    }
}
