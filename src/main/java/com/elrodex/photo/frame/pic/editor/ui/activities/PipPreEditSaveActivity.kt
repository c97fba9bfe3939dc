/*
 * The screen previews a user photo inside a picture-in-picture frame, with a blurred copy of the
 * photo behind it, and offers editing, saving or discarding. onCreate fills responseItem,
 * userImgUri and preSelectedCategoryPosition from the intent before the Glide loads and click
 * handlers read them. The save button and the discard dialog both call goTroughSave, which renders
 * overlayImg off the main thread and opens the share screen when a path comes back. The back key
 * and back icon share one callback that builds the discard dialog on first use and reuses it
 * afterwards, while onPause and onResume pause and resume the banner.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.garrorex.adnan.shapedblurlibrary.GaussianBlur
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.utils.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEventService
import com.elrodex.photo.frame.pic.editor.databinding.ActivityPipPreEditSaveBinding
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.discardDialog
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showToast
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.utils.MultiTouchListener
import com.elrodex.photo.frame.pic.editor.utils.OnDoubleTapListener
import com.elrodex.photo.frame.pic.editor.utils.SaveImageClass
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PipPreEditSaveActivity : Hilt_PipPreEditSaveActivity(), View.OnClickListener, OnDoubleTapListener {

    /**
     * Lazy inflation lets the binding be used in setContentView and passed to the nested action
     * classes and goTroughSave, which reach the views through it.
     */
    val binding: ActivityPipPreEditSaveBinding by lazy {
        ActivityPipPreEditSaveBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService

    /**
     * Stays null when the intent has no extras, and every reader guards it with a null check.
     */
    private var responseItem: Item? = null
    private var userImgUri: String? = null
    private var bottomSheet: Dialog? = null
    /**
     * Nullable, but getIntentData always assigns it a plain Int that defaults to 0.
     */
    private var preSelectedCategoryPosition: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interstitial request is made before the content view is set, so it does not depend
        // on the layout.
        simpleInterstitialAdCall(
            this,
            lifecycleScope,
        )
        setContentView(binding.rootView)
        // Passing true asks the banner helper to reload; onResume passes false.
        bannerAd(true)
        // Must run before the two loaders below, because they read userImgUri and responseItem,
        // which this call sets.
        getIntentData()
        loadUserImage()
        loadFramePackData()
        // This activity is passed as the listener, so any click or double-tap callbacks land in
        // onClick and onDoubleTapListner, both of which are empty here.
        binding.userImg.setOnTouchListener(MultiTouchListener(applicationContext, this, binding.userImg))
        // onBackPressedCallback is declared below onCreate, but property initializers run when the
        // object is constructed, so it already exists when this registers it.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.apply {
            editBtn.setOnSingleClickListener {
                responseItem?.let {
                    // A non-null listing marks a featured frame here, while savePreEditBtnEvents
                    // uses the global Constant.isFeatured instead. The "online" match is
                    // case-sensitive, so "Online" falls through to the home event.
                    if (it.listing != null) {
                        firebaseAnalytics.sendEventService(EventKey.FEATURED_EDITOR, null)
                    } else if (it.state.equals(
                            "online",
                            ignoreCase = false,
                        )
                    ) {
                        firebaseAnalytics.sendEventService(EventKey.ONLINE_FRAME_PRE_EDIT_EDITOR, null)
                    } else {
                        firebaseAnalytics.sendEventService(EventKey.HOME_EDITOR, null)
                    }
                }
                // Navigation needs the image URI only, so a null responseItem is still passed on
                // as null frame data.
                userImgUri?.let {
                    navigateToPipEditor(
                        frameData = responseItem,
                        imgUri = it,
                        preSelectedPos = preSelectedCategoryPosition,
                    )
                }
            }
            // The icon goes through the same callback as the system back key, so both show the
            // same discard dialog.
            backIcon.setOnSingleClickListener {
                onBackPressedCallback.handleOnBackPressed()
            }
            saveBtn.setOnSingleClickListener {
                goTroughSave(binding, this@PipPreEditSaveActivity)
            }
        }
    }

    /**
     * Created enabled, so it takes every back press. The dialog is built on the first press and
     * stored in bottomSheet, and later presses show the stored instance again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            bottomSheet?.let {
                showMyDialog(it)
            } ?: run {
                bottomSheet = discardDialog(DiscardDialogAction(this@PipPreEditSaveActivity))
                showMyDialog(bottomSheet!!)
            }
        }
    }

    private fun getIntentData() {
        responseItem = if (intent.extras != null) {
            // Read with the "frame_data" key, the same key navigateToPipEditor uses when it passes
            // the item on.
            intent.extras?.getParcelable("frame_data")
        } else {
            null
        }
        userImgUri = intent.extras?.getString("user_img_uri")
        preSelectedCategoryPosition = intent.getIntExtra("pip_pre_selected_pos", 0)
    }

    private fun loadUserImage() {
        // The 500x700 override caps the decoded size, which also bounds the bitmap handed to the
        // blur.
        Glide.with(this).load(userImgUri).thumbnail().override(500, 700)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.userImg.setImageDrawable(resource)
                    // Blurred copy of the user image as background; animated images are skipped
                    try {
                        if (resource is GifDrawable) {
                            Log.i("error", "applyBlurView: ")
                        } else {
                            val blur = GaussianBlur(this@PipPreEditSaveActivity)
                            blur.radius = 25
                            // A drawable that is neither a GifDrawable nor a BitmapDrawable makes
                            // this cast throw, and the catch below only logs it, leaving the
                            // background unblurred.
                            blur.BitmapGaussianAsync(binding.blurBGImg)
                                .execute((resource as BitmapDrawable).bitmap)
                        }
                    } catch (e: Exception) {
                        Log.i("error", "applyBlurView: $e")
                    }
                }
            })
    }

    private fun loadFramePackData() {
        // With no frame item nothing is loaded, so the frame and mask views keep their layout
        // contents.
        responseItem?.let {
            Glide.with(this).load(it.file).override(500, 800).thumbnail()
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.pipFrame.setImageDrawable(resource)
                    }
                })
            // mask1 becomes the mask for maskLayout, loaded at 500x500, separately from the
            // 500x800 frame image.
            Glide.with(this).load(it.mask1).override(500, 500).thumbnail()
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.maskLayout.setMask(resource)
                    }
                })
        }
    }

    /**
     * Uses the same extra keys that getIntentData reads, so the editor receives the frame, URI and
     * category position unchanged.
     */
    private fun navigateToPipEditor(frameData: Item?, imgUri: String, preSelectedPos: Int?) {
        val intent = Intent(this, PipEditorActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("frame_data", frameData)
        intent.putExtras(bundle)
        intent.putExtra("user_img_uri", imgUri)
        intent.putExtra("pip_pre_selected_pos", preSelectedPos)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.i("error", "navigateToPipEditor:$e ")
        }
    }

    /**
     * Sets the path together with fixed flags and a source tag of the caller's choosing; a failed
     * start is only logged, and the user stays on this screen.
     */
    private fun navigateToSaveAndShareScreen(path: String, editedImgKey: Boolean, fromScreen: String) {
        val intent = Intent(this, SaveShareActivity::class.java)
        intent.putExtra("image_path", path)
        intent.putExtra("edited_img_key", editedImgKey)
        intent.putExtra("saved_category", fromScreen)
        intent.putExtra("isInterstitialAd", true)
        intent.putExtra("show_snack", true)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.i("error", "navigateToSaveAndShareScreen:$e ")
        }
    }

    /**
     * The branch order gives Constant.isFeatured priority over the item's state. Each branch sends
     * an event carrying the item id, then an event with no payload.
     */
    private fun savePreEditBtnEvents() {
        responseItem?.let {
            if (Constant.isFeatured) {
                firebaseAnalytics.sendEventService(EventKey.FEATURED_FRAME_PRE_EDIT_SAVE_ID, it.id.toString())
                firebaseAnalytics.sendEventService(EventKey.FEATURED_FRAME_PRE_EDIT_SAVE, null)
            } else if (it.state.equals("online", ignoreCase = false)) {
                firebaseAnalytics.sendEventService(EventKey.ONLINE_FRAME_PRE_EDIT_SAVE_ID, it.id.toString())
                firebaseAnalytics.sendEventService(EventKey.ONLINE_FRAME_PRE_EDIT_SAVE, null)
            } else {
                firebaseAnalytics.sendEventService(EventKey.HOME_PRE_EDIT_SAVE_ID, it.id.toString())
                firebaseAnalytics.sendEventService(EventKey.HOME_PRE_EDIT_SAVE, null)
            }
        }
    }

    /**
     * Required by View.OnClickListener and left empty.
     */
    override fun onClick(p0: View?) {
    }

    /**
     * Required by OnDoubleTapListener and left empty.
     */
    override fun onDoubleTapListner(p0: View?) {
    }

    private fun bannerAd(reloadAd: Boolean) {
        // The banner is resumed only when no app-open ad is showing and none has started, so the
        // two never appear together.
        if (!Constants.appOpen.isShowingAd) {
            if (!Constants.appOpenStarted) {
                binding.apply {
                    onResumeBanner(this@PipPreEditSaveActivity,
                        bannerContainer,
                        bannerLayout.adContainer,
                        bannerLayout.shimmerViewContainer,
                        reloadAd,
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        onPauseBanner()
        // The dialog is dismissed but kept in bottomSheet, so the next back press shows it again
        // instead of creating a new one.
        bottomSheet?.let { dismissMyDialog(it) }
    }

    override fun onResume() {
        super.onResume()
        bannerAd(false)
    }

    /**
     * The discard dialog calls this with true to discard, which logs an event and then leaves, or
     * with false to save through goTroughSave.
     */
    private class DiscardDialogAction(private val activity: PipPreEditSaveActivity) :
        (Boolean) -> Unit {
        override fun invoke(value: Boolean): Unit {
            if (value) {
                // The discard event is sent only when a frame item exists; leaving the screen
                // happens either way.
                activity.responseItem?.let { item ->
                    when {
                        Constant.isFeatured -> activity.firebaseAnalytics.sendEventService(
                            EventKey.FEATURED_FRAME_DISCARD,
                            null,
                        )
                        // Online discards carry the item id, while featured discards send no
                        // payload.
                        item.state.equals("online", ignoreCase = false) -> activity.firebaseAnalytics.sendEventService(
                            EventKey.ONLINE_FRAME_PRE_EDIT_DISCARD,
                            item.id.toString(),
                        )
                        else -> activity.firebaseAnalytics.sendEventService(
                            EventKey.HOME_PRE_EDIT_DISCARD,
                            item.id.toString(),
                        )
                    }

                }
                val editorKey = Constant.editorKey
                // When the intent action is "fromSave", MainActivity starts in a fresh task with
                // the old task cleared, so the user does not return to the previous screens. Any
                // other action simply finishes this activity.
                if (activity.intent.action == "fromSave") {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                } else {
                    activity.finish()
                }
            } else {
                goTroughSave(activity.binding, activity)
            }
        }
    }

    /**
     * Clears the images after 500 ms on the main looper, so it can run from any thread while the
     * views are still touched on the main thread.
     */
    private class DelayedBindingAction(private val binding: ActivityPipPreEditSaveBinding) : () -> Unit {
        override fun invoke(): Unit {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.apply {
                    userImg.setImageDrawable(null)
                    blurBGImg.setImageDrawable(null)
                    // Setting resource 0 after the null drawable leaves the view with no image
                    // from either source.
                    blurBGImg.setImageResource(0)
                    userImg.setImageResource(0)
                    pipFrame.setImageResource(0)
                }
            }, 500)
        }
    }

    companion object {
        /**
         * Runs the save from either the save button or the discard dialog. The button is disabled
         * first so a second tap can't start a parallel save. The bitmap is rendered and written on
         * the IO dispatcher, and once the save ends, with or without a path, the button is enabled
         * again.
         */
        private fun goTroughSave(binding: ActivityPipPreEditSaveBinding, activity: PipPreEditSaveActivity) = with(binding) {
            try {
                saveBtn.isEnabled = false
                activity.savePreEditBtnEvents()
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    // The bitmap is drawn on the IO dispatcher, and only the navigation, toast and
                    // button state switch back to Main.
                    val bitmap = overlayImg.createBitmap()
                    bitmap?.let {
                        val path = SaveImageClass.saveImageToGallery(activity, it, "pip_pick")
                        withContext(Dispatchers.Main) {
                            // A null path re-enables the button silently, while an empty path
                            // shows the failure toast first.
                            path?.let {
                                if (it.isNotEmpty()) {
                                    activity.navigateToSaveAndShareScreen(
                                        path = it,
                                        editedImgKey = false,
                                        fromScreen = "pipPreEdit",
                                    )
                                } else {
                                    activity.showToast("failed to save photo")
                                }
                            }
                            saveBtn.isEnabled = true
                        }
                    } ?: withContext(Dispatchers.Main) {
                        saveBtn.isEnabled = true
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
