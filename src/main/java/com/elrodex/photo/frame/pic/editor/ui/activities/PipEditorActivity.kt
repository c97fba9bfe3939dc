/*
 * Lets the user edit a photo placed inside a picture-in-picture frame. Glide loads the frame
 * background, its mask and the user's photo; the photo is decoded into three bitmap fields, and a
 * blurred copy is drawn behind the frame. Bottom-menu clicks reach onEditorOptionClick, which
 * opens the frame picker, gallery, tools, text, sticker, filter or blur controls. Results come
 * back through onActivityResult, soloResultLauncher and the fragment callback methods. Every
 * filter is applied to userBitmapOriginal, and cancelling restores it. Saving passes through
 * savingBitmapInFile, which refuses while an edit panel is still open, then saveImageFile runs on
 * the IO dispatcher; the companion's static flags are shared across instances.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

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
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrorex.adnan.shapedblurlibrary.GaussianBlur
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showInterstitial
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.utils.Constants
import com.example.analytics.EventKey.*
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEventService
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.checkFrameItemWaterMarkPip
import com.elrodex.photo.frame.pic.editor.createLoadingDialog
import com.elrodex.photo.frame.pic.editor.createSaveRewardedDialog
import com.elrodex.photo.frame.pic.editor.discardDialog
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.databinding.ActivityPipEditorBinding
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
import com.elrodex.photo.frame.pic.editor.utils.Constant.editorKey
import com.elrodex.photo.frame.pic.editor.utils.Constant.waterMarkPipFrames
import com.elrodex.photo.frame.pic.editor.utils.MultiTouchListener
import com.elrodex.photo.frame.pic.editor.utils.OnDoubleTapListener
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import com.elrodex.photo.frame.pic.editor.viewmodels.StickersViewModel
import com.xiaopo.flying.sticker.Sticker

import dagger.hilt.android.AndroidEntryPoint

import fragments.TextStickerFragment

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import utils.Utils

/**
 * Implements the double-tap, bottom-menu, filter, sticker and text listener interfaces, so the
 * touch listener, the adapter and the fragments all call back into this one activity.
 */
@AndroidEntryPoint
class PipEditorActivity : Hilt_PipEditorActivity(), OnDoubleTapListener, EditBottomRecyclerAdapter.SingleEditorCallBack,
    FilterCallBack, StickerCallBack, TextStickerFragment.TextStickerListener {
    /**
     * Built on first access, which is setContentView in onCreate; every later view reference goes
     * through this same binding.
     */
    val binding by lazy { ActivityPipEditorBinding.inflate(layoutInflater) }
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    /**
     * Request code for the PipFramesActivity launch; onActivityResult matches on it to read the
     * chosen frame and mask.
     */
    private val pipFrameRequestCode = 1006
    private lateinit var bottomRvAdapter: EditBottomRecyclerAdapter
    /**
     * onActivityResult compares against this code and only then reads "edited_img_key" from the
     * returned intent.
     */
    val pipEditingImageCode = 88
    /**
     * Frame category position passed to PipFramesActivity and overwritten from its result, so the
     * picker reopens on the category last used; falls back to 0 when the extra is missing.
     */
    private var preSelectedCategoryPosition: Int? = 0
    private var bottomRvModelList: ArrayList<EditorBottomRvModel>? = null
    private var userImgUri: String? = null
    /**
     * Unfiltered decode of the current photo; filterUpdate always starts from it, and setNoFilter
     * and setFilterCancellation restore it.
     */
    private var userBitmapOriginal: Bitmap? = null
    /**
     * Bitmap currently shown in userImg; the Tools option falls back to it when no usable
     * filteredBitmap exists.
     */
    private var userBitmapPip: Bitmap? = null
    /**
     * Set to the same bitmap instance as the two fields above each time a photo loads.
     */
    var bgBitmapPip: Bitmap? = null
    /**
     * Tools prefers this bitmap when it is non-null and not recycled; it is reset to null when a
     * new photo is picked from the gallery.
     */
    var filteredBitmap: Bitmap? = null
    var responseItem: Item? = null
    var cgeFilterProvider: CGEFilterProvider? = null
    /**
     * Loading dialog created once in onCreate, shown for Tools and for saving, and dismissed in
     * onPause.
     */
    var dialog: Dialog? = null
    var rewardedDialogWatermark: Dialog? = null
    var saveAndShareIntent: Intent? = null
    private var lastFragment: Fragment? = null
    private val stickersViewModel: StickersViewModel by viewModels()
    /**
     * Discard dialog, built on the first back press and reused afterwards; onPause dismisses it
     * but keeps the instance.
     */
    private var bottomSheet: Dialog? = null
    /**
     * Skips the banner while an app-open ad is showing or starting; onCreate passes true and
     * onResume passes false.
     */
    private fun bannerAd(showAd: Boolean) {
        if (!Constants.appOpen.isShowingAd && !Constants.appOpenStarted) {
            onResumeBanner(this, binding.bannerContainer, binding.bannerLayout.adContainer, binding.bannerLayout.shimmerViewContainer, showAd)
        }
    }
    /**
     * Also invoked directly by the back icon, so the system back gesture and the toolbar button
     * behave the same way: hide the blur seek bar, then show the discard dialog.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding.blurProgressBar.visibility = View.GONE
            if (bottomSheet != null) {
                bottomSheet?.let { this@PipEditorActivity.showMyDialog(it) }
            } else {
                bottomSheet = discardDialog(this@PipEditorActivity, PipEditorActivityBottomClickAction(this@PipEditorActivity))
                bottomSheet?.let { this@PipEditorActivity.showMyDialog(it) }
            }
        }
    }

    /**
     * Starts two independent Glide loads whose results can arrive in either order: the frame
     * becomes the pipFrame background at 500x800, and the mask goes to maskLayout at 500x500.
     */
    private fun loadFramePackData(framePath: String?, maskPath: String?) {
        Glide.with(this).load(framePath).thumbnail().override(500, 800).into(object : CustomTarget<Drawable>() {
            // Nothing is released here, because each loaded drawable is handed straight to a view.
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.pipFrame.background = resource
            }
        })
        Glide.with(this).load(maskPath).thumbnail().override(500, 500).into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.maskLayout.setMask(resource)
            }
        })
    }

    /**
     * Does nothing for a null path. Otherwise the drawable is turned into a bitmap at its
     * intrinsic size. A BitmapDrawable whose intrinsic size matches its bitmap is used as is; for
     * example, an intrinsic 500x700 over a 1000x1400 bitmap is scaled down to 500x700. Any other
     * drawable is drawn into a new ARGB_8888 bitmap.
     */
    private fun loadUserImage(userPath: String?) {
        userPath?.let {
            Glide.with(this).load(userPath).thumbnail().override(500, 700)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                        val width = resource.intrinsicWidth
                        val height = resource.intrinsicHeight
                        val bitmap = if (resource is BitmapDrawable) {
                            // A BitmapDrawable without a bitmap aborts the callback before any
                            // field or view is changed.
                            if (resource.bitmap == null) throw IllegalArgumentException("bitmap is null")
                            if (width == resource.bitmap.width && height == resource.bitmap.height) {
                                resource.bitmap
                            } else {
                                Bitmap.createScaledBitmap(resource.bitmap, width, height, true)
                            }
                        } else {
                            val oldBounds = resource.bounds
                            val left = oldBounds.left
                            val top = oldBounds.top
                            val right = oldBounds.right
                            val bottom = oldBounds.bottom
                            val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            // The drawable is drawn with bounds of 0,0,width,height so it fills
                            // the new bitmap, and its old bounds are put back afterwards so its
                            // placement elsewhere does not change.
                            resource.setBounds(0, 0, width, height)
                            resource.draw(Canvas(bm))
                            resource.setBounds(left, top, right, bottom)
                            bm
                        }
                        // All three fields point at the same new bitmap, so loading a photo
                        // discards any earlier filter result held in userBitmapPip.
                        userBitmapOriginal = bitmap
                        userBitmapPip = bitmap
                        bgBitmapPip = bitmap
                        // The view receives the Glide drawable itself; the converted bitmap feeds
                        // the fields and the blur.
                        binding.userImg.setImageDrawable(resource)
                        try {
                            val blur = GaussianBlur(this@PipEditorActivity)
                            // Radius 25 matches the seek bar's starting progress set in onCreate,
                            // so the first blur agrees with the slider position; the blurred
                            // result is written into blurBGImg asynchronously.
                            blur.radius = 25
                            blur.BitmapGaussianAsync(binding.blurBGImg).execute(bitmap)
                        }catch (e : Exception){

                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Extras are read before loadUserImage and loadFramePackData run, because both use the values
     * they fill in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.simpleInterstitialAdCall(this.lifecycleScope)
        bannerAd(true)
        // Without extras, userImgUri stays null so no photo loads, and the frame load receives
        // null paths.
        if (this.intent.extras != null) {
            responseItem = intent.extras?.getParcelable("frame_data")
            userImgUri = intent.extras?.getString("user_img_uri")
            preSelectedCategoryPosition =
                this.intent.getIntExtra("pip_pre_selected_pos", 0)
        }
        loadUserImage(userImgUri)
        loadFramePackData(responseItem?.file, responseItem?.mask1)

        // This is for draggable frame picture
        binding.userImg.setOnTouchListener(MultiTouchListener(applicationContext,this,binding.userImg))
        // The starting value 25 is the same radius loadUserImage applies to the first blur.
        binding.blurProgressBar.progress = 25
        binding.blurProgressBar.setOnSeekBarChangeListener(
            PipEditorActivityBgBlurSeekBarListener(
                this,
            )
        )
        try {
            // The order of insertion sets the order of the seven options in the bottom bar;
            // onEditorOptionClick dispatches on the title text the adapter reports.
            bottomRvModelList = ArrayList()
            bottomRvModelList?.add(
                EditorBottomRvModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_editor_text),
                    resources.getString(R.string.text)
                )
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_editor_replace),
                    resources.getString(R.string.replace)
                )
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_editor_frames),
                    resources.getString(R.string.frame)
                )
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_editor_filter),
                    resources.getString(R.string.filter)
                )
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_editor_sticker),
                    resources.getString(R.string.sticker)
                )
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_tools_blur),
                    resources.getString(R.string.blur)
                )
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_editor_tools),
                    resources.getString(R.string.tool)
                )
            )

            // The adapter receives this activity as its SingleEditorCallBack, which is how clicks
            // reach onEditorOptionClick.
            bottomRvAdapter = EditBottomRecyclerAdapter(this, bottomRvModelList!!, this)
            binding.bottomRecycler.adapter = bottomRvAdapter
        }catch (e:Exception){

        }
        // Created once here and reused by Tools and by every save.
        dialog = createLoadingDialog(this, "Image Saving!")
        binding.backIcon.setOnSingleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.saveBtn.setOnSingleClickListener {
            // Saves directly when watermarkCheckPip is set; otherwise shows the rewarded dialog,
            // whose answer is handled by openSaveWaterMark.
            if (watermarkCheckPip) {
                savingBitmapInFile(this)
            } else rewardedDialogWatermark = createSaveRewardedDialog(this, openSaveWaterMark(this)).also { showMyDialog(it) }
        }
        // Registered with this activity as lifecycle owner, so the callback is only active while
        // the activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Posted so it runs after layout, when lyWatermark has a measured height;
        // removeWatermark's width is then set equal to that height.
        binding.lyWatermark.post {
            binding.removeWatermark.updateLayoutParams<ConstraintLayout.LayoutParams> { width = binding.lyWatermark.height }
        }
        binding.lyWatermark.setOnSingleClickListener {
            PipEditorActivityCheckWaterMarkAction(this).invoke()
        }
    }
    /**
     * The companion flag lives as long as the process, so it is cleared here rather than left set
     * for the next instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        startActivityResultCheckPip = false
    }

    /**
     * Fired by the MultiTouchListener on userImg; it opens the gallery picker in SOLO mode, and
     * the result arrives in soloResultLauncher.
     */
    override fun onDoubleTapListner(view: View?) {
        firebaseAnalytics.pushEvent(REPLACE_PHOTO, editorKey, null)
        val intent = Intent(this, GalleryPickerActivity::class.java)
            .putExtra("typePicker", "SOLO")
        soloResultLauncher.launch(intent)
    }

    /**
     * Every branch logs an analytics event first; all branches except Blur also hide the blur seek
     * bar, so it never stays open over another tool.
     */
    override fun onEditorOptionClick(titleText: String) {
        when (titleText) {
            "Frames" -> {
                firebaseAnalytics.pushEvent(FRAMES, editorKey, null)
                binding.blurProgressBar.visibility = View.GONE
                val frameIntent = Intent(this, PipFramesActivity::class.java)
                frameIntent.putExtra("pip_pre_selected_pos", preSelectedCategoryPosition)
                // Set before the launch and cleared in onDestroy.
                startActivityResultCheckPip = true
                try {
                    // Skips the launch when the activity is already finishing or destroyed.
                    if (!isDestroyed && !isFinishing) startActivityForResult(
                        frameIntent,
                        pipFrameRequestCode
                    )
                } catch (e: Exception) {
                }
            }
            "Replace" -> {
                firebaseAnalytics.pushEvent(REPLACE_PHOTO, editorKey, null)
                binding.blurProgressBar.visibility = View.GONE
                val intent = Intent(this, GalleryPickerActivity::class.java)
                    .putExtra("typePicker", "SOLO")
                soloResultLauncher.launch(intent)
            }
            "Tools" -> {
                firebaseAnalytics.pushEvent(TOOLS, editorKey, null)
                binding.blurProgressBar.visibility = View.GONE
                // The bitmap is captured on the main thread before the IO coroutine starts, so the
                // saver works with the reference that was current at the click.
                if (filteredBitmap == null || filteredBitmap?.isRecycled == true) {
                    val bitmap = userBitmapPip
                    dialog?.let { showMyDialog(it) }
                    lifecycleScope.launch(Dispatchers.IO) {
                        PipTemporaryBitmapSaver(this@PipEditorActivity, bitmap).save()
                    }
                } else {
                    val bitmap = filteredBitmap
                    dialog?.let { showMyDialog(it) }
                    lifecycleScope.launch(Dispatchers.IO) {
                        PipTemporaryBitmapSaver(this@PipEditorActivity, bitmap).save()
                    }
                }
            }
            "Text" -> {
                firebaseAnalytics.pushEvent(TEXT, editorKey, null)
                binding.blurProgressBar.visibility = View.GONE
                // Hides the top and bottom bars before the text fragment appears;
                // onTextActivityCloseEvent and onTextDeleteHideTextFragment bring them back.
                hideBottomLayout()
                binding.fragmentContainer.show()
                Utils.showFragment(binding.overlayImg, binding.layBottomControl, binding.fragmentContainer, this)
            }
            "Stickers" -> {
                firebaseAnalytics.pushEvent(STICKER_EVENT, editorKey, null)
                binding.blurProgressBar.visibility = View.GONE
                hideBottomLayout()
                // lastFragment is recorded so setVisibility can later remove this exact fragment;
                // the type check ensures only a StickersFragment is added.
                newFilterInstance("STICKER").let {
                    lastFragment = it
                    it?.let { stickersFragment ->
                        if (stickersFragment is StickersFragment) {
                            Utils.addFragment(this, stickersFragment)
                            binding.fragmentContainer.show()
                        }
                    }
                }
            }
            "Filters" -> {
                firebaseAnalytics.pushEvent(FILTER_EVENT, editorKey, null)
                binding.blurProgressBar.visibility = View.GONE
                hideBottomLayout()
                // Mirrors the sticker branch; setFilterFragmentVisibility later removes this
                // fragment through lastFragment.
                newFilterInstance("FILTER").let {
                    lastFragment = it
                    it?.let { frameFilterFragment ->
                        if (frameFilterFragment is FrameFilterFragment) {
                            Utils.addFragment(this, frameFilterFragment)
                            binding.fragmentContainer.show()
                        }
                    }
                }
            }

            "Blur" -> {
                firebaseAnalytics.pushEvent(BLUR, editorKey, null)
                // Toggles the seek bar. isShown is also false when an ancestor view is hidden, in
                // which case the bar is made visible.
                if (!binding.blurProgressBar.isShown) {
                    binding.blurProgressBar.visibility = View.VISIBLE
                } else if (binding.blurProgressBar.isShown) binding.blurProgressBar.visibility = View.GONE
            }
        }
    }

    // on text activity done click
    override fun onEventClick() {
        firebaseAnalytics.pushEvent(TEXT_DONE, editorKey, null)
    }

    override fun onPause() {
        super.onPause()
        onPauseBanner()

        // Dialogs are dismissed on pause so none remains on screen after the user leaves; the
        // instances are kept for reuse.
        if (rewardedDialogWatermark != null) rewardedDialogWatermark?.let { dismissMyDialog(it) }
        if (bottomSheet != null) bottomSheet?.let { dismissMyDialog(it) }
        dialog?.let { dismissMyDialog(it) }
    }


    /**
     * watermarkCheckPip is re-evaluated on every resume, so buying the pro version elsewhere takes
     * effect as soon as the user returns.
     */
    override fun onResume() {
        super.onResume()
        bannerAd(false)
        binding.apply {
            if (com.example.inapp.repo.helpers.Constants.isProVersion()) watermarkCheckPip = true
            if (watermarkCheckPip) {
                // Adds the current frame to waterMarkPipFrames only when
                // checkFrameItemWaterMarkPip() reports false, creating the list on first use.
                if (!responseItem.checkFrameItemWaterMarkPip()) responseItem?.let {
                    if (waterMarkPipFrames == null) waterMarkPipFrames = arrayListOf()
                    waterMarkPipFrames?.add(it)
                }
                lyWatermark.hide()
            } else lyWatermark.show()
        }
    }

    /**
     * Acts only while the container is gone, so repeated taps do not open the text fragment a
     * second time.
     */
    override fun onSingleClick() {
        if (binding.fragmentContainer.isGone){
            hideBottomLayout()
            binding.fragmentContainer.show()
            Utils.showFragment(binding.overlayImg, binding.layBottomControl, binding.fragmentContainer, this)

        }
    }

    /**
     * Always filters the original bitmap, so filters never stack on each other; cancelling the
     * previous job means only the latest selection finishes during rapid taps.
     */
    override fun filterUpdate(filterItem: FilterItem) {
        firebaseAnalytics.pushEvent(FILTER_SELECTION, editorKey, null)
        val bitmap = userBitmapOriginal
        bitmap?.let {
            job?.cancel()
            job = lifecycleScope.launch { applyFilter(filterItem, it) }
        }
    }

    /**
     * Restores the unfiltered bitmap in both the field and the view.
     */
    override fun setFilterCancellation() {
        if ("canceled" == "canceled") {
            userBitmapPip = userBitmapOriginal
            binding.userImg.setImageBitmap(userBitmapPip)
        }
    }

    /**
     * Removes the fragment only when lastFragment is a FrameFilterFragment, then hides the
     * container and restores the bars.
     */
    override fun setFilterFragmentVisibility() {
        val fragmentManager = this.supportFragmentManager
        if (lastFragment != null && lastFragment is FrameFilterFragment) {
            fragmentManager.beginTransaction().remove(lastFragment as FrameFilterFragment)
                .commit()
        }
        binding.fragmentContainer.visibility = View.GONE
        showBottomLayout()
    }

    override fun setNoFilter() {
        userBitmapPip = userBitmapOriginal
        binding.userImg.setImageBitmap(userBitmapPip)
    }

    /**
     * Same teardown as the filter panel, for a StickersFragment held in lastFragment.
     */
    override fun setVisibility(visibility: Int) {
        try {
            val fragmentManager = this.supportFragmentManager
            if (lastFragment != null && lastFragment is StickersFragment) {
                fragmentManager.beginTransaction().remove(lastFragment as StickersFragment)
                    .commit()
            }
        } catch (e: Exception) {
        }
        binding.fragmentContainer.visibility = View.GONE
        showBottomLayout()
    }

    /**
     * Clearing the list ends the current sticker session, so stickers added before this point are
     * no longer removed by stickersCanceled.
     */
    override fun stickerSelected() {
        if (stickerList.isNotEmpty()) stickerList.clear()
    }


    /**
     * The sticker image is loaded by Glide into a PipEditorActivityAddStickerTarget bound to this
     * activity.
     */
    override fun stickerUpdate(stickerItem: StickerItem) {
        firebaseAnalytics.pushEvent(STICKER_SELECTION, editorKey, null)
        Glide.with(this)
            .load(stickerItem.file)
            .into(PipEditorActivityAddStickerTarget(this))
    }
    /**
     * Stickers tracked for the current session; stickersCanceled removes each one from overlayImg
     * and then empties the list.
     */
    val stickerList = ArrayList<Sticker>()
    override fun stickersCanceled() {
        for (sticker in stickerList)
            binding.overlayImg.remove(sticker)
        stickerList.clear()
    }
    override fun onTextActivityCloseEvent() {
        firebaseAnalytics.pushEvent(TEXT_ACTIVITY_CLOSE, editorKey, null)
        showBottomLayout()
    }

    /**
     * Acts only when the container holds a TextStickerFragment and is visible; otherwise the
     * layout is left unchanged.
     */
    override fun onTextDeleteHideTextFragment() {
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) is TextStickerFragment) {
            if (binding.fragmentContainer.isVisible) {
                binding.fragmentContainer.let {
                    if (it.isShown) it.visibility = View.GONE
                }
                showBottomLayout()
            }
        }
    }
    override fun onTextCancelEvent() {
        firebaseAnalytics.pushEvent(TEXT_CANCEL_CROSS, editorKey, null)
    }

    private fun hideBottomLayout() {
        binding.topVIew.hide()
        binding.layBottomControl.hide()
    }

    private fun showBottomLayout() {
        binding.topVIew.show()
        binding.layBottomControl.show()
    }

    /**
     * Handles results from the frame picker launched with startActivityForResult, and from the
     * image editor with its own request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == pipFrameRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing "frame_replace_key" keeps the current frame, but the position is still
                // updated (0 when absent) and FRAME_REPLACED is still logged.
                val frameReplace = data.getStringExtra("frame_replace_key")
                preSelectedCategoryPosition =
                    data.getIntExtra("pip_pre_selected_pos", 0)
                val maskReplace = data.getStringExtra("frame_replace_mask")
                if (frameReplace != null) loadFramePackData(frameReplace, maskReplace)
                firebaseAnalytics.pushEvent(FRAME_REPLACED, editorKey, null)
            } else firebaseAnalytics.pushEvent(FRAME_REPLACED_BACK, editorKey, null)
        }
        if (requestCode == pipEditingImageCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Both callbacks given to showInterstitial reload the edited image from
                // "edited_img_key", so the result is applied whichever path the ad call takes.
                showInterstitial(this, {
                    val returnPath = data.getStringExtra("edited_img_key")
                    Log.d("returnPath", Uri.parse(returnPath).toString())
                    loadUserImage(returnPath)
                }, {
                    val returnPath = data.getStringExtra("edited_img_key")
                    Log.d("returnPath", Uri.parse(returnPath).toString())
                    loadUserImage(returnPath)
                }, true)
            }
        }
    }

    /**
     * Holds the running filter coroutine so filterUpdate can cancel it before starting the next
     * one.
     */
    private var job: Job? = null


    // builds the filter or sticker fragment for the chosen category
    private fun newFilterInstance(category: String): Fragment? {
        return try {
            // Only "FILTER" yields a FrameFilterFragment with a "cat_name" argument; any other
            // category yields a StickersFragment, and the view model's showStickerBottom is set to
            // true first.
            val frag = if (category == "FILTER")
                FrameFilterFragment().apply {
                    arguments = Bundle().apply {
                        putString("cat_name", category)
                    }
                    filterCallBack = this@PipEditorActivity
                }
            else {
                stickersViewModel.showStickerBottom.value = true
                StickersFragment().apply {
                    stickerCallback = this@PipEditorActivity
                }
            }
            frag
        } catch (e: Exception) {
            null
        }
    }
    // for adding the user picture
    private val soloResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val index = 0
        // Registered as a property initializer so it exists before the activity starts. On API 33
        // and above the typed getParcelableArrayListExtra is used; only the first selected image
        // is loaded, and filteredBitmap is cleared so Tools works on the new photo.
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val selectedImagesList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result?.data?.getParcelableArrayListExtra(
                        "SELECTED_FILES",
                        GalleryChildModel::class.java
                    )
                } else result?.data?.getParcelableArrayListExtra<GalleryChildModel?>("SELECTED_FILES")
                if (selectedImagesList != null) {
                    loadUserImage(selectedImagesList[index]?.path)
                    filteredBitmap = null
                }
                firebaseAnalytics.pushEvent(REPLACE_PHOTO_NEXT, editorKey, null)
            } catch (e: Exception) {
            }
        } else firebaseAnalytics.pushEvent(REPLACE_PHOTO_BACK, editorKey, null)
    }

    /**
     * These members are static and shared by every instance in the process.
     */
    companion object {
        /**
         * Set to true just before the frame picker launches and reset to false in onDestroy.
         */
        @JvmStatic
        var startActivityResultCheckPip = false
        /**
         * Becomes true for pro users in onResume; while true, saving skips the rewarded dialog and
         * the watermark button stays hidden.
         */
        @JvmStatic
        var watermarkCheckPip = false

        /**
         * Inspects whichever fragment sits in fragmentContainer. If an edit panel is still open, a
         * toast asks the user to apply the changes and no save happens; in every other case,
         * including an empty container, saveImageFile(true) runs.
         */
        @JvmStatic
        fun savingBitmapInFile(activity: PipEditorActivity) {
            activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.let {
                when (it) {
                    is TextStickerFragment -> {
                        if (it.isVisible) {
                            // For text, the check looks at the fragment's own frameContainer, not
                            // the activity's container.
                            it.frameContainer?.let { frame ->
                                if (frame.isVisible) {
                                    Toast.makeText(activity, "kindly apply changes before save", Toast.LENGTH_SHORT).show()
                                    return
                                } else activity.saveImageFile(true)
                            }
                        } else activity.saveImageFile(true)
                    }
                    is StickersFragment -> {
                        if (it.isVisible) {
                            if (activity.binding.fragmentContainer.isVisible) {
                                Toast.makeText(activity, "kindly apply changes before save", Toast.LENGTH_SHORT).show()
                            } else activity.saveImageFile(true)
                        } else activity.saveImageFile(true)
                    }
                    is FrameFilterFragment -> {
                        if (it.isVisible) {
                            if (activity.binding.fragmentContainer.isVisible) {
                                Toast.makeText(activity, "kindly apply changes before save", Toast.LENGTH_SHORT).show()
                            } else activity.saveImageFile(true)
                        } else activity.saveImageFile(true)
                    }
                    else -> activity.saveImageFile(true)
                }
            } ?: activity.saveImageFile(true)
        }

        /** The rewarded-save dialog's answer: true opens the pro screen, false saves. */
        fun openSaveWaterMark(activity: PipEditorActivity): (Boolean) -> Unit =
            { openPro -> if (openPro) activity.showProScreen() else savingBitmapInFile(activity) }
    }
    /**
     * Picks one pair of analytics events: featured takes precedence, then a case-sensitive match
     * on "online" (a state of "Online" falls into the home branch), and otherwise the home events.
     */
    private fun saveImageFile(shotAd : Boolean) {
        responseItem?.let {
            when {
                Constant.isFeatured -> {
                    sendEventService(firebaseAnalytics, FEATURED_EDITOR_SAVE_ASSET_ID, it.id.toString())
                    sendEventService(firebaseAnalytics, FEATURED_EDITOR_SAVE, null)
                }
                it.state.equals("online", false) -> {
                    sendEventService(firebaseAnalytics, ONLINE_FRAME_EDITOR_SAVE_ASSET_ID, it.id.toString())
                    sendEventService(firebaseAnalytics, ONLINE_FRAME_EDITOR_SAVE, null)
                }
                else -> {
                    sendEventService(firebaseAnalytics, HOME_EDITOR_SAVE_ASSET_ID, it.id.toString())
                    sendEventService(firebaseAnalytics, HOME_EDITOR_SAVE, null)
                }
            }
        }
        // The save button stays disabled while the save runs, so a second tap cannot start a
        // parallel save.
        binding.saveBtn.isEnabled = false
        dialog?.let { showMyDialog(it) }
        binding.removeWatermark.hide()
        // Shared mutable holder: the IO coroutine writes the output path and PipSaveImageCallback
        // reads it once the job completes, including when the job is cancelled.
        val outputImagePath = Ref.ObjectRef<String?>()
        lifecycleScope.launch(Dispatchers.IO) {
                saveImageToPath(outputImagePath)
        }.invokeOnCompletion(PipSaveImageCallback(this, outputImagePath,shotAd))
    }
}
