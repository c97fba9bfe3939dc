/*
 * Runs a two-photo frame editor: two user photos load through Glide into masked image views behind
 * a frame image, and a bottom option list drives replace, swap, text, filter, sticker, frame and
 * tools actions. currentSelectedImage, set by the two select handlers, decides which side each
 * side-specific action touches. Each side keeps an originalBitmap as loaded, a userBitmap as shown
 * and a filteredBitmap that is cleared when the photo is replaced. Gallery picks come back through
 * soloResultLauncher, and frame changes and tool edits come back through onActivityResult. Filter,
 * sticker and text fragments report back through the callback interfaces. Saving checks the
 * watermark and reward flags, then saveImageFile writes on an IO coroutine while the loading
 * dialog shows.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.ads.admobs.utils.SingleClickListener
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showInterstitial
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.utils.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEventService
import com.google.android.material.imageview.ShapeableImageView
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.checkFrameItemWaterMarkCouple
import com.elrodex.photo.frame.pic.editor.createLoadingDialog
import com.elrodex.photo.frame.pic.editor.databinding.ActivityDualEditorBinding
import com.elrodex.photo.frame.pic.editor.discardDialog
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showToast
import com.elrodex.photo.frame.pic.editor.models.CGEFilterProvider
import com.elrodex.photo.frame.pic.editor.models.EditorBottomRvModel
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterItem
import com.elrodex.photo.frame.pic.editor.models.sticker.StickerItem
import com.elrodex.photo.frame.pic.editor.ui.adapters.EditBottomRecyclerAdapter
import com.elrodex.photo.frame.pic.editor.ui.fragments.FilterCallBack
import com.elrodex.photo.frame.pic.editor.ui.fragments.FrameFilterFragment
import com.elrodex.photo.frame.pic.editor.ui.fragments.StickerCallBack
import com.elrodex.photo.frame.pic.editor.ui.fragments.StickersFragment
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView
import com.elrodex.photo.frame.pic.editor.utils.MultiTouchListener
import com.elrodex.photo.frame.pic.editor.utils.OnDoubleTapListener
import com.elrodex.photo.frame.pic.editor.viewmodels.StickersViewModel
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import fragments.TextStickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import com.example.ads.admobs.utils.showRewardedInterstitial
import utils.Utils

/**
 * Implements the callback interfaces so the bottom adapter, the filter, sticker and text fragments
 * and the double-tap listener can call straight back into this activity.
 */
class DualEditorActivity : Hilt_DualEditorActivity(), EditBottomRecyclerAdapter.SingleEditorCallBack, FilterCallBack,
    StickerCallBack, OnDoubleTapListener,
    TextStickerFragment.TextStickerListener {

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call. Every
     * analytics event in this class goes through it.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    /**
     * Request code for the frame picker started with startActivityForResult. onActivityResult
     * matches it to reload the frame and both masks.
     */
    val dualFrameRequestCode = 2
    /**
     * Request code for tool-edit results. onEditorResult forwards results under this code, so they
     * take the same onActivityResult branch.
     */
    val dualEditingImageCode = 4
    /**
     * Frame chosen before this screen, read from the frame_data extra. It supplies the frame and
     * mask files, the premium flag checked on save and the id sent with save events. If the extra
     * is missing it stays null, and frame loading is skipped.
     */
    var frameResponseFilterItem: Item? = null
    var userImg1Uri: String? = null
    var userImg2Uri: String? = null
    /**
     * Compared by value with imgLeft and imgRight, so it must hold one of those two strings. It
     * starts on the left side.
     */
    var currentSelectedImage: String = "Left"
    val imgLeft = "Left"
    val imgRight = "Right"
    /**
     * Sent to DualFramesActivity and read back from its result, so the frame picker reopens on the
     * category the user last used.
     */
    var preSelectedCategoryPosition: Int? = 0
    /**
     * Holds the discard dialog once built, so later back presses show the same dialog again
     * instead of building a new one.
     */
    var bottomSheet: Dialog? = null
    var rewardedDialogWatermark: Dialog? = null
    var dialog: Dialog? = null
    /**
     * Tells the gallery result callback which side the picked photo replaces. It is set just
     * before each gallery launch.
     */
    var isReplaceLeftImage: Boolean = true

    /**
     * finishWithResult finishes the activity only when this is non-null.
     */
    var saveAndShareIntent: Intent? = null
    var cgeFilterProvider: CGEFilterProvider? = null
    lateinit var bottomRvAdapter: EditBottomRecyclerAdapter
    var bottomRvModelList: ArrayList<EditorBottomRvModel>? = null
    /**
     * Bitmaps exactly as Glide delivered them. Filters start from these, and cancelling a filter
     * points userBitmap back at them.
     */
    var originalBitmap1: Bitmap? = null
    var originalBitmap2: Bitmap? = null
    /**
     * Bitmaps currently shown on each side. Swap exchanges them, and Tools exports them when no
     * usable filtered bitmap exists.
     */
    var userBitmap1: Bitmap? = null
    var userBitmap2: Bitmap? = null
    /**
     * Set to null when a side's photo is replaced, so Tools never exports a filter result of the
     * old photo.
     */
    var filteredBitmap1: Bitmap? = null
    var filteredBitmap2: Bitmap? = null
    /**
     * Inflated on first access. setContentView(binding.rootView) in onCreate is the first use, so
     * the views exist from then on.
     */
    val binding: ActivityDualEditorBinding by lazy {
        ActivityDualEditorBinding.inflate(layoutInflater)
    }
    val stickersViewModel: StickersViewModel by viewModels()
    /**
     * Fragment opened last by Filters or Stickers. Each close callback removes it only when it has
     * that callback's fragment type.
     */
    var lastFragment: Fragment? = null
    /**
     * Running filter coroutine. filterUpdate cancels it before launching the next one, so quick
     * taps leave only the latest filter running.
     */
    var job: Job? = null
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Back never leaves directly. It shows the dialog stored in bottomSheet, or on the first
        // press builds a discard dialog and stores it there.
        override fun handleOnBackPressed() {
            bottomSheet?.let { showMyDialog(this@DualEditorActivity, it) }
                ?: run {
                    val discard = discardDialog(this@DualEditorActivity, InitBottomClicksHandler(this@DualEditorActivity))
                    bottomSheet = discard
                    showMyDialog(this@DualEditorActivity, discard)
                }
        }
    }

    /**
     * Opens the text fragment only while the fragment container is GONE, so a tap while another
     * panel is open does nothing. Utils.showFragment gets the sticker view, the bottom controls
     * and the container.
     */
    override fun onSingleClick() {
        if (binding.fragmentContainer.visibility == View.GONE) {
            hideBottomLayout()
            if (!binding.fragmentContainer.isShown) {
                binding.fragmentContainer.visibility = View.VISIBLE
            }
            Utils.showFragment(
                binding.stickerViewDual, binding.layBottomControl, binding.fragmentContainer, this
            )
        }
    }

    /**
     * A double tap replaces the selected side's photo through the gallery, the same way the
     * Replace option does.
     */
    override fun onDoubleTapListner(view: View?) {
        firebaseAnalytics.pushEvent(EventKey.REPLACE_PHOTO, Constant.editorKey, null)
        if (currentSelectedImage == imgLeft) {
            isReplaceLeftImage = true
            getImageFromGallery()
        } else {
            isReplaceLeftImage = false
            getImageFromGallery()
        }
    }

    /**
     * Opens the gallery picker in single-pick mode, and the pick returns to the soloResultLauncher
     * callback. After onDestroy the launcher is null, and the safe call makes this a no-op.
     */
    fun getImageFromGallery() {
        soloResultLauncher?.launch(
            Intent(
                this, GalleryPickerActivity::class.java
            ).putExtra("typePicker", "SOLO")
        )
    }

    /**
     * Registered in onCreate and set back to null in onDestroy.
     */
    var soloResultLauncher: ActivityResultLauncher<Intent>? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // bannerAd(true) loads the banner with refresh on creation. onResume calls it again with
        // false.
        simpleInterstitialAdCall(this, lifecycleScope)
        bannerAd(true)
        // One loading dialog is created here and reused for saving and for the Tools export.
        dialog = createLoadingDialog(this, "Image Saving!")
        intent.extras?.let {
            frameResponseFilterItem = it.getParcelable("frame_data") as Item?
            userImg1Uri = it.getString("user_img1")
            userImg2Uri = it.getString("user_img2")
        }

        // Falls back to category 0 when the extra is absent.
        preSelectedCategoryPosition = intent.getIntExtra("dual_pre_selected_pos", 0)
        // Both photos load asynchronously. The bitmap fields stay null until Glide delivers, and
        // Swap, filters and filter cancel do nothing for a side that has not loaded yet.
        loadUserImage1(userImg1Uri)
        loadUserImage2(userImg2Uri)

        // Option order here is the order of the bottom list. The adapter reports a tapped option
        // by its title to onEditorOptionClick, which matches fixed strings.
        try {
            bottomRvModelList = ArrayList()
            bottomRvModelList?.add(
                EditorBottomRvModel(ContextCompat.getDrawable(this, R.drawable.ic_editor_replace), resources.getString(R.string.replace))
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(ContextCompat.getDrawable(this, R.drawable.ic_editor_text), resources.getString(R.string.text))
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(ContextCompat.getDrawable(this, R.drawable.ic_editor_frames), resources.getString(R.string.frame))
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(ContextCompat.getDrawable(this, R.drawable.ic_editor_filter), resources.getString(R.string.filter))
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(ContextCompat.getDrawable(this, R.drawable.ic_editor_sticker), resources.getString(R.string.sticker))
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(ContextCompat.getDrawable(this, R.drawable.ic_editor_swap), resources.getString(R.string.swap))
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(ContextCompat.getDrawable(this, R.drawable.ic_editor_tools), resources.getString(R.string.tool))
            )
            // The !! cannot fail because the list was assigned just above. Any exception while
            // building the drawables or the adapter is only logged.
            bottomRvAdapter = EditBottomRecyclerAdapter(
                this, bottomRvModelList!!, this
            )
            binding.bottomRecycler.adapter = bottomRvAdapter
        } catch (e: java.lang.Exception) {
            Log.e("error", "setBottomRecyclerVData:$e")
        }

        // Loads the frame only when frame data came with the intent.
        frameResponseFilterItem?.let { loadFramesData(it.file, it.mask1, it.mask2) }
        // Only the first photo view gets the multi-touch listener. The second view has its touch
        // listener cleared.
        setMultiTouchListenerForFrameImage(binding.userImageOne)
        binding.userImageTwo.setOnTouchListener(null)
        // Tied to this activity's lifecycle, so the callback is removed automatically on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Posted to the watermark view's queue, so the check runs on the main thread after
        // onCreate returns, once frameResponseFilterItem is set.
        binding.lyWatermark.post(this.WatermarkLayoutTask(binding))


        // SingleClickListener wraps each handler. The handlers keep a reference to this activity
        // and call back into it.
        binding.lyWatermark.setOnClickListener(SingleClickListener(WatermarkStatusHandler(this)))
        binding.userImg1Selector.setOnClickListener(SingleClickListener(LeftImageSelectAction(this)))

        binding.userImg2Selector.setOnClickListener(SingleClickListener(RightImageSelectAction(this)))

        binding.saveBtn.setOnClickListener(
            SingleClickListener(
                SaveClickHandler(this)
            )
        )

        binding.backIcon.setOnClickListener(SingleClickListener(BackClickHandler(this)))

        // The Activity Result API needs this registration before the activity reaches STARTED,
        // which is why it happens in onCreate.
        soloResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        val mData = result.data
                        // API 33 and later offer the typed getParcelableArrayListExtra. Older
                        // versions use the deprecated untyped one.
                        val returnList: MutableList<GalleryChildModel>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mData?.getParcelableArrayListExtra("SELECTED_FILES", GalleryChildModel::class.java)
                        } else {
                            @Suppress("DEPRECATION") mData?.getParcelableArrayListExtra("SELECTED_FILES")
                        }
                        // Only the first picked file is used. An empty list makes returnList[0]
                        // throw, and the catch below ends the callback without the
                        // REPLACE_PHOTO_NEXT event.
                        if (returnList != null) {
                            val message = returnList[0]
                            val path = message?.path

                            // Loading resets the side's original and user bitmaps. Clearing
                            // filteredBitmap here makes Tools export the new photo rather than the
                            // old filter result.
                            if (isReplaceLeftImage) {
                                loadUserImage1(path)
                                filteredBitmap1 = null
                            } else {
                                loadUserImage2(path)
                                filteredBitmap2 = null
                            }

                        }
                        firebaseAnalytics.pushEvent(EventKey.REPLACE_PHOTO_NEXT, Constant.editorKey, null)
                    } catch (_: Exception) {
                    }
                } else {
                    // Any non-OK result, including a plain back from the picker, is counted as
                    // backing out.
                    firebaseAnalytics.pushEvent(EventKey.REPLACE_PHOTO_BACK, Constant.editorKey, null)
                }
            }
    }

    /**
     * Save rules in order: if watermarkCheckDual or receiveRewardedDual is set, it saves at once.
     * Otherwise a premium frame opens the reward dialog, and any other frame saves. Every path
     * passes share = true.
     */
    private class SaveClickHandler(val view: DualEditorActivity) : SingleClickListener.ClickHandler {
        override fun performAction(v: View?) {
            view.run {
                if (watermarkCheckDual) {
                    saveImageFile(true)
                } else if (receiveRewardedDual) {
                    saveImageFile(true)
                } else if (frameResponseFilterItem?.isPremium == true) {
                    loadRewardAndWaterMarkDoubleDialog(true)
                } else {
                    saveImageFile(true)
                }
            }
        }
    }

    /**
     * Opens the reward dialog in non-saving mode. If the user then completes the rewarded ad,
     * rewardedAdCall calls loadRewardAndWaterMarkDoubleDialog(true), so the image is saved anyway.
     */
    private class WatermarkStatusHandler(val view: DualEditorActivity?) : SingleClickListener.ClickHandler {
        override fun performAction(v: View?) {
            view?.let {
                val frameItem = it.frameResponseFilterItem
                frameItem?.let { it1 -> checkFrameItemWaterMarkCouple(it1) }
                it.loadRewardAndWaterMarkDoubleDialog(false)
            }
        }
    }

    /**
     * Marks the left photo as current: it highlights the left view, shows only the left selector
     * and sets currentSelectedImage, which every side-specific action reads.
     */
    private class ImageOneSelectHandler(val view: DualEditorActivity) : SingleClickListener.ClickHandler {
        override fun performAction(v: View?) {
            view.binding.run {
                userImageOne.background = view.getDrawable(R.drawable.image_selected_bg)
                userImageTwo.background = null
                userImg1Selector.visibility = View.VISIBLE
                userImg2Selector.visibility = View.GONE
                view.currentSelectedImage = view.imgLeft
            }
        }
    }

    /**
     * Mirror of ImageOneSelectHandler for the right photo.
     */
    private class ImageTwoSelectHandler(val view: DualEditorActivity) : SingleClickListener.ClickHandler {
        override fun performAction(v: View?) {
            view.binding.run {
                userImageTwo.background = view.getDrawable(R.drawable.image_selected_bg)
                userImageOne.background = null
                userImg2Selector.visibility = View.VISIBLE
                userImg1Selector.visibility = View.GONE
                view.currentSelectedImage = view.imgRight
            }
        }
    }

    /**
     * For pro users it sets watermarkCheckDual. While that flag is on, the current frame is added
     * to Constant.waterMarkDoubleFrames unless checkFrameItemWaterMarkCouple already reports it,
     * and the watermark layer is hidden. Because the flag lives in the companion object, it stays
     * on for later instances in the same process.
     */
    override fun onResume() {
        super.onResume()
        bannerAd(false)
        binding.run {
            if (com.example.inapp.repo.helpers.Constants.isProVersion()) {
                watermarkCheckDual = true
            }

            if (watermarkCheckDual) {
                if (!checkFrameItemWaterMarkCouple(frameResponseFilterItem)) {
                    frameResponseFilterItem?.let {
                        // The shared list is created on first use.
                        if (Constant.waterMarkDoubleFrames == null) {
                            Constant.waterMarkDoubleFrames = ArrayList()
                        }
                        Constant.waterMarkDoubleFrames?.add(it)
                    }
                }
                hide(lyWatermark)
            } else {
                show(lyWatermark)
            }
        }

    }

    /**
     * Skipped while an app-open ad is showing or starting, so the banner does not load underneath
     * it.
     */
    fun bannerAd(isRefresh: Boolean) {
        if (!Constants.appOpen.isShowingAd && !Constants.appOpenStarted) {
            onResumeBanner(
                this, binding.bannerContainer, binding.bannerLayout.adContainer, binding.bannerLayout.shimmerViewContainer, isRefresh
            )
        }
    }

    /**
     * Closes the reward, discard and loading dialogs. The loading dialog is shown again by the
     * next save or Tools export.
     */
    override fun onPause() {
        super.onPause()
        onPauseBanner()
        rewardedDialogWatermark?.let { dismissMyDialog(this, it) }
        bottomSheet?.let { dismissMyDialog(this, it) }
        dialog?.let { dismissMyDialog(this, it) }
    }

    /**
     * With isSaving true and a reward already received, it consumes the one-shot flag and saves.
     * In every other case, including null, it shows the reward dialog. Example: the rewarded ad
     * completes, so rewardedAdCall sets the flag and calls this with true; the flag goes back to
     * false and saveImageFile(true) runs.
     */
    fun loadRewardAndWaterMarkDoubleDialog(isSaving: Boolean?) {
        if (isSaving == true) {
            if (receiveRewardedWaterMarkDual) {
                receiveRewardedWaterMarkDual = false
                saveImageFile(true)
            } else {
                rewardedDialogWatermark = rewardedProDialog(
                    this, WatcVideoCallback(this), ""
                )
                showMyDialog(this, rewardedDialogWatermark)
            }
        } else {
            rewardedDialogWatermark = rewardedProDialog(
                this, WatcVideoCallback(this), ""
            )
            showMyDialog(this, rewardedDialogWatermark)
        }
    }

    /**
     * Close does nothing and purchase finishes the activity. The reward button starts the rewarded
     * ad through rewardedAdCall, which leads to a save.
     */
    private class WatcVideoCallback(val activity: DualEditorActivity?) : RewardDialogCallBack {
        override fun onCloseButtonClick() {
        }

        override fun onPurchaseButtonClick() {
            activity?.let { it.finish() }
        }

        override fun onRewardedButtonClick() {
            rewardedAdCall(activity)
        }
    }

    /**
     * Closing the text screen brings back the top and bottom controls that were hidden when it
     * opened.
     */
    override fun onTextActivityCloseEvent() {
        firebaseAnalytics.pushEvent(EventKey.TEXT_ACTIVITY_CLOSE, Constant.editorKey, null)
        showBottomLayout()
    }

    /**
     * Acts only when the container currently holds the text fragment and is visible. It then hides
     * the container and restores the bottom controls.
     */
    override fun onTextDeleteHideTextFragment() {
        val curFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (curFragment is TextStickerFragment) {
            if (binding.fragmentContainer.visibility == View.VISIBLE) {
                if (binding.fragmentContainer.isShown) {
                    binding.fragmentContainer.visibility = View.GONE
                }
                showBottomLayout()
            }
        }
    }

    override fun onTextCancelEvent() {
        firebaseAnalytics.pushEvent(EventKey.TEXT_CANCEL_CROSS, Constant.editorKey, null)
    }

    override fun onEventClick() {
        firebaseAnalytics.pushEvent(EventKey.TEXT_DONE, Constant.editorKey, null)
    }

    /**
     * Dispatches on the tapped option's title. A title matching no branch does nothing.
     */
    override fun onEditorOptionClick(titleText: String) {
        when (titleText) {
            "Replace" -> {
                firebaseAnalytics.pushEvent(EventKey.REPLACE_PHOTO, Constant.editorKey, null)

                if (currentSelectedImage == imgLeft) {
                    isReplaceLeftImage = true
                    getImageFromGallery()
                } else {
                    isReplaceLeftImage = false
                    getImageFromGallery()
                }
            }

            "Swap" -> {
                // Swap only runs once the left bitmap has loaded. If the right one is still null,
                // the left view is cleared. originalBitmap1/2 and filteredBitmap1/2 are
                // exchanged too, so they stay tied to the picture rather than to their side.
                userBitmap1?.let {
                    val preCalculationImg2 = userBitmap2
                    userBitmap2 = it
                    userBitmap1 = preCalculationImg2
                    val preOriginalImg2 = originalBitmap2
                    originalBitmap2 = originalBitmap1
                    originalBitmap1 = preOriginalImg2
                    val preFilteredImg2 = filteredBitmap2
                    filteredBitmap2 = filteredBitmap1
                    filteredBitmap1 = preFilteredImg2
                    binding.userImageOne.setImageBitmap(userBitmap1)
                    binding.userImageTwo.setImageBitmap(userBitmap2)
                    // The thumbnails are swapped too, so the selector images follow their
                    // pictures.
                    binding.userImg1Selector.setImageBitmap(userBitmap1)
                    binding.userImg2Selector.setImageBitmap(userBitmap2)
                }
            }

            "Text" -> {
                firebaseAnalytics.pushEvent(EventKey.TEXT, Constant.editorKey, null)

                // Hides the controls first, then shows the container and the text fragment in
                // place of the bottom bar.
                hideBottomLayout()
                if (!binding.fragmentContainer.isShown) {
                    binding.fragmentContainer.visibility = View.VISIBLE
                }
                Utils.showFragment(
                    binding.stickerViewDual, binding.layBottomControl, binding.fragmentContainer, this
                )
            }

            "Tools" -> {
                firebaseAnalytics.pushEvent(EventKey.TOOLS, Constant.editorKey, null)

                // Picks the selected side's filtered bitmap when it exists and is not recycled,
                // otherwise its user bitmap. The choice goes out with that view's current
                // rotation, and the Tools screen opens with the exported file.
                if (currentSelectedImage == imgLeft) {
                    val imgRotation = binding.userImageOne.rotation
                    filteredBitmap1?.takeIf { !it.isRecycled }?.let { saveTemporaryEditedImg(filteredBitmap1, imgRotation) }
                        ?: saveTemporaryEditedImg(userBitmap1, imgRotation)
                } else if (currentSelectedImage == imgRight) {
                    val imgRotation = binding.userImageTwo.rotation
                    filteredBitmap2?.takeIf { !it.isRecycled }?.let { saveTemporaryEditedImg(filteredBitmap2, imgRotation) }
                        ?: saveTemporaryEditedImg(userBitmap2, imgRotation)
                }
            }

            "Filters" -> {
                firebaseAnalytics.pushEvent(EventKey.FILTER_EVENT, Constant.editorKey, null)

                hideBottomLayout()
                // The type check guards the add. If newFilterInstance returns null, nothing is
                // added.
                lastFragment = newFilterInstance("FILTER")
                lastFragment?.let {
                    if (it is FrameFilterFragment) {
                        Utils.addFragment(this, it)
                        if (!binding.fragmentContainer.isShown) {
                            binding.fragmentContainer.visibility = View.VISIBLE
                        }
                    }
                }
            }

            "Stickers" -> {
                firebaseAnalytics.pushEvent(EventKey.STICKER_EVENT, Constant.editorKey, null)

                // Any value other than FILTER makes newFilterInstance build the sticker fragment
                // and set showStickerBottom.
                hideBottomLayout()
                lastFragment = newFilterInstance("STICKER")
                lastFragment?.let {
                    if (it is StickersFragment) {
                        Utils.addFragment(this, it)
                        if (!binding.fragmentContainer.isShown) {
                            binding.fragmentContainer.visibility = View.VISIBLE
                        }
                    }
                }
            }

            "Frames" -> {
                firebaseAnalytics.pushEvent(EventKey.FRAMES, Constant.editorKey, null)
                // The picker gets the last category position. The companion flag
                // startActivityForFrameResult is set before launch, and the launch is skipped
                // while finishing or destroyed. The result comes back in onActivityResult under
                // dualFrameRequestCode.
                val dualFrameIntent = Intent(this, DualFramesActivity::class.java)
                dualFrameIntent.putExtra("dual_pre_selected_pos", preSelectedCategoryPosition)
                startActivityForFrameResult = true
                try {
                    if (!this.isDestroyed && !this.isFinishing) {
                        startActivityForResult(dualFrameIntent, dualFrameRequestCode)
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("error", "changeFrame: $e")
                }
            }
        }
    }

    /**
     * Shows the loading dialog, then writes the bitmap on an IO coroutine as a quality-100 PNG
     * named tempBitmap2.png in the app-private temp directory, overwriting any earlier export. The
     * file, or null if writing threw, goes with the rotation to applyEditedImage on the main
     * thread.
     */
    fun saveTemporaryEditedImg(bitmap: Bitmap?, imgRotation: Float) {
        dialog?.let { showMyDialog(this, it) }

        lifecycleScope.launch(Dispatchers.IO) {
            //getting temp dir
            val file: File? = try {
                // getDir returns the app-private directory named temp under the app's data area.
                val directory = getDir("temp", MODE_PRIVATE)
                val imagePath = File(directory, "tempBitmap2.png")
                if (!directory.exists()) {
                    directory.mkdir()
                }

                val fos = FileOutputStream(imagePath)
                // A null bitmap skips compress. The file is still closed and its path returned.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.close()

                imagePath
            } catch (e: Exception) {
                null
            }

            // applyEditedImage touches views and ads, so it runs back on the main dispatcher.
            withContext(Dispatchers.Main) {
                applyEditedImage(file, imgRotation)
            }
        }

    }

    /**
     * Shows an interstitial and passes it two callbacks: one finishes through finishWithResult,
     * the other opens the Tools screen with the exported file and rotation.
     */
    fun applyEditedImage(imagePath: File?, imgRotation: Float) {
        val tempUri = imagePath?.absolutePath?.toUri()
        showInterstitial(this, { finishWithResult() }, {
            openToolsWithEditedImage(imagePath, imgRotation)
        }, true)
    }

    fun finishWithResult() {
        saveAndShareIntent?.let { this.finish() }
    }

    /**
     * Hides the top bar and the bottom controls while a fragment panel is open. showBottomLayout
     * restores both.
     */
    fun hideBottomLayout() {
        hide(binding.topVIew)
        hide(binding.layBottomControl)
    }

    fun showBottomLayout() {
        show(binding.topVIew)
        show(binding.layBottomControl)
    }

    /**
     * Loads the path through Glide with a 500 by 700 override size. When ready, both
     * originalBitmap1 and userBitmap1 point at the same new bitmap, so any earlier filter is
     * dropped. The bitmap then shows in the thumbnail and the main view. onLoadCleared leaves the
     * views as they are.
     */
    fun loadUserImage1(uri: String?) {
        Glide.with(this).asBitmap().load(uri).thumbnail().override(500, 700).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                originalBitmap1 = resource
                userBitmap1 = resource
                binding.userImg1Selector.setImageBitmap(userBitmap1)
                binding.userImageOne.setImageBitmap(userBitmap1)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Right-side counterpart of loadUserImage1, updating originalBitmap2, userBitmap2 and the
     * right views.
     */
    fun loadUserImage2(uri: String?) {
        Glide.with(this).asBitmap().load(uri).thumbnail().override(500, 700).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                originalBitmap2 = resource
                userBitmap2 = resource
                binding.userImg2Selector.setImageBitmap(userBitmap2)
                binding.userImageTwo.setImageBitmap(userBitmap2)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    /**
     * Runs three independent Glide loads. The frame becomes the frame view's background at 500 by
     * 800, and each mask goes to its mask view through setMask at 500 by 500. The loads can finish
     * in any order.
     */
    fun loadFramesData(frameData: String?, mask: String?, maskTwo: String?) {
        val builder: RequestBuilder<Drawable> = Glide.with(this).load(frameData).thumbnail().override(500, 800)
        builder.into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.frameImage.background = resource
            }
        })

        Glide.with(this).load(mask).thumbnail().override(500, 500).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.maskOne.setMask(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
        Glide.with(this).load(maskTwo).thumbnail().override(500, 500).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.maskTwo.setMask(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    /**
     * The activity is passed to MultiTouchListener together with the view it handles.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setMultiTouchListenerForFrameImage(imageView: CustomImageView) {
        imageView.setOnTouchListener(MultiTouchListener(applicationContext, this, imageView))
    }


    /**
     * Builds a new fragment per call. FILTER gives a FrameFilterFragment with cat_name set and
     * this activity as filterCallBack. Any other value, null included, first sets
     * showStickerBottom in the shared view model and then gives a StickersFragment with this
     * activity as stickerCallback. The method returns null only if construction throws.
     */
    fun newFilterInstance(data: String?): Fragment? {
        try {
            return if (data == "FILTER") {
                val fragment = FrameFilterFragment()
                val bundle = Bundle()
                bundle.putString("cat_name", data)
                fragment.arguments = bundle
                fragment.filterCallBack = this
                fragment
            } else {
                stickersViewModel.showStickerBottom.value = true
                val fragment = StickersFragment()
                fragment.stickerCallback = this
                fragment
            }
        } catch (ex: java.lang.Exception) {
            Log.e("error", "newFilterInstance:$ex")
        }
        return null
    }

    /**
     * Removes the filter fragment when it is lastFragment, and logs any failure. In every case it
     * then hides the container and restores the controls.
     */
    override fun setFilterFragmentVisibility() {
        try {
            val manager = supportFragmentManager
            (lastFragment as? FrameFilterFragment)?.let {
                val transaction = manager.beginTransaction()
                transaction.remove(it).commit()
            }
        } catch (e: Exception) {
            Log.e("error", "setFilterFragmentVisibility:", e)
        }
        binding.fragmentContainer.visibility = View.GONE
        showBottomLayout()
    }

    /**
     * Restores the selected side to its originally loaded bitmap. A side that has not loaded is
     * left alone.
     */
    override fun setNoFilter() {
        if (currentSelectedImage == imgLeft) {
            userBitmap1?.let { imageFilterCancel(it, originalBitmap1, binding.userImg1Selector, binding.userImageOne, imgLeft) }
        } else if (currentSelectedImage == imgRight) {
            userBitmap2?.let { imageFilterCancel(it, originalBitmap2, binding.userImg2Selector, binding.userImageTwo, imgRight) }
        }
    }

    override fun setFilterCancellation() {
        if ("canceled" == "canceled") {
            if (currentSelectedImage == imgLeft) {
                userBitmap1?.let { imageFilterCancel(it, originalBitmap1, binding.userImg1Selector, binding.userImageOne, imgLeft) }
            } else if (currentSelectedImage == imgRight) {
                userBitmap2?.let { imageFilterCancel(it, originalBitmap2, binding.userImg2Selector, binding.userImageTwo, imgRight) }
            }
        }
    }

    /**
     * Chooses the field to reset by imgFlag. The side's userBitmap is pointed back at the
     * original, and both views show it. filteredBitmap is not touched here.
     */
    fun imageFilterCancel(
        userBitmap: Bitmap, originalBitmap: Bitmap?, imageViewSelector: ShapeableImageView, mainImageView: CustomImageView, imgFlag: String?
    ) {
        if (imgFlag == imgLeft) {
            userBitmap1 = originalBitmap
        } else if (imgFlag == imgRight) {
            userBitmap2 = originalBitmap
        }
        imageViewSelector.setImageBitmap(originalBitmap)
        mainImageView.setImageBitmap(originalBitmap)
    }

    /**
     * Sticker-fragment counterpart of setFilterFragmentVisibility. The value argument does not
     * change what happens.
     */
    override fun setVisibility(value: Int) {
        try {
            val manager = supportFragmentManager
            (lastFragment as? StickersFragment)?.let {
                val transaction = manager.beginTransaction()
                transaction.remove(it).commit()
            }
        } catch (e: java.lang.Exception) {
            Log.e("error", "setFilterFragmentVisibility:", e)
        }
        binding.fragmentContainer.visibility = View.GONE
        showBottomLayout()
    }

    /**
     * Loads the sticker file and adds it to the sticker view and to stickerList, so a later cancel
     * can remove exactly these stickers. drawableToBitmap only gates the add: a drawable without
     * an intrinsic size yields null, and then no sticker is added. The sticker itself wraps the
     * Drawable.
     */
    override fun stickerUpdate(stickerItem: StickerItem) {
        firebaseAnalytics.pushEvent(EventKey.STICKER_SELECTION, Constant.editorKey, null)

        val builder = Glide.with(this).load(stickerItem.file)
        builder.into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val bitmap = resource
                val stickerBitmap = drawableToBitmap(resource)
                val sticker = stickerBitmap?.let { DrawableSticker(bitmap) }
                sticker?.let {
                    binding.stickerViewDual.addStickerCustom(
                        it, StickerView.NONE
                    )
                    stickerList.add(it)
                }
            }
        })
    }


    /**
     * Filters always start from the side's originalBitmap, so a second filter replaces the first
     * instead of stacking. Any running job is cancelled first, and the work runs on IO. A side
     * whose photo has not loaded gets no filter.
     */
    override fun filterUpdate(filterItem: FilterItem) {
        firebaseAnalytics.pushEvent(EventKey.FILTER_SELECTION, Constant.editorKey, null)

        if (currentSelectedImage == imgLeft) {
            originalBitmap1?.let { job?.cancel(); job = lifecycleScope.launch(Dispatchers.IO) { filterLeftImage(filterItem, this@DualEditorActivity, it) } }
        } else if (currentSelectedImage == imgRight) {
            originalBitmap2?.let { job?.cancel(); job = lifecycleScope.launch(Dispatchers.IO) { filterRightImage(filterItem, this@DualEditorActivity, it) } }
        }
    }

    /**
     * Stickers added since the sticker panel last opened or was confirmed. stickersCanceled
     * removes them from the view, while stickerSelected keeps them and only forgets the list.
     */
    val stickerList = ArrayList<Sticker>()
    override fun stickersCanceled() {
        for (sticker in stickerList) {
            binding.stickerViewDual.remove(sticker)
            Log.i("StickerList", "stickersCanceled:-->removed ")
        }
        stickerList.clear()
    }

    override fun stickerSelected() {
        if (!stickerList.isEmpty()) {
            stickerList.clear()
        }
    }

    /**
     * Under dualFrameRequestCode, an OK result with a frame path reloads the frame and masks and
     * stores the returned category. A result without a frame path only updates the category and
     * logs. Any other result logs a back event. Under dualEditingImageCode, an OK result with data
     * shows an interstitial and then applies the edit.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == dualFrameRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val frameUri: String? = data.getStringExtra("frame_replace_key")
                val maskOneUri: String? = data.getStringExtra("frame_replace_mask")
                val maskTwoUri: String? = data.getStringExtra("frame_replace_mask_two")
                // Falls back to 0 when the picker returns no position.
                preSelectedCategoryPosition = data.getIntExtra("dual_pre_selected_pos", 0)
                if (frameUri != null) {
                    loadFramesData(frameUri, maskOneUri, maskTwoUri)
                }
                firebaseAnalytics.pushEvent(EventKey.FRAME_REPLACED, Constant.editorKey, null)
            } else firebaseAnalytics.pushEvent(EventKey.FRAME_REPLACED_BACK, Constant.editorKey, null)
        }

        if (requestCode == dualEditingImageCode && resultCode == Activity.RESULT_OK) {
            data?.let {
                // Both interstitial callbacks run toolCallback, so the edit is applied whichever
                // way the ad flow ends.
                showInterstitial(this, { toolCallback(it) }, { toolCallback(it) }, true)
            }
        }
    }

    /**
     * If selected_img equals first, ignoring case, the left photo is replaced. Any other value,
     * including a missing one, replaces the right photo. The load resets that side's original and
     * user bitmaps to the edited image.
     */
    fun toolCallback(data: Intent) {
        val returnedPath = data.getStringExtra("edited_img_key")
        Log.d("returnPath", Uri.parse(returnedPath).toString())

        if (data.getStringExtra("selected_img").equals("first", ignoreCase = true)) {
            loadUserImage1(returnedPath)
        } else {
            loadUserImage2(returnedPath)
        }
    }

    /**
     * Cancels pending Glide loads on both photo views. Nulling the launcher makes later gallery
     * launches no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.userImageOne.run { Glide.with(this@DualEditorActivity).clear(this) }
            binding.userImageTwo.run { Glide.with(this@DualEditorActivity).clear(this) }
        } catch (e: java.lang.Exception) {
            Log.e("error", "onDestroy: $e")
        }
        soloResultLauncher = null
    }

    /**
     * receiveRewardedDual lets SaveClickHandler save directly. receiveRewardedWaterMarkDual is a
     * one-shot flag set by rewardedAdCall and cleared by loadRewardAndWaterMarkDoubleDialog(true).
     */
    var receiveRewardedDual = false
    var receiveRewardedWaterMarkDual = false

    // Bodies that stand in the small classes beside this activity.
    fun saveBitmapAsFile() = saveBitmapAsFile(this)
    /**
     * Both run inside the coroutine filterUpdate launches on IO, so cancelling job cancels them.
     */
    suspend fun filterLeftImage(filterItem: FilterItem, activity: DualEditorActivity, bitmap: Bitmap) =
        FirstImageFilterTask(filterItem, activity, bitmap).run()
    suspend fun filterRightImage(filterItem: FilterItem, activity: DualEditorActivity, bitmap: Bitmap) =
        SecondImageFilterTask(filterItem, activity, bitmap).run()

    /**
     * Passes the shared box to saveDualImage and returns whatever element it holds afterwards. The
     * casts only change the type argument of the same box, which the completion handler also
     * reads.
     */
    suspend fun saveImageInBackground(path: Ref.ObjectRef<String>): String? {
        saveDualImage(path as Ref.ObjectRef<String?>)
        return path.element
    }

    /**
     * A BitmapDrawable hands back its own bitmap, not a copy. Any other drawable is drawn into a
     * new ARGB_8888 bitmap of its intrinsic size, and a width or height of 0 or less gives null.
     * Example: a 120 by 80 vector gets bounds 0,0,120,80 and fills a 120 by 80 bitmap.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) return drawable.bitmap
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * A frame already in the watermark-free list drops the watermark and records it in the shared
     * flag; the watermark layer shows while that flag is off.
     */
    inner class WatermarkLayoutTask(private val binding: ActivityDualEditorBinding) : Runnable {
        override fun run() {
            if (checkFrameItemWaterMarkCouple(frameResponseFilterItem)) watermarkCheckDual = true
            // INVISIBLE rather than GONE keeps the layout's space in place.
            binding.lyWatermark.visibility = if (watermarkCheckDual) View.INVISIBLE else View.VISIBLE
        }
    }

    companion object {
        @JvmField
        var startActivityForFrameResult: Boolean = false

        /**
         * Shows the rewarded ad; once it is closed the save goes on without the watermark.
         */
        fun rewardedAdCall(activity: DualEditorActivity?) {
            // With a null activity the safe calls make the completion callback do nothing.
            showRewardedInterstitial(activity, {
                activity?.receiveRewardedWaterMarkDual = true
                activity?.loadRewardAndWaterMarkDoubleDialog(true)
            }, {})
        }

        /**
         * Result of the image-editing screen, handled like its request code.
         */
        fun onEditorResult(activity: DualEditorActivity, result: ActivityResult) =
            activity.onActivityResult(activity.dualEditingImageCode, result.resultCode, result.data)

        /**
         * Shared by every instance and read by SaveClickHandler, onResume and WatermarkLayoutTask.
         * This class only ever sets it to true.
         */
        @JvmField
        var watermarkCheckDual: Boolean = false

        /**
         * Refuses to save with a toast while the container's current fragment is visible with
         * changes not yet applied. For the text fragment that means its frameContainer is visible.
         * For sticker and filter fragments it means the container itself is visible. Every other
         * case saves with share true.
         */
        fun saveBitmapAsFile(activity: DualEditorActivity) {
            when (val curFragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)) {
                is TextStickerFragment -> {
                    if (curFragment.isVisible) {
                        val frameContainer = curFragment.frameContainer
                        if (frameContainer != null && frameContainer.visibility == View.VISIBLE) {
                            activity.showToast("kindly apply changes before save")
                        } else {
                            activity.saveImageFile(true)
                        }
                    } else {
                        activity.saveImageFile(true)
                    }
                }

                is StickersFragment -> {
                    if (curFragment.isVisible) {
                        if (activity.binding.fragmentContainer.visibility == View.VISIBLE) {
                            activity.showToast("kindly apply changes before save")
                        } else {
                            activity.saveImageFile(true)
                        }
                    } else {
                        activity.saveImageFile(true)
                    }
                }

                is FrameFilterFragment -> {
                    if (curFragment.isVisible) {
                        if (activity.binding.fragmentContainer.visibility == View.VISIBLE) {
                            activity.showToast("kindly apply changes before save")
                        } else {
                            activity.saveImageFile(true)
                        }
                    } else {
                        activity.saveImageFile(true)
                    }
                }

                else -> {
                    activity.saveImageFile(true)
                }
            }
        }
    }

    /**
     * Sends save events by frame origin: featured first, then an online state, otherwise home. It
     * then disables the save button, shows the loading dialog and hides the remove-watermark view
     * before writing on IO.
     */
    @SuppressLint("CheckResult")
    fun saveImageFile(share: Boolean) {
        frameResponseFilterItem?.let { model ->
            if (Constant.isFeatured) {
                sendEventService(firebaseAnalytics, EventKey.FEATURED_EDITOR_SAVE_ASSET_ID, "${model.id}")
                sendEventService(firebaseAnalytics, EventKey.FEATURED_EDITOR_SAVE, null)
            } else if (model.state.equals("online", false)) {
                sendEventService(firebaseAnalytics, EventKey.ONLINE_FRAME_EDITOR_SAVE, null)
                sendEventService(firebaseAnalytics, EventKey.ONLINE_FRAME_EDITOR_SAVE_ASSET_ID, "${model.id}")
            } else {
                sendEventService(firebaseAnalytics, EventKey.HOME_EDITOR_SAVE, null)
                sendEventService(firebaseAnalytics, EventKey.HOME_EDITOR_SAVE_ASSET_ID, "${model.id}")
            }
        }

        binding.saveBtn.isEnabled = false
        dialog?.let { showMyDialog(this, it) }
        hide(binding.removeWatermark)
        // A mutable box, so the IO coroutine and the completion handler share one path value.
        val path = Ref.ObjectRef<String>()
        val coroutineScope = lifecycleScope.launch(Dispatchers.IO) {
            path.element = saveImageInBackground(path)
        }
        // invokeOnCompletion runs the handler however the job ends, including cancellation or an
        // exception.
        coroutineScope.invokeOnCompletion(
            SaveImageFailureHandler(this, path as Ref.ObjectRef<String?>, share)
        )
    }
}
