/*
 * Runs a single-photo frame editor: the user's photo sits under a frame and can be moved, and a
 * bottom bar opens text, sticker, filter, frame-picker, photo-replace and tools flows. Each way of
 * getting a new photo (gallery result, tools result, intent extra) goes through loadUserImages,
 * which resets both originalBitmap and userBitmap. Filters always start from originalBitmap, so
 * they do not stack. Saving first checks that no editing panel is open, then writes on the IO
 * dispatcher and, once the job completes, re-enables Save on the main thread and opens the
 * save-and-share screen. The shared watermarkCheck flag decides whether Save goes straight to
 * saving or opens the watermark dialog first.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showInterstitial
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.utils.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEventService
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.checkFrameItemWaterMarkSolo
import com.elrodex.photo.frame.pic.editor.createLoadingDialog
import com.elrodex.photo.frame.pic.editor.createSaveRewardedDialog
import com.elrodex.photo.frame.pic.editor.discardDialog
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showToast
import com.elrodex.photo.frame.pic.editor.databinding.ActivitySoloEditorBinding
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
import com.elrodex.photo.frame.pic.editor.utils.MultiTouchListener
import com.elrodex.photo.frame.pic.editor.utils.OnDoubleTapListener
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import com.elrodex.photo.frame.pic.editor.viewmodels.StickersViewModel
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker

import dagger.hilt.android.AndroidEntryPoint

import fragments.TextStickerFragment

import java.io.File
import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import utils.Utils
import com.elrodex.photo.frame.pic.editor.tools.ui.ToolsActivity
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Hilt generates the Hilt_SoloEditorActivity base that performs field injection. The activity
 * implements the bottom-bar, filter, sticker, text-sticker and double-tap callbacks, so those
 * components report back here.
 */
@AndroidEntryPoint
class SoloEditorActivity : Hilt_SoloEditorActivity(), OnDoubleTapListener, EditBottomRecyclerAdapter.SingleEditorCallBack,
    FilterCallBack, StickerCallBack, TextStickerFragment.TextStickerListener {

    /**
     * Companion fields are process-wide. Every instance of this screen shares them, and they
     * survive activity recreation until the process ends.
     */
    companion object {
        /**
         * When true, Save writes the image directly instead of opening the watermark dialog.
         * onResume sets it for pro users, and its value is passed on to the save-and-share screen.
         */
        var watermarkCheck = false
        /**
         * Set just before the frame picker is launched and cleared again in onDestroy.
         */
        var startActivityForResultCheck = false
    }

    /**
     * Lazy, so the binding is inflated the first time it is used, which is setContentView in
     * onCreate.
     */
    val binding by lazy { ActivitySoloEditorBinding.inflate(layoutInflater) }
    val stickersViewModel: StickersViewModel by viewModels()

    /**
     * Assigned inside onCreate's try block. If building the bottom list throws before this
     * assignment, reading the field later throws UninitializedPropertyAccessException.
     */
    lateinit var bottomRvAdapter: EditBottomRecyclerAdapter
    var bottomRvModelList = arrayListOf<EditorBottomRvModel>()
    /**
     * userBitmap is what the photo view shows. originalBitmap is the unfiltered load that filters
     * read from and that "no filter" or cancel restores.
     */
    var userBitmap: Bitmap? = null
    var originalBitmap: Bitmap? = null
    var saveAndShareIntent: Intent? = null
    var responseItem: Item? = null
    /**
     * Category index handed to the frame picker and updated from its result. It defaults to 0 when
     * the extra is absent.
     */
    var preSelectedCategoryPosition: Int? = 0
    /**
     * The two request codes let onActivityResult tell a frame-picker result apart from a tools
     * result.
     */
    val soloFrameRequestCode = 1006
    val toolsEditingImageCode = 10
    /**
     * A single loading dialog, created in onCreate and reused both while saving and while the
     * temporary file for the tools screen is written.
     */
    var dialog: Dialog? = null
    /**
     * The discard dialog, cached after the first back press so that later presses show the same
     * instance again.
     */
    var bottomSheet: Dialog? = null
    var rewardedDialogWatermark: Dialog? = null
    /**
     * Read back by applyFilter after applyFilterUpdate runs, and stored again by the coroutine in
     * filterUpdate when it is non-null.
     */
    var filteredBitmap: Bitmap? = null
    /**
     * The most recent filter or sticker fragment that was added. The close callbacks use it to
     * know which fragment to remove.
     */
    var lastFragment: Fragment? = null
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    var cgeFilterProvider: CGEFilterProvider? = null
    /**
     * The coroutine for the current filter. filterUpdate cancels it before starting a new one.
     */
    var job: Job? = null

    /**
     * Enabled from the start, so it takes every back press. The first press builds the discard
     * dialog through initBottomClicks; later presses show the cached dialog.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            bottomSheet?.let { showMyDialog(it) } ?: initBottomClicks()
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    val soloResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK){
                try {
                    val mData = result.data
                    // The typed getParcelableArrayListExtra exists from API 33. Older releases
                    // need the deprecated untyped overload.
                    val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        mData?.getParcelableArrayListExtra(
                            "SELECTED_FILES",
                            GalleryChildModel::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        mData?.getParcelableArrayListExtra<GalleryChildModel>("SELECTED_FILES")
                    }
                    list?.let {
                        // Only the first selected item is used. An empty list throws inside the
                        // try, and the catch swallows it, so the REPLACE_PHOTO_NEXT event is then
                        // not sent either.
                        loadUserImages(it[0]?.path)
                    }
                    firebaseAnalytics.pushEvent(
                        EventKey.REPLACE_PHOTO_NEXT,
                        Constant.editorKey,
                        null
                    )
                }catch (e:Exception){
                    // Nothing
                }
            }
            else{
                // Any result other than RESULT_OK, including backing out of the picker, is logged
                // as a back event.
                firebaseAnalytics.pushEvent(
                    EventKey.REPLACE_PHOTO_BACK,
                    Constant.editorKey,
                    null
                )
            }
        }
    /**
     * Stickers added during the current sticker session. stickersCanceled removes exactly these,
     * and stickerSelected forgets them so they stay on the picture.
     */
    val stickerList = arrayListOf<Sticker>()

    @SuppressLint("ClickableViewAccessibility")
    @OptIn(ExperimentalStdlibApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        simpleInterstitialAdCall(
            lifecycleScope,
        )
        // Passing true asks for a fresh banner. onResume passes false.
        bannerAd(true)

        val intent = this.intent
        val extras = intent.extras
        // The caller parcels the frame under "frame_data". If it is missing, responseItem stays
        // null: no frame loads, no save analytics are sent, and the frame is not added to the free
        // or watermark lists.
        extras?.let {
            @Suppress("DEPRECATION")
            responseItem = it.getParcelable<Item>("frame_data")
        }
        // Falls back to category 0 when the caller sent no position.
        preSelectedCategoryPosition = intent.getIntExtra("pre_selected_pos", 0)
        val userImgUri = extras?.getString("userImgUri")
        responseItem?.let { item ->
            loadFramesData(item.file)
        }
        // A null uri leaves the photo view empty, because loadUserImages ignores null.
        loadUserImages(userImgUri)

        try {

            // The list is rebuilt from scratch, and the order of the adds below is the order shown
            // in the bar.
            bottomRvModelList = arrayListOf()
            bottomRvModelList.add(EditorBottomRvModel(
                ContextCompat.getDrawable(
                    this@SoloEditorActivity,
                    R.drawable.ic_editor_text
                ),
                resources.getString(R.string.text)
            ))
            bottomRvModelList.add(EditorBottomRvModel(
                ContextCompat.getDrawable(
                    this@SoloEditorActivity,
                    R.drawable.ic_editor_replace
                ),
                resources.getString(R.string.replace)
            ))
            bottomRvModelList.add(EditorBottomRvModel(
                ContextCompat.getDrawable(
                    this@SoloEditorActivity,
                    R.drawable.ic_editor_frames
                ),
                resources.getString(R.string.frame)
            ))
            bottomRvModelList.add(EditorBottomRvModel(
                ContextCompat.getDrawable(
                    this@SoloEditorActivity,
                    R.drawable.ic_editor_filter
                ),
                resources.getString(R.string.filter)
            ))
            bottomRvModelList.add(EditorBottomRvModel(
                ContextCompat.getDrawable(
                    this@SoloEditorActivity,
                    R.drawable.ic_editor_sticker
                ),
                resources.getString(R.string.sticker)
            ))
            bottomRvModelList.add(EditorBottomRvModel(
                ContextCompat.getDrawable(
                    this@SoloEditorActivity,
                    R.drawable.ic_editor_tools
                ),
                resources.getString(R.string.tool)
            ))
            // The adapter gets this activity as its callback, so taps on an item come back through
            // onEditorOptionClick.
            bottomRvAdapter = EditBottomRecyclerAdapter(
                this@SoloEditorActivity,
                bottomRvModelList,
                this@SoloEditorActivity
            )
            binding.bottomRecycler.adapter = bottomRvAdapter

        } catch (e: Exception) {
            Log.e("error", "setBottomRecyclerVData: $e")
        }
        // Created once here and only shown or dismissed afterwards.
        dialog = createLoadingDialog("Image Saving!")

        // Routes the toolbar back icon through the same callback as system back, so both behave
        // the same way.
        binding.backIcon.setOnSingleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        // Once the image is unlocked, by pro status or by setting the flag, Save writes straight
        // away. Otherwise the rewarded watermark dialog opens first.
        binding.saveBtn.setOnSingleClickListener {
            if (watermarkCheck) {
                saveBitmapAsFile(this@SoloEditorActivity)
            } else {
                openSaveWaterMark()
            }
        }

        // Registered with this activity as the lifecycle owner, so the dispatcher drops the
        // callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // post defers the work until after layout, so measuredHeight is real. Both sides come from
        // the frame view's height: for example, 1000 px gives a watermark 100 px high and 250 px
        // wide.
        binding.lyWatermark.post {
            binding.lyWatermark.layoutParams.apply {
                height = (binding.mainBitmap.measuredHeight * 0.10).toInt()
                width = (binding.mainBitmap.measuredHeight * 0.25).toInt()
            }
        }
        binding.lyWatermark.setOnSingleClickListener {
            openSaveWaterMark()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the frame-picker flag so it does not outlive this screen.
        startActivityForResultCheck = false
    }

    /**
     * The discard dialog gets a callback that holds this activity. It is stored in bottomSheet
     * before it is shown, so back presses and onPause can reach it.
     */
    fun initBottomClicks() {
        discardDialog(BottomClicksCallback(this)).also {
            bottomSheet = it
            showMyDialog(it)
        }
    }

    /**
     * Each call builds a new rewarded dialog and replaces the stored reference, so onPause
     * dismisses the latest one.
     */
    fun openSaveWaterMark() {
        createSaveRewardedDialog(SaveWaterMarkCallback(this)).also {
            rewardedDialogWatermark = it
            showMyDialog(it)
        }
    }

    /**
     * No-argument overload that passes this activity to the main save entry point.
     */
    fun saveBitmapAsFile() = saveBitmapAsFile(this)

    /**
     * Applies the filter to the given bitmap (see applyFilterUpdate) and returns the result.
     */
    fun applyFilter(filterItem: FilterItem, activity: SoloEditorActivity, bitmap: Bitmap): Bitmap? {
        activity.applyFilterUpdate(filterItem, bitmap)
        return activity.filteredBitmap
    }

    /**
     * Looks at whichever fragment fills fragmentContainer. An editing session that has not been
     * applied blocks the save with a toast; in every other case the flow continues to
     * saveImageFile(true).
     */
    fun saveBitmapAsFile(activity: SoloEditorActivity) {
        val fragment =
            activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // For the text editor, only its own frameContainer being visible blocks the save. If that
        // layer is closed, saving goes ahead even though the fragment is still attached.
        if (fragment is TextStickerFragment && fragment.isVisible) {
            val layout = fragment.frameContainer
            if (layout != null && layout.visibility == View.VISIBLE) {
                showToast("kindly apply changes before save")
                return
            }
            if (activity != null)
                saveImageFile(true)
        } else if (fragment is StickersFragment && fragment.isVisible) {
            if (activity != null) {
                val visible: Boolean = activity.binding.fragmentContainer.isVisible
                if (visible) {
                    showToast("kindly apply changes before save")
                } else {
                    saveImageFile(true)
                }
            }

        } else if (fragment is FrameFilterFragment && fragment.isVisible) {
            if (activity != null) {
                val visible: Boolean = activity.binding.fragmentContainer.isVisible
                if (visible) {
                    showToast( "kindly apply changes before save" )
                } else {
                    saveImageFile(true)
                }
            }
        } else {
            if (activity != null)
                saveImageFile(true)
        }
    }

    fun bannerAd(reload: Boolean) {
        // The banner is not resumed while an app-open ad is showing or starting.
        if (!Constants.appOpen.isShowingAd && !Constants.appOpenStarted) {
            onResumeBanner(
                binding.bannerContainer,
                binding.bannerLayout.adContainer,
                binding.bannerLayout.shimmerViewContainer,
                reload,
            )
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadUserImages(uri: String?) {
        // A null uri is ignored, so the current bitmaps stay as they are.
        if (uri != null) {
            // The override to 500 by 700 keeps the decoded bitmap small, and that bitmap is the
            // one later filtered and saved.
            val requestBuilder = Glide.with(this).asBitmap().load(uri).thumbnail()
                .override(500, 700)
            requestBuilder.into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    Log.e("Error", "in load clear")
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Log.e("Error", "onLoadFailed ")
                }
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmap = resource
                    // The same loaded bitmap goes into both fields. A new photo therefore also
                    // becomes the new base for filters and for reverting.
                    originalBitmap = bitmap
                    userBitmap = bitmap
                    binding.userImage.setImageBitmap(userBitmap)
                    // A new touch listener is attached on every load. This activity, which
                    // implements OnDoubleTapListener, is passed in along with the image view.
                    binding.userImage.setOnTouchListener(
                        MultiTouchListener(applicationContext, this@SoloEditorActivity, binding.userImage)
                    )
                }
            })
        }
    }

    fun loadFramesData(uri: String?) {
        // Clips the frame's drawing to the view's outline.
        binding.frameImage.clipToOutline = true

        val requestBuilder = Glide.with(this)
            .load(uri)
            .override(500, 800)

        requestBuilder.thumbnail().into(binding.frameImage)
    }

    /**
     * A double tap on the photo opens the gallery picker in "SOLO" mode, just like the Replace
     * option. soloResultLauncher handles the result.
     */
    override fun onDoubleTapListner(view: View?) {
        firebaseAnalytics.pushEvent(
            EventKey.REPLACE_PHOTO,
            Constant.editorKey,
            null
        )
        val intent = Intent(
            this,
            GalleryPickerActivity::class.java
        ).putExtra("typePicker", "SOLO")
        soloResultLauncher.launch(intent)
    }

    /**
     * The title is matched against fixed strings. A title that matches none of the branches does
     * nothing.
     */
    override fun onEditorOptionClick(titleText: String) {
        when (titleText) {
            "Tools" -> {
                firebaseAnalytics.pushEvent(
                    EventKey.TOOLS,
                    Constant.editorKey,
                    null
                )
                // Takes a snapshot of the current bitmap. With no photo loaded, the dialog is not
                // shown and the IO block skips the write, so the tools screen does not open.
                val userImage: Bitmap? = userBitmap
                if (userImage != null) dialog?.let { showMyDialog(it) }
                // The PNG is written off the main thread. saveTemporaryEditedImage switches back
                // to Main to dismiss the dialog and start the tools screen.
                lifecycleScope.launch(Dispatchers.IO) {
                    userImage?.let { saveTemporaryEditedImage(it) }
                }
            }

            "Frames" -> {
                firebaseAnalytics.pushEvent(
                    EventKey.FRAMES,
                    Constant.editorKey,
                    null
                )
                try {
                    val intent = Intent(
                        this@SoloEditorActivity,
                        SoloFramesActivity::class.java
                    )
                    intent.putExtra("pre_selected_pos", preSelectedCategoryPosition)
                    startActivityForResultCheck = true
                    // The result arrives in onActivityResult under soloFrameRequestCode.
                    startActivityForResult( intent, soloFrameRequestCode )
                } catch (e: ExceptionInInitializerError) {
                }
            }
            "Filters" -> {
                firebaseAnalytics.pushEvent(
                    EventKey.FILTER_EVENT,
                    Constant.editorKey,
                    null
                )
                // The top and bottom bars stay hidden while a panel is open. The fragments' close
                // callbacks call showBottomLayout to restore them.
                hideBottomLayout()
                val fragment = newFilterInstance("FILTER")
                lastFragment = fragment
                // newFilterInstance returns null when creating the fragment threw, and then
                // nothing is added.
                if (fragment != null && fragment is FrameFilterFragment) {
                    Utils.addFragment(
                        this@SoloEditorActivity,
                        fragment
                    )
                    show(binding.fragmentContainer)
                }
            }
            "Text" -> {
                firebaseAnalytics.pushEvent(
                    EventKey.TEXT,
                    Constant.editorKey,
                    null
                )
                hideBottomLayout()
                Utils.showFragment(
                    binding.stickerViewSolo,
                    binding.layBottomControl,
                    binding.fragmentContainer,
                    this
                )
                show(binding.fragmentContainer)
            }
            "Stickers" -> {
                firebaseAnalytics.pushEvent(
                    EventKey.STICKER_EVENT,
                    Constant.editorKey,
                    null
                )
                hideBottomLayout()
                val fragment = newFilterInstance("STICKER")
                lastFragment = fragment
                if (fragment != null && fragment is StickersFragment) {
                    Utils.addFragment(this@SoloEditorActivity, fragment)
                    show(binding.fragmentContainer)
                }
            }
            "Replace" -> {
                firebaseAnalytics.pushEvent(
                    EventKey.REPLACE_PHOTO,
                    Constant.editorKey,
                    null
                )
                val intent = Intent(
                    this,
                    GalleryPickerActivity::class.java
                ).putExtra("typePicker", "SOLO")
                soloResultLauncher.launch(intent)
            }
        }
    }

    /**
     * "FILTER" builds a FrameFilterFragment with a "cat_name" argument and this activity as its
     * filter callback. Any other name builds a StickersFragment with this activity as its sticker
     * callback. Any exception during creation yields null.
     */
    fun newFilterInstance(fragmentName: String): Fragment? {
        return try {
            var fragment: Fragment
            if (fragmentName == "FILTER") {
                fragment = FrameFilterFragment()
                val args = Bundle()
                args.putString("cat_name", fragmentName)
                fragment.arguments = args
                fragment.filterCallBack = this
            } else {
                fragment = StickersFragment()
                // Sets the activity-scoped view model's flag before the sticker fragment is added.
                stickersViewModel.showStickerBottom.value = true
                fragment.stickerCallback = this
            }
            fragment
        } catch (e: Exception) {
            null
        }
    }

    fun hideBottomLayout() {
        binding.topVIew.hide()
        binding.layBottomControl.hide()
    }

    fun showBottomLayout() {
        binding.topVIew.show()
        binding.layBottomControl.show()
    }

    fun show(view: View?) {
        // isShown is also false when an ancestor is hidden, in which case this view is still set
        // VISIBLE.
        if (view != null && !view.isShown) {
            view.visibility = View.VISIBLE
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Frame-picker result. RESULT_OK with data reloads the frame from the "frame" extra and
        // stores the returned category position; anything else is logged as a back event.
        if (requestCode == soloFrameRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val frame = data.getStringExtra("frame")
                preSelectedCategoryPosition = data.getIntExtra("pre_selected_pos", 0)
                frame?.let {
                    loadFramesData(it)
                }
                firebaseAnalytics.pushEvent(
                    EventKey.FRAME_REPLACED,
                    Constant.editorKey,
                    null
                )
            } else {
                firebaseAnalytics.pushEvent(
                    EventKey.FRAME_REPLACED_BACK,
                    Constant.editorKey,
                    null
                )
            }
        }
        // Tools result. Both callbacks given to showInterstitial reset the rotation and reload the
        // returned "edited_img_key" image, so the photo updates on either path. Without data,
        // nothing happens.
        if (requestCode == toolsEditingImageCode && resultCode == RESULT_OK) {
           data?.let {
               showInterstitial({
                   val editedImage = data.getStringExtra("edited_img_key")
                   binding.userImage.rotation = 0f
                   loadUserImages(editedImage)
               }, {
                   val editedImage = data.getStringExtra("edited_img_key")
                   binding.userImage.rotation = 0f
                   loadUserImages(editedImage)
               }, true)
           }
        }
    }

    /**
     * Restores the unfiltered bitmap on the photo view.
     */
    override fun setFilterCancellation() {
            val cancelFilter = "canceled"
        if (cancelFilter == "canceled") {
            userBitmap = originalBitmap
            binding.userImage.setImageBitmap(userBitmap)
        }
    }

    /**
     * Removes the filter fragment when it was the last one added, clears the container's views,
     * then hides the container and brings the bars back.
     */
    override fun setFilterFragmentVisibility() {
        val fragmentManager = supportFragmentManager
        if (lastFragment != null && lastFragment is FrameFilterFragment) {
            (lastFragment as FrameFilterFragment?)?.let {
                fragmentManager.beginTransaction().remove(it).commit()
            }
            binding.fragmentContainer.removeAllViews()
        }
        binding.fragmentContainer.visibility = View.GONE
        showBottomLayout()
    }

    override fun setNoFilter() {
        userBitmap = originalBitmap
        binding.userImage.setImageBitmap(userBitmap)
    }

    /**
     * The visibility argument is not read. The sticker fragment is removed if it was the last one
     * added, and the container is always hidden afterwards.
     */
    override fun setVisibility(visibility: Int) {
        try {
            val fragmentManager = supportFragmentManager
            if (lastFragment != null && lastFragment is StickersFragment) {
                (lastFragment as StickersFragment?)?.let {
                    fragmentManager.beginTransaction().remove(it).commit()
                }
            }
        } catch (e: Exception) {
            // Do nothing
        }
        binding.fragmentContainer.visibility = View.GONE
        showBottomLayout()
    }

    override fun stickerSelected() {
        // Once the user keeps the stickers, the session list is emptied so that a later cancel no
        // longer removes them.
        if (stickerList.isNotEmpty()) stickerList.clear()
    }

    override fun onPause() {
        super.onPause()
        // Dialogs are dismissed on pause so that none stays showing while the activity is in the
        // background.
        onPauseBanner()
        rewardedDialogWatermark?.let { dismissMyDialog(it) }
        bottomSheet?.let { dismissMyDialog(it) }
        dialog?.let { dismissMyDialog(it) }
    }
    override fun onResume() {
        super.onResume()
        bannerAd(false)
        // A pro user unlocks saving without the watermark. The flag stays true for the rest of the
        // process.
        if (com.example.inapp.repo.helpers.Constants.isProVersion()) {
            watermarkCheck = true

        }
        if (watermarkCheck) {
            // When unlocked, the current frame is appended to Constant.watermarkSingleFrames,
            // creating the list on first use, unless checkFrameItemWaterMarkSolo returns true for
            // it.
            if (!checkFrameItemWaterMarkSolo(responseItem)) {
                responseItem?.let {
                    if (Constant.watermarkSingleFrames == null)
                        Constant.watermarkSingleFrames = ArrayList<Item>()
                    Constant.watermarkSingleFrames?.let { it1 -> it1.add(it) }
                }
            }
            binding.lyWatermark.hide()
        } else {
            binding.lyWatermark.show()
        }
    }

    /**
     * Analytics run only when a frame is present. Featured frames take precedence; otherwise a
     * state equal to exactly "online", compared case-sensitively, selects the online events, and
     * everything else counts as a home save.
     */
    fun saveImageFile(reload: Boolean) {
        responseItem?.let { frame ->
            when {
                Constant.isFeatured -> {
                    sendEventService(
                        firebaseAnalytics,
                        EventKey.FEATURED_EDITOR_SAVE_ASSET_ID,
                        "${frame.id}"
                    )
                    sendEventService(
                        firebaseAnalytics,
                        EventKey.FEATURED_EDITOR_SAVE,
                        null
                    )
                }

                frame.state.equals("online", ignoreCase = false) -> {
                    sendEventService(
                        firebaseAnalytics,
                        EventKey.ONLINE_FRAME_EDITOR_SAVE_ASSET_ID,
                        "${frame.id}"
                    )
                    sendEventService(
                        firebaseAnalytics,
                        EventKey.ONLINE_FRAME_EDITOR_SAVE,
                        null
                    )
                }

                else -> {
                    sendEventService(
                        firebaseAnalytics,
                        EventKey.HOME_EDITOR_SAVE_ASSET_ID,
                        "${frame.id}"
                    )
                    sendEventService(
                        firebaseAnalytics,
                        EventKey.HOME_EDITOR_SAVE,
                        null
                    )
                }
            }
        }
        // Save stays disabled so that a second tap cannot start a parallel save.
        // SaveImageWithAdCallback enables it again.
        binding.saveBtn.isEnabled = false
        dialog?.let { showMyDialog(it) }
        // The remove-watermark button stays hidden during the save and is shown again only when
        // the save-and-share screen is started.
        binding.removeWatermark.hide()
        // path is written on IO and read only in the completion handler, after the job has
        // finished.
        val path = Ref.ObjectRef<String?>()
        lifecycleScope.launch(Dispatchers.IO) {
            saveImageWithAd(path)
        }.invokeOnCompletion {
            lifecycleScope.launch(Dispatchers.Main) {
                if (reload) {
                    // A non-zero frame id is added as a string to the free list before the free
                    // and watermark frame lists are filtered against this frame.
                    if (responseItem != null && responseItem?.id != null && responseItem?.id != 0) {
                        responseItem?.id?.let {
                            Constant.freeIdStringIdSingleFrame.add(
                                it.toString()
                            )
                        }
                    }
                    filterFrames(responseItem, Constant.freeFramesSingleFrames)
                    filterFrames(
                        responseItem,
                        Constant.watermarkSingleFrames
                    )
                }
                // Re-enables Save, closes the loading dialog and opens Save & share with the
                // saved picture; nothing opens when no path was saved.
                SaveImageWithAdCallback(this@SoloEditorActivity, path, false).invoke(it)
            }
        }
    }

    /**
     * Suspends until makeItBitmap reports no internet ("no_internet"), the media scan finishes
     * ("done"), or there is nothing to save ("failed"). The user bitmap and the rendered overlay are written as separate files, then
     * combined into a new PNG output file.
     */
    suspend fun saveImageWithAd(): String {
        // A continuation must be resumed exactly once. Each branch below resumes it once and then
        // stops, and a second resume would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            if (userBitmap == null) {
                continuation.resume("failed")
                return@suspendCoroutine
            }
            // makeItBitmap renders the frame view. Its first lambda handles the no-internet case,
            // and its second receives the rendered overlay as it.
            userBitmap?.let { finalBitmap ->
                binding.mainBitmap.makeItBitmap({
                    continuation.resume("no_internet")
                }, {
                    val finalSticker = this@SoloEditorActivity.let { it1 ->
                        Utility.makeFile(
                            finalBitmap,
                            it1,
                            "final"
                        )
                    }
                    val overlaySticker = this@SoloEditorActivity.let { it1 ->
                        Utility.makeFile(
                            it,
                            it1,
                            "overlay"
                        )
                    }

                    val outputFileSticker = this@SoloEditorActivity.let { it1 ->
                        Utility.getOutputMediaFile(
                            it1,
                            false,
                            false,
                            "png",
                            this@SoloEditorActivity.getString(
                                R.string.app_name
                            )
                        )
                    }

                    // If any of the three files could not be created, the result is "failed" and
                    // no scan starts.
                    if (finalSticker != null && overlaySticker != null && outputFileSticker != null) {
                        combineImages(
                            finalSticker, overlaySticker, outputFileSticker
                        )
                        // Scanning registers the PNG with the media store so it appears in
                        // galleries. Its callback stores a ShareImageActivity intent with the path
                        // and a FileProvider uri, which SaveImageWithAdCallback replaces when it
                        // builds its own intent.
                        MediaScannerConnection.scanFile(
                            this,
                            arrayOf(outputFileSticker.absolutePath),
                            arrayOf<String?>("image/png")
                        ) { path: String?, uri: Uri? ->
                            saveAndShareIntent = Intent(
                                this@SoloEditorActivity,
                                ShareImageActivity::class.java
                            )
                            saveAndShareIntent?.putExtra("filePath", path)
                            saveAndShareIntent?.putExtra(
                                "fileUri",
                                FileProvider.getUriForFile(
                                    this@SoloEditorActivity,
                                    "${packageName}.provider",
                                    File(path!!)
                                ).toString()
                            )
                            continuation.resume("done")
                        }
                    } else {
                        continuation.resume("failed")
                    }
                })
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun navigateTo(nextScreen: Intent) {
        // Looks up the current frame by comparing ids as strings. For featured frames any entry
        // matches; otherwise the entry's state must also equal "online", ignoring case. If nothing
        // matches, frameRes is null.
        val frameRes = if (Constant.isFeatured) {
            Constant.featuredFrames.firstOrNull { frame ->
                frame != null && frame.id.toString() == responseItem?.id.toString()
            }
        } else {
            Constant.frames.firstOrNull { frame ->
                frame != null && frame.id.toString() == responseItem?.id.toString() &&
                        frame.state.equals("online", ignoreCase = true)
            }
        }

        // Intent.getExtras returns a copy, so the values set below reach the intent only through
        // putExtras further down.
        val extras = nextScreen.extras ?: Bundle()
        extras.apply {
            // Deep copies are parcelled, so the next screen does not share these Item objects.
            putParcelable("frame_res_data", frameRes?.deepCopy())
            putParcelable("frame_req_data", responseItem?.deepCopy())
            putParcelable("bitmap", null)
        }

        nextScreen.putExtras(extras)
        startActivity(nextScreen)
    }

    /**
     * A single tap on a text sticker reopens the text panel, but only when the container is
     * hidden, so repeated taps do not stack panels.
     */
    override fun onSingleClick() {
        Log.e("TextSticker0", "onSingleClick: ")
        if (binding.fragmentContainer.visibility == View.GONE) {
            hideBottomLayout()
            Utils.showFragment(
                binding.stickerViewSolo,
                binding.layBottomControl,
                binding.fragmentContainer,
                this
            )
            show(binding.fragmentContainer)
        }
    }

    override fun onTextCancelEvent() {
        firebaseAnalytics.pushEvent(
            EventKey.TEXT_CANCEL_CROSS,
            Constant.editorKey,
            null
        )
    }

    override fun onEventClick() {
        firebaseAnalytics.pushEvent(
            EventKey.TEXT_DONE,
            Constant.editorKey,
            null
        )
    }

    override fun onTextActivityCloseEvent() {
        Log.e("TextSticker0", "onTextActivityCloseEvent: ")
        firebaseAnalytics.pushEvent(
            EventKey.TEXT_ACTIVITY_CLOSE,
            Constant.editorKey,
            null
        )
        // Brings the bars back without changing the container's visibility.
        showBottomLayout()
    }

    // This is a callback from 'TextStickerFragment' to hide the text layer.
    override fun onTextDeleteHideTextFragment() {
        Log.e("TextSticker0", "onTextDeleteHideTextFragment: ")
        // Acts only when the container currently holds the text fragment and is visible.
        supportFragmentManager.findFragmentById(R.id.fragmentContainer).also {
            if (it is TextStickerFragment && binding.fragmentContainer.isVisible) {
                if (binding.fragmentContainer.let { textLayer -> textLayer != null && textLayer.isShown }) {
                    binding.fragmentContainer.visibility = View.GONE
                }
                showBottomLayout()
            }
        }
    }

    //    This is a callback from 'StickersFragment' when Stickers added.
    override fun stickerUpdate(stickerItem: StickerItem) {
        firebaseAnalytics.pushEvent(
            EventKey.STICKER_SELECTION,
            Constant.editorKey,
            null
        )
        // Each selection starts its own Glide request into a new target, so several stickers can
        // load at the same time.
        val requestBuilder = Glide.with(this).load(stickerItem.file)
        requestBuilder.into(addSticker())
    }

    // Target that places the loaded drawable on the sticker view and tracks it for cancellation.
    fun addSticker() = object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Every loaded drawable becomes a new DrawableSticker on the canvas and is recorded
            // for a possible cancel.
            val sticker = DrawableSticker(resource)
            binding.stickerViewSolo.addSticker(sticker)
            stickerList.add(sticker)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    //    This is a callback from 'StickersFragment' when Stickers canceled.
    override fun stickersCanceled() {
        // Removes only the stickers added since the last confirm or cancel. Stickers from earlier
        // sessions stay.
        stickerList.forEach {
            binding.stickerViewSolo.remove(it)
        }
        stickerList.clear()
    }

    //    This is a callback from 'FrameFilterFragment' when a filter is selected.
    override fun filterUpdate(filterItem: FilterItem) {
        firebaseAnalytics.pushEvent(
            EventKey.FILTER_SELECTION,
            Constant.editorKey,
            null
        )
        // With no photo loaded, the selection is only logged. Each filter starts from
        // originalBitmap, so choosing a second filter replaces the first instead of stacking on
        // it.
        originalBitmap?.let { mainBitmap ->
            job?.cancel()
            job = lifecycleScope.launch {
                val filterApplied = applyFilter(filterItem, this@SoloEditorActivity, mainBitmap)
                if (filterApplied != null) filteredBitmap = filterApplied
            }
        }
    }

    /**
     * Called on the IO dispatcher. The PNG always goes to the same file name in the app-private
     * "temp" directory, so each call overwrites the previous temporary image.
     */
    suspend fun saveTemporaryEditedImage(bitmap: Bitmap?) {

        // Any exception while writing turns path into null, which later produces the error toast
        // instead of opening the tools screen.
        val path = try {
            val directory = getDir("temp", MODE_PRIVATE)
            val mypath = File(directory, "tempBitmap2.png")
            if (!directory.exists()) {
                directory.mkdir()
            }
            // Creates the file or truncates an existing one. If bitmap is null, no pixels are
            // written, but an empty file still exists and is passed on.
            val fos: FileOutputStream? = FileOutputStream(mypath)
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos?.close()
            mypath

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Dialog dismissal and starting the activity have to happen on the main thread.
        withContext(Dispatchers.Main) {
            dialog?.let { dismissMyDialog(it) }
            if (path != null) {
                if (path.exists()) {
                    val it = Intent(this@SoloEditorActivity, ToolsActivity::class.java)
                    it.putExtra("from", Constant.editorKey)
                    it.putExtra("tools_edited_img_key", path.absolutePath)
                    // The current rotation of the photo view goes along with the image, and the
                    // tools result handler resets the rotation to 0 before loading what comes
                    // back.
                    it.putExtra("img_rotation", binding.userImage.rotation)
                    try {
                        startActivityForResult(it, toolsEditingImageCode)
                    } catch (e: Exception) {
                    }
                }
            } else {
                showToast(this@SoloEditorActivity, "Oop !Something went wrong")
            }
        }
    }

    /**
     * Completion handler for the save job. It restores the Save button and the loading dialog,
     * then builds the save-and-share intent only when path holds a value.
     */
    private class SaveImageWithAdCallback(
        private val activity: SoloEditorActivity,
        private val path: Ref.ObjectRef<String?>,
        private val isInterstitialAd: Boolean,
    ) : (Throwable?) -> Unit {
        override fun invoke(it: Throwable?) {
            activity.runOnUiThread {
                activity.binding.saveBtn.isEnabled = true
                activity.dialog?.let { activity.dismissMyDialog(it) }
                val imagePath = path.element
                if (imagePath != null) {
                    try {
                        activity.saveAndShareIntent = Intent(activity, SaveShareActivity::class.java)
                            .putExtra("saved_category", "SoloEditor")
                        activity.saveAndShareIntent?.putExtra("image_path", imagePath)
                        // The same path is sent as both the image path and the second path.
                        activity.saveAndShareIntent?.putExtra("second_path", imagePath)
                        activity.saveAndShareIntent?.putExtra("from_editor", true)
                        activity.saveAndShareIntent?.putExtra("show_snack", true)
                        activity.saveAndShareIntent?.putExtra("which_editor", "SoloEditor")
                        // Reads the shared flag at the moment the handler runs, so an unlock that
                        // happened during the save is passed on.
                        activity.saveAndShareIntent?.putExtra("water_mark_check", watermarkCheck)
                        activity.saveAndShareIntent?.putExtra("isInterstitialAd", isInterstitialAd)
                    } catch (e: Exception) {
                        Log.i("error", "navigateToSaveAndShareScreen $e")
                        return@runOnUiThread
                    }
                    try {
                        // The remove-watermark button that was hidden when the save started is
                        // shown again just before navigating.
                        activity.binding.removeWatermark.show()
                        activity.startActivity(activity.saveAndShareIntent)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
