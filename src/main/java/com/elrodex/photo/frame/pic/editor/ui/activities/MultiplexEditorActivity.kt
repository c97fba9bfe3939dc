/*
 * Builds a photo collage in which up to five user photos sit inside the masks of a chosen frame,
 * then lets the user add text, stickers, filters, tool edits, swap photos or swap the frame, and
 * save. onCreate reads the frame item and up to five photo paths from the intent extras. Glide
 * loads each photo into a pair of views, a small selector thumbnail and a masked canvas image, and
 * loads the frame and its mask drawables. Per-slot state lives in parallel fields numbered one to
 * five (URI, original, user and filtered bitmaps), picked by the string currentSelectedImage,
 * which the userImageXSelection methods set along with the touch listener and highlight. Menu taps
 * go through onEditorOptionClick to fragments, other activities or the gallery picker, and their
 * results return through onActivityResult, registered launchers or callback methods; filters and
 * file writes run on IO coroutines and post to the main thread.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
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
import com.elrodex.photo.frame.pic.editor.checkFrameItemWaterMarkMultiplex
import com.elrodex.photo.frame.pic.editor.createLoadingDialog
import com.elrodex.photo.frame.pic.editor.discardDialog
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showToast
import com.elrodex.photo.frame.pic.editor.databinding.ActivityMultiplexEditorBinding
import com.elrodex.photo.frame.pic.editor.models.CGEFilterProvider
import com.elrodex.photo.frame.pic.editor.models.EditorBottomRvModel
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.models.MultiplexSelectedImgModel
import com.elrodex.photo.frame.pic.editor.models.myFilters.EffectType
import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterItem
import com.elrodex.photo.frame.pic.editor.models.myFilters.ToolType
import com.elrodex.photo.frame.pic.editor.models.sticker.StickerItem
import com.elrodex.photo.frame.pic.editor.ui.adapters.EditBottomRecyclerAdapter
import com.elrodex.photo.frame.pic.editor.ui.fragments.FilterCallBack
import com.elrodex.photo.frame.pic.editor.ui.fragments.FrameFilterFragment
import com.elrodex.photo.frame.pic.editor.ui.fragments.StickerCallBack
import com.elrodex.photo.frame.pic.editor.ui.fragments.StickersFragment
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView
import com.elrodex.photo.frame.pic.editor.utils.ImageUtil
import com.elrodex.photo.frame.pic.editor.utils.MultiTouchListener
import com.elrodex.photo.frame.pic.editor.utils.OnDoubleTapListener
import com.elrodex.photo.frame.pic.editor.viewmodels.StickersViewModel
import com.xiaopo.flying.sticker.Sticker
import dagger.hilt.android.AndroidEntryPoint
import fragments.TextStickerFragment
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import javax.inject.Inject
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.*
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.Utils

/**
 * Hilt entry point that injects firebaseAnalytics, so that field is usable only after
 * super.onCreate. It also serves as the callback target for the bottom menu adapter, image taps,
 * the filter, sticker and text fragments, and the selector thumbnails handed back through onClick.
 */
@AndroidEntryPoint
class MultiplexEditorActivity : Hilt_MultiplexEditorActivity(),
    EditBottomRecyclerAdapter.SingleEditorCallBack,
    OnDoubleTapListener,
    FilterCallBack,
    StickerCallBack,
    TextStickerFragment.TextStickerListener,
    View.OnClickListener {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every view reference
     * in the class, including those in callbacks that run later, goes through this one instance.
     */
    val binding: ActivityMultiplexEditorBinding by lazy {
        ActivityMultiplexEditorBinding.inflate(layoutInflater)
    }
    /**
     * Dismissed in onPause when it has been set.
     */
    var rewardedDialogWatermark: Dialog? = null
    /**
     * filteredBitmap1 to filteredBitmap5 hold the last filter result for each slot, or null while
     * the slot shows an unfiltered image. Loading a new photo or cancelling a filter sets them
     * back to null. Tools uses a slot's filtered bitmap in preference to its user bitmap only when
     * it is non-null and not recycled.
     */
    var filteredBitmap1: Bitmap?=null
    var filteredBitmap2: Bitmap?=null
    var filteredBitmap3: Bitmap?=null
    var filteredBitmap4: Bitmap?=null
    var filteredBitmap5: Bitmap?=null
    /**
     * Discard dialog for back presses. It is built on the first back press and reused afterwards,
     * and onPause dismisses it.
     */
    var bottomSheet: Dialog?= null
    /**
     * The single in-flight filter coroutine, shared by all five slots. filterUpdate cancels it
     * before launching a new one. Cancellation does not stop GPU or CGE work already running, but
     * a cancelled job stops at its withContext(Dispatchers.Main) step and so never writes its
     * result to the views.
     */
    var job: Job?= null
    /**
     * Rotation of the current slot's canvas view, read when Tools is chosen and passed with the
     * bitmap to saveTemporaryEditedImage.
     */
    var imgRotation : Float?= null
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    /**
     * originalBitmap to originalBitmap5 are the source images for filtering. filterUpdate always
     * filters these rather than the current filtered image, so a second filter replaces the first
     * instead of stacking on it. Cancelling a filter also restores from these.
     */
    var originalBitmap: Bitmap ?= null
    var originalBitmap2: Bitmap ?= null
    var originalBitmap3: Bitmap ?= null
    var originalBitmap4: Bitmap ?= null
    var originalBitmap5: Bitmap ?= null
    /**
     * userBitmap1 to userBitmap5 are set to the freshly loaded photo and reset to the original by
     * imageFilterCancel. Tools falls back to them when a slot has no live filtered bitmap.
     */
    var userBitmap1: Bitmap? = null
    var userBitmap2: Bitmap? = null
    var userBitmap3: Bitmap? = null
    var userBitmap4: Bitmap? = null
    var userBitmap5: Bitmap? = null
    /**
     * Frame record from the "frame_data" extra. Its mask count decides which selectors onCreate
     * hides. Its id and state choose the analytics events in saveImageFile, and onResume may add
     * it to the watermark list.
     */
    var frameResponseItem: Item? = null
    /**
     * Frame and mask paths returned by the frame picker. frameReplaceUpdateMask reloads the frame
     * only when framePath is non-null.
     */
    var framePath: String? = null
    /**
     * userImg1Uri to userImg5Uri start from the "user_img1" to "user_img5" extras. They change
     * when a tools result returns for the current slot or when new photos fill the slots added by
     * a larger frame, and populateImageViewsToList pairs them with the selectors.
     */
    var userImg1Uri: String? = null
    var userImg2Uri: String? = null
    var userImg3Uri: String? = null
    var userImg4Uri: String? = null
    var userImg5Uri: String? = null
    /**
     * Mask count of the frame now in use. The Frames option copies it to previousMaskCount before
     * opening the picker. A picker result overwrites it with the new count, and a cancelled photo
     * pick restores the previous count.
     */
    var frameMask: Int? = null
    val stickersViewModel: StickersViewModel by viewModels()
    /**
     * currentFrameMCount is the mask count reported by the frame picker, with 0 when the extra is
     * missing. previousMaskCount is the count before the picker opened. difference is how many
     * extra photos to request when the new frame has more masks.
     */
    var currentFrameMCount: Int? = null
    var previousMaskCount: Int? = null
    var difference: Int = 0
    var mask1Path: String? = null
    var mask2Path: String? = null
    var mask3Path: String? = null
    var mask4Path: String? = null
    var mask5Path: String? = null
    /**
     * Loading dialog built in onCreate. saveImageFile and saveTemporaryEditedImage show it, and
     * onPause dismisses it.
     */
    var dialog: Dialog? = null
    /**
     * Nothing in this class assigns it. While it is null, every CGE branch in loadCGEFilter
     * returns its input bitmap unchanged because of the elvis fallback.
     */
    var cgeFilterProvider: CGEFilterProvider? = null
    /**
     * Photos returned by a gallery picker, read from the "SELECTED_FILES" extra by
     * getSelectedList.
     */
    var selectedPhotos: ArrayList<GalleryChildModel>? = null
    var saveAndShareIntent: Intent? = null
    /**
     * Request codes that onActivityResult compares to tell a frame-picker result from a tools
     * result.
     */
    val multiFrameRequestCode: Int = 96
    val toolsEditingImageCode: Int = 10
    var bottomRvAdapter: EditBottomRecyclerAdapter? = null
    /**
     * Entries are added in onCreate, and their order is the order of the bottom menu.
     */
    val bottomRvModelList: ArrayList<EditorBottomRvModel>? = arrayListOf()
    /**
     * Always one of the five imgX strings and compared by content with ==. It starts at "one",
     * matching onCreate, which gives slot one the touch listener. Replace, Tools, filters and
     * image double taps all act on the slot named here.
     */
    var currentSelectedImage: String = "one"
    val imgOne: String = "one"
    val imgTwo: String = "two"
    val imgThree: String = "three"
    val imgFour: String = "four"
    val imgFive: String = "five"
    /**
     * Five entries in slot order. onCreate tags each selector with its index 0 to 4, and onClick
     * maps that tag back to a slot.
     */
    val selectedImagesList: ArrayList<MultiplexSelectedImgModel> = arrayListOf()
    /**
     * Enabled from the start and never disabled here, so a back press never finishes the activity
     * directly. Each press shows the discard dialog, created on first use with a
     * BottomClickHandler.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (bottomSheet != null){
                this@MultiplexEditorActivity.showMyDialog(bottomSheet!!)
            }else{
                bottomSheet = discardDialog(this@MultiplexEditorActivity,BottomClickHandler(this@MultiplexEditorActivity))
                this@MultiplexEditorActivity.showMyDialog(bottomSheet!!)
            }
        }
    }
    /**
     * The filter or sticker fragment created most recently. setFilterFragmentVisibility and
     * setVisibility remove it only when it has the type each one expects.
     */
    var lastFragment : Fragment?=null
    /**
     * Category position passed to the frames activity and taken back from its result, so the
     * picker reopens at the last category. It defaults to 0.
     */
    var preSelectedCategoryPosition: Int? = 0
    /**
     * Stickers added during the current sticker session. stickersCanceled removes them from the
     * sticker view. stickerSelected only empties the list, so those stickers stay on the canvas.
     */
    val stickerList: ArrayList<Sticker> = arrayListOf()
    /**
     * Sets up in this order: ads, layout, back handling, extras, selector visibility, photo loads,
     * menu, selector tags, loading dialog, frame and masks, then the slot-one touch listener and
     * click handlers. Photo and mask loads are asynchronous, so their bitmaps arrive after
     * onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        simpleInterstitialAdCall(this,lifecycleScope)
        setContentView(binding.root)
        bannerAd(true)
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        val intent = intent
        val extras = intent.extras

        // Without extras every path stays null, frameMask stays null and all five selectors stay
        // visible. The loadUserImg calls then receive null paths.
        if (extras != null) {
            frameResponseItem = extras.getParcelable("frame_data")
            frameMask = frameResponseItem?.maskcount
            userImg1Uri = extras.getString("user_img1", null)
            userImg2Uri = extras.getString("user_img2", null)
            userImg3Uri = extras.getString("user_img3", null)
            userImg4Uri = extras.getString("user_img4", null)
            userImg5Uri = extras.getString("user_img5", null)
            // Defaults to 0 when the extra is missing.
            preSelectedCategoryPosition = intent.getIntExtra("multiplex_pre_selected_pos", 0)
        }
        // A mask count of 3 hides selectors four and five, and 4 hides selector five. Any other
        // value, including 5 or a null item, leaves all five shown.
        if (frameResponseItem?.maskcount == 3){
            binding.userImg4Selector.hide()
            binding.userImg5Selector.hide()
        }else if (frameResponseItem?.maskcount == 4){
            binding.userImg5Selector.hide()
        }
        // These only start Glide requests. Until each one finishes, the slot's original bitmap
        // stays null, and filterUpdate ignores filter picks for that slot.
        loadUserImg1(userImg1Uri)
        loadUserImg2(userImg2Uri)
        loadUserImg3(userImg3Uri)
        loadUserImg4(userImg4Uri)
        loadUserImg5(userImg5Uri)
        // If building any menu entry throws, the error is only logged. The entries added before it
        // remain, and the adapter may not be attached.
        try {
            bottomRvModelList?.add(
                EditorBottomRvModel(ContextCompat.getDrawable(this, R.drawable.ic_editor_text), resources.getString(R.string.text))
            )
            bottomRvModelList?.add(
                EditorBottomRvModel(ContextCompat.getDrawable(this, R.drawable.ic_editor_replace), resources.getString(R.string.replace))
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
                EditorBottomRvModel(ContextCompat.getDrawable(this, R.drawable.ic_editor_tools), resources.getString(R.string.tool))
            )
            // bottomRvModelList is initialised non-null, so the adapter is always created here
            // unless a step above throws.
            bottomRvAdapter = bottomRvModelList?.let {
                EditBottomRecyclerAdapter(this, it,this)
            }
            binding.bottomRecycler.adapter = bottomRvAdapter
        } catch (e: Exception) {
            Log.e("error", "setBottomRecyclerVData:$e")
        }
        // Each selector's tag is set to its list index (0 to 4) together with a long-click
        // listener. onClick reads this tag to choose the slot, so the tag order must match the
        // list order.
        populateImageViewsToList()
        selectedImagesList.forEachIndexed { index, multiplexImageModel ->
            multiplexImageModel.img?.apply {
                tag = index
            }
            multiplexImageModel.img?.setOnLongClickListener(MultiplexImageLongClickListener(this@MultiplexEditorActivity))
        }
        dialog = createLoadingDialog(this, "Image Saving!")
        // The frame and masks load only when a frame item came in the extras.
        frameResponseItem?.let {
            loadFramesData(it.file, it.mask1,it.mask2,it.mask3,it.mask4,it.mask5)
        }
        // Same touch setup as userImageOneSelection: only slot one's canvas view reacts to
        // gestures at start. The selector highlight is not set here.
        binding.userImageOne.setMultiTouchListenerForFrameImage()
        binding.userImageTwo.setOnTouchListener(null)
        binding.userImageThree.setOnTouchListener(null)
        binding.userImageFour.setOnTouchListener(null)
        binding.userImageFive.setOnTouchListener(null)
        // Posted so the strip has been laid out and its height is non-zero when initialize copies
        // it into the button width.
        binding.lyWatermark.post {
            initialize(binding, this)
        }
        binding.lyWatermark.setOnClickListener(SingleClickListener(ShowWaterMarkDialog(this@MultiplexEditorActivity)))
        binding.userImg1Selector.setOnClickListener (
            SingleClickListener (
                UserImageOneSelection(this@MultiplexEditorActivity)
            )
        )
        binding.userImg2Selector.setOnClickListener(
            SingleClickListener(
                UserImageTwoSelection(this@MultiplexEditorActivity)
            )
        )
        binding.userImg3Selector.setOnClickListener (
            SingleClickListener (
                UserImageThreeSelection(this@MultiplexEditorActivity)
            )
        )
        binding.userImg4Selector.setOnClickListener (
            SingleClickListener (
                UserImageFourSelection(this@MultiplexEditorActivity)
            )
        )
        binding.userImg5Selector.setOnClickListener (
            SingleClickListener (
                UserImageFiveSelection(this@MultiplexEditorActivity)
            )
        )

        binding.backIcon.setOnClickListener(SingleClickListener(BackPress(this@MultiplexEditorActivity)))
        binding.saveBtn.setOnClickListener(SingleClickListener(SaveClick(this@MultiplexEditorActivity)))


    }

    /** A selector thumbnail handed back here after a drag selects its slot (its tag is the slot index). */
    override fun onClick(v: View?) {
        // Tags 0 to 4 map to slots one to five. A null view or any other tag does nothing.
        when (v?.tag) {
            0 -> UserImageOneSelection(this).invoke()
            1 -> UserImageTwoSelection(this).invoke()
            2 -> UserImageThreeSelection(this).invoke()
            3 -> UserImageFourSelection(this).invoke()
            4 -> UserImageFiveSelection(this).invoke()
        }
    }

    /** Once lyWatermark is laid out, the remove button is made as wide as the strip is high. */
    private fun initialize(binding: ActivityMultiplexEditorBinding, activity: MultiplexEditorActivity) {
        binding.removeWatermark.layoutParams = binding.removeWatermark.layoutParams.apply { width = binding.lyWatermark.height }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag lives in the companion object and outlives this instance, so it is reset here
        // to keep it from carrying over to the next editor.
        startActivityForMultiFrameResult = false
    }

    /**
     * Reloads the frame and the mask paths stored from the last frame-picker result. It does
     * nothing until a picker result has supplied framePath.
     */
    fun frameReplaceUpdateMask() {
        framePath?.let {
            loadFramesData(it, mask1Path, mask2Path, mask3Path, mask4Path, mask5Path)
        }
    }

    /**
     * The top view and bottom controls are always shown or hidden together; fragment-closing
     * callbacks call this pair.
     */
    fun showBottomLayout() {
        binding.topVIew.show()
        binding.layBottomControl.show()
    }

    fun hideBottomLayout() {
        binding.topVIew.hide()
        binding.layBottomControl.hide()
    }

    // Toggles the container between visible and gone.
    fun show(layout: FrameLayout) {
        if (!layout.isShown) {
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }
    }

    /**
     * The listener gets the application context, this activity and the target view, so only the
     * view given this listener moves with gestures. Each selection method moves it to one view and
     * sets the other four to null.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun CustomImageView.setMultiTouchListenerForFrameImage() {
        setOnTouchListener(MultiTouchListener(applicationContext, this@MultiplexEditorActivity, this))
    }

    /**
     * Rebuilds all five pairs of selector and current URI in slot order. The selector views are
     * the same instances tagged in onCreate, so their tags and long-click listeners still match
     * the new entries.
     */
    fun populateImageViewsToList() {
        selectedImagesList.clear()
        selectedImagesList.add(MultiplexSelectedImgModel(binding.userImg1Selector, userImg1Uri))
        selectedImagesList.add(MultiplexSelectedImgModel(binding.userImg2Selector, userImg2Uri))
        selectedImagesList.add(MultiplexSelectedImgModel(binding.userImg3Selector, userImg3Uri))
        selectedImagesList.add(MultiplexSelectedImgModel(binding.userImg4Selector, userImg4Uri))
        selectedImagesList.add(MultiplexSelectedImgModel(binding.userImg5Selector, userImg5Uri))
    }

    /**
     * Each of the five slot names opens the same single-photo picker, and any other value does
     * nothing. The slot that receives the photo is decided later, from currentSelectedImage, when
     * the result arrives.
     */
    fun replaceImage(selectedImg: String) {
        if (selectedImg == imgOne) {
            getImageFromGallery()
        } else if (selectedImg == imgTwo) {
            getImageFromGallery()
        } else if (selectedImg == imgThree) {
            getImageFromGallery()
        } else if (selectedImg == imgFour) {
            getImageFromGallery()
        } else if (selectedImg == imgFive) {
            getImageFromGallery()
        }
    }
    /**
     * From API 33 the typed overload is used, and below it the generic one. The result is null
     * when the intent is null or has no "SELECTED_FILES" extra.
     */
    fun getSelectedList(intent: Intent?) {
        selectedPhotos =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra(
                "SELECTED_FILES",
                GalleryChildModel::class.java
            )
        } else {
            intent?.getParcelableArrayListExtra<GalleryChildModel>("SELECTED_FILES")
        }
    }
    /**
     * Opens the picker in "SOLO" mode through userImgReplaceLauncher, whose result goes to
     * MultiplexSingleImageResultCallback.
     */
    fun getImageFromGallery() {
        Intent(this, GalleryPickerActivity::class.java).apply {
            putExtra("typePicker","SOLO")
        }.also {
            userImgReplaceLauncher.launch(it)
        }
    }

    /**
     * Registered as a property initializer, which runs during construction.
     * registerForActivityResult has to be called before the activity reaches STARTED, and this
     * placement meets that rule.
     */
    val userImgReplaceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiplexSingleImageResultCallback(this))

    private fun onUserImgReplaceResult() = ActivityResultCallback<ActivityResult> {
        if (it.resultCode == Activity.RESULT_OK) {
            getSelectedList(it.data)
            when (currentSelectedImage) {
                imgOne -> {
                    if (!selectedPhotos.isNullOrEmpty()){
                        ImageUtil.saveBitmapAsFile(this,selectedPhotos?.get(0)?.imagePath.orEmpty()){ result->
                            if (result != null){
                                loadUserImg1(result.toString())
                            }
                        }
                    }
                }
                imgTwo -> {
                    if (!selectedPhotos.isNullOrEmpty()){
                        ImageUtil.saveBitmapAsFile(this,selectedPhotos?.get(0)?.imagePath.orEmpty()){ result ->
                            if (result != null){
                                loadUserImg2(result.toString())
                            }
                        }
                    }
                }
                imgThree -> {
                    if (!selectedPhotos.isNullOrEmpty()){
                        ImageUtil.saveBitmapAsFile(this,selectedPhotos?.get(0)?.imagePath.orEmpty()){ result->
                            if (result != null){
                                loadUserImg3(result.toString())
                            }
                        }
                    }
                }
                imgFour -> {
                    if (!selectedPhotos.isNullOrEmpty()){
                        ImageUtil.saveBitmapAsFile(this,selectedPhotos?.get(0)?.imagePath.orEmpty()){ result->
                            if (result != null){
                                loadUserImg4(result.toString())
                            }
                        }
                    }
                }
                imgFive -> {
                    if (!selectedPhotos.isNullOrEmpty()){
                        ImageUtil.saveBitmapAsFile(this,selectedPhotos?.get(0)?.imagePath.orEmpty()){ result->
                            if (result != null){
                                loadUserImg5(result.toString())
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Loads the path as a bitmap at the requested 500 by 700 size. On success, the original and
     * user bitmaps for slot one both take the result, and the filtered bitmap is cleared, so any
     * earlier filter is dropped. The bitmap is shown in both the selector and the canvas view. The
     * request is bound to this activity through Glide.with(this), and onLoadCleared leaves the
     * views as they are.
     */
    fun loadUserImg1(path:String?){
        Glide.with(this).asBitmap().load(path).thumbnail().override(500,700).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                originalBitmap = resource
                userBitmap1 = resource
                filteredBitmap1 = null
                binding.userImg1Selector.setImageBitmap(userBitmap1)
                binding.userImageOne.setImageBitmap(userBitmap1)
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
    /**
     * Slot-two counterpart of loadUserImg1, writing the fields and views numbered two.
     */
    fun loadUserImg2(path:String?){
        Glide.with(this).asBitmap().load(path).thumbnail().override(500,700).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                originalBitmap2 = resource
                userBitmap2 = resource
                filteredBitmap2 = null
                binding.userImg2Selector.setImageBitmap(userBitmap2)
                binding.userImageTwo.setImageBitmap(userBitmap2)
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
    /**
     * Slot-three counterpart of loadUserImg1.
     */
    fun loadUserImg3(path:String?){
        Glide.with(this).asBitmap().load(path).thumbnail().override(500,700).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                originalBitmap3 = resource
                userBitmap3 = resource
                filteredBitmap3 = null
                binding.userImg3Selector.setImageBitmap(userBitmap3)
                binding.userImageThree.setImageBitmap(userBitmap3)
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
    /**
     * Slot-four counterpart of loadUserImg1.
     */
    fun loadUserImg4(path:String?){
        Glide.with(this).asBitmap().load(path).thumbnail().override(500,700).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                originalBitmap4 = resource
                userBitmap4 = resource
                filteredBitmap4 = null
                binding.userImg4Selector.setImageBitmap(userBitmap4)
                binding.userImageFour.setImageBitmap(userBitmap4)
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
    /**
     * Slot-five counterpart of loadUserImg1.
     */
    fun loadUserImg5(path:String?){
        Glide.with(this).asBitmap().load(path).thumbnail().override(500,700).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                originalBitmap5 = resource
                userBitmap5 = resource
                filteredBitmap5 = null
                binding.userImg5Selector.setImageBitmap(userBitmap5)
                binding.userImageFive.setImageBitmap(userBitmap5)
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
    /**
     * Starts six independent Glide requests. The frame image goes straight into frameImage, and
     * each mask drawable is handed to its canvas view through setMask. The requests can finish in
     * any order, and a mask whose load fails leaves that view's previous mask in place.
     */
    fun loadFramesData(frameUri: String?,
                               mask1Uri: String?,
                               mask2Uri: String?,
                               mask3Uri: String?,
                               mask4Uri: String?,
                               mask5Uri: String?) {
        Glide.with(this).load(frameUri).thumbnail().override(500,800).into(binding.frameImage)
        Glide.with(this).load(mask1Uri).thumbnail().override(500,500).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (startActivityForMultiFrameResult) {
                    binding.maskOne.setMask(resource)
                } else {
                    binding.maskOne.setMask(resource)
                }
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        Glide.with(this).load(mask2Uri).thumbnail().override(500,500).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (startActivityForMultiFrameResult) {
                    binding.maskTwo.setMask(resource)
                } else {
                    binding.maskTwo.setMask(resource)
                }
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        Glide.with(this).load(mask3Uri).thumbnail().override(500,500).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (startActivityForMultiFrameResult) {
                    binding.maskThree.setMask(resource)
                } else {
                    binding.maskThree.setMask(resource)
                }
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        Glide.with(this).load(mask4Uri).thumbnail().override(500,500).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (startActivityForMultiFrameResult) {
                    binding.maskFour.setMask(resource)
                } else {
                    binding.maskFour.setMask(resource)
                }
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        Glide.with(this).load(mask5Uri).thumbnail().override(500,500).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (startActivityForMultiFrameResult) {
                    binding.maskFive.setMask(resource)
                } else {
                    binding.maskFive.setMask(resource)
                }
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
    /**
     * Handles the two request codes: the frame picker, started with startActivityForResult from
     * the Frames option, and tools editing. A frame result may chain into a second picker for
     * extra photos before the new frame is applied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == multiFrameRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Frame and mask paths for up to five masks are read here. Missing extras become
                // null.
                framePath = data.getStringExtra("frame_replace_key")
                mask1Path = data.getStringExtra("frame_replace_mask")
                mask2Path = data.getStringExtra("frame_replace_mask_two")
                mask3Path = data.getStringExtra("frame_replace_mask_three")
                mask4Path = data.getStringExtra("frame_replace_mask_four")
                mask5Path = data.getStringExtra("frame_replace_mask_five")
                preSelectedCategoryPosition = data.getIntExtra("multiplex_pre_selected_pos", 0)
                // Defaults to 0 when the picker omits the count.
                currentFrameMCount = data.getIntExtra("frame_mask_count", 0)

                // Set before the comparison. If the follow-up photo pick is cancelled,
                // onFrameSelectionResult puts the previous count back.
                frameMask = currentFrameMCount
                // Runs only when both counts are non-null, so if frameMask was null before the
                // picker opened, neither branch runs and the new frame is not applied. A larger
                // count asks for the missing photos first. For example, going from 3 to 5 sets
                // difference to 2 and opens a MULTIPLEX picker limited to 2 images, and the frame
                // is applied in onFrameSelectionResult. An equal or smaller count hides the extra
                // slots and applies the frame at once.
                currentFrameMCount?.let { castedCurrentMaskCount ->
                    previousMaskCount?.let { castedPreviousMaskCount ->
                        if ((castedCurrentMaskCount != castedPreviousMaskCount) && (castedCurrentMaskCount > castedPreviousMaskCount)) {
                            difference = abs(castedCurrentMaskCount - castedPreviousMaskCount)
                            Intent(this, GalleryPickerActivity::class.java).apply {
                                putExtra("typePicker","MULTIPLEX")
                                putExtra("imageLimits",difference)
                            }.also {
                               frameImgSelection.launch(it)
                            }
                        } else {
                            // Selectors become INVISIBLE, keeping their space in the layout, while
                            // the masks become GONE. A count of 5 hides nothing here, and nothing
                            // in this branch shows slots again.
                            if (currentFrameMCount == 3) {
                                binding.userImg4Selector.visibility = View.INVISIBLE
                                binding.userImg5Selector.visibility = View.INVISIBLE
                                binding.maskFour.visibility = View.GONE
                                binding.maskFive.visibility = View.GONE
                            } else if (currentFrameMCount == 4) {
                                binding.userImg5Selector.visibility = View.INVISIBLE
                                binding.maskFive.visibility = View.GONE
                            }
                            frameReplaceUpdateMask()
                        }
                    }
                }
                // Pushed for every OK result, including one still waiting on the follow-up photo
                // pick.
                firebaseAnalytics.pushEvent(EventKey.FRAME_REPLACED, Constant.editorKey, null)
            } else {
                firebaseAnalytics.pushEvent(EventKey.FRAME_REPLACED_BACK, Constant.editorKey, null)
            }
        }
        if (requestCode == toolsEditingImageCode ) {
            if (resultCode == Activity.RESULT_OK && data != null) {

                // Both lambdas passed to showInterstitial repeat the same steps, so the slot is
                // updated whichever one runs.
                this.showInterstitial({
                    val bitmapPath = data.getStringExtra("edited_img_key")

                    val selectedImg = data.getStringExtra("selected_img")

                    // The returned "selected_img" is matched without regard to case. A null value
                    // matches no slot, and then only the list rebuild runs.
                    if (selectedImg.equals(imgOne, ignoreCase = true)) {
                        // The stored URI changes only when the edited slot is still the current
                        // one. The bitmap is reloaded in either case.
                        if (currentSelectedImage == imgOne) {
                            userImg1Uri = bitmapPath
                        }
                        loadUserImg1(bitmapPath)
                    } else if (selectedImg.equals(imgTwo, ignoreCase = true)) {
                        if (currentSelectedImage == imgTwo) {
                            userImg2Uri = bitmapPath
                        }
                        loadUserImg2(bitmapPath)
                    } else if (selectedImg.equals(imgThree, ignoreCase = true)) {
                        if (currentSelectedImage == imgThree) {
                            userImg3Uri = bitmapPath
                        }
                        loadUserImg3(bitmapPath)

                    } else if (selectedImg.equals(imgFour, ignoreCase = true)) {
                        if (currentSelectedImage == imgFour) {
                            userImg4Uri = bitmapPath
                        }
                        loadUserImg4(bitmapPath)
                    } else if (selectedImg.equals(imgFive, ignoreCase = true)) {
                        if (currentSelectedImage == imgFive) {
                            userImg5Uri = bitmapPath
                        }
                        loadUserImg5(bitmapPath)
                    }
                    // Clearing first is harmless because populateImageViewsToList clears the list
                    // again before rebuilding it.
                    selectedImagesList.clear()
                    populateImageViewsToList()
                },
                    {
                        val bitmapPath = data.getStringExtra("edited_img_key")

                        val selectedImg = data.getStringExtra("selected_img")

                        if (selectedImg.equals(imgOne, ignoreCase = true)) {
                            if (currentSelectedImage == imgOne) {
                                userImg1Uri = bitmapPath
                            }
                            loadUserImg1(bitmapPath)
                        } else if (selectedImg.equals(imgTwo, ignoreCase = true)) {
                            if (currentSelectedImage == imgTwo) {
                                userImg2Uri = bitmapPath
                            }
                            loadUserImg2(bitmapPath)
                        } else if (selectedImg.equals(imgThree, ignoreCase = true)) {
                            if (currentSelectedImage == imgThree) {
                                userImg3Uri = bitmapPath
                            }
                            loadUserImg3(bitmapPath)

                        } else if (selectedImg.equals(imgFour, ignoreCase = true)) {
                            if (currentSelectedImage == imgFour) {
                                userImg4Uri = bitmapPath
                            }
                            loadUserImg4(bitmapPath)
                        } else if (selectedImg.equals(imgFive, ignoreCase = true)) {
                            if (currentSelectedImage == imgFive) {
                                userImg5Uri = bitmapPath
                            }
                            loadUserImg5(bitmapPath)
                        }
                        selectedImagesList.clear()
                        populateImageViewsToList()
                    },true
                )
            }
        }

    }
    /**
     * Registered during construction like userImgReplaceLauncher. The Frames flow launches it when
     * the new frame has more masks than the old one.
     */
    val frameImgSelection: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), onFrameSelectionResult())

    /**
     * New photos fill the slots the old frame lacked, starting at the old mask count. For example,
     * with previousMaskCount 3 and two photos picked, indices 0 and 1 map to slots four and five.
     * Those slots' masks and selectors become visible, and their URIs and bitmaps are set. Indices
     * that map past slot five are ignored. A cancelled pick restores frameMask and leaves the old
     * frame in place.
     */
    private fun onFrameSelectionResult() = ActivityResultCallback<ActivityResult> {
        if (it.resultCode == Activity.RESULT_OK) {
            getSelectedList(it.data)
            // Falls back to 0 when no previous count was recorded, so the picked photos would
            // overwrite slots from one upward.
            val firstNewSlot = previousMaskCount ?: 0
            selectedPhotos?.forEachIndexed { index, photo ->
                // newly picked photos fill the slots the previous frame did not have
                when (firstNewSlot + index) {
                    0 -> {
                        userImg1Uri = photo.imagePath
                        loadUserImg1(photo.imagePath)
                    }
                    1 -> {
                        userImg2Uri = photo.imagePath
                        loadUserImg2(photo.imagePath)
                    }
                    2 -> {
                        userImg3Uri = photo.imagePath
                        loadUserImg3(photo.imagePath)
                    }
                    3 -> {
                        userImg4Uri = photo.imagePath
                        binding.maskFour.visibility = View.VISIBLE
                        binding.userImg4Selector.visibility = View.VISIBLE
                        loadUserImg4(photo.imagePath)
                    }
                    4 -> {
                        userImg5Uri = photo.imagePath
                        binding.maskFive.visibility = View.VISIBLE
                        binding.userImg5Selector.visibility = View.VISIBLE
                        loadUserImg5(photo.imagePath)
                    }
                }
            }
            // Rebuilt after the URIs change, then the stored frame and masks are loaded.
            populateImageViewsToList()
            frameReplaceUpdateMask()
        } else {
            frameMask = previousMaskCount
        }
    }

    /**
     * The slot's userBitmap field and its views take bitmap. Both callers pass the current
     * userBitmapN as s_bitmaps and originalBitmapN as bitmap. filteredBitmapN is cleared.
     */
    fun imageFilterCancel(s_bitmaps: Bitmap?, bitmap: Bitmap?,userSelector: ShapeableImageView,userSource:CustomImageView, selectedImg: String){
        if (selectedImg == imgOne) {
            userBitmap1 = bitmap
            filteredBitmap1 = null
        }else if (selectedImg == imgTwo) {
            userBitmap2 = bitmap
            filteredBitmap2 = null
        }else if (selectedImg == imgThree) {
            userBitmap3 = bitmap
            filteredBitmap3 = null
        }else if (selectedImg == imgFour) {
            userBitmap4 = bitmap
            filteredBitmap4 = null
        }else if (selectedImg == imgFive) {
            userBitmap5 = bitmap
            filteredBitmap5 = null
        }
        userSelector.setImageBitmap(bitmap)
        userSource.setImageBitmap(bitmap)
    }
    /**
     * Shows slot N's original bitmap on its canvas view and clears its filtered bitmap. The user
     * bitmap and the selector thumbnail are not changed here.
     */
    private fun setBitmapToCurrentImageNoFilter(selectedImg: String){
        if (selectedImg == imgOne) {
            binding.userImageOne.setImageBitmap(originalBitmap)
            filteredBitmap1 = null
        }else if (selectedImg == imgTwo) {
            binding.userImageTwo.setImageBitmap(originalBitmap2)
            filteredBitmap2 = null

        }else if (selectedImg == imgThree) {
            binding.userImageThree.setImageBitmap(originalBitmap3)
            filteredBitmap3 = null

        }else if (selectedImg == imgFour) {
            binding.userImageFour.setImageBitmap(originalBitmap4)
            filteredBitmap4 = null
        }else if (selectedImg == imgFive) {
            binding.userImageFive.setImageBitmap(originalBitmap5)
            filteredBitmap5 = null
        }
    }
    /**
     * Picks analytics events in this order: the featured flag first, then an item state of exactly
     * "online" (case-sensitive), then the home events. Nothing is sent when there is no frame
     * item. The save button is disabled, the loading dialog is shown and the remove-watermark
     * button is hidden before saveImg runs on the IO dispatcher.
     */
    fun saveImageFile(doubleTap: Boolean) {
        frameResponseItem?.let {
            if (Constant.isFeatured) {
                sendEventService(firebaseAnalytics, EventKey.FEATURED_EDITOR_SAVE_ASSET_ID, it.id.toString())
                sendEventService(firebaseAnalytics, EventKey.FEATURED_EDITOR_SAVE, null)
            } else if (it.state.equals("online", ignoreCase = false)) {
                sendEventService(firebaseAnalytics, EventKey.ONLINE_FRAME_EDITOR_SAVE_ASSET_ID, it.id.toString())
                sendEventService(firebaseAnalytics, EventKey.ONLINE_FRAME_EDITOR_SAVE, null)
            } else {
                sendEventService(firebaseAnalytics, EventKey.HOME_EDITOR_SAVE_ASSET_ID, it.id.toString())
                sendEventService(firebaseAnalytics, EventKey.HOME_EDITOR_SAVE, null)
            }
        }
        binding.saveBtn.isEnabled = false
        if (dialog != null) {
            this@MultiplexEditorActivity.showMyDialog(dialog!!)
        }
        binding.removeWatermark.hide()
        // Shared holder for the saved path: saveImg fills it, and SaveImgErrorHandler reads it.
        // invokeOnCompletion runs that handler after the coroutine ends, whether it finished
        // normally, failed or was cancelled, on whichever thread completed it.
        val mBitmapPath: Ref.ObjectRef<String?> = Ref.ObjectRef()
        lifecycleScope.launch(Dispatchers.IO) {
            saveImg(this@MultiplexEditorActivity,mBitmapPath)

        }.invokeOnCompletion(
            SaveImgErrorHandler(this@MultiplexEditorActivity,mBitmapPath,doubleTap)

        )

    }
    /**
     * The title string decides the action, and a title that matches no branch does nothing. Text,
     * Filters and Stickers hide the bottom controls and open content in fragmentContainer. Frames
     * and Replace open other screens, and Tools writes the current slot's bitmap to a temp file.
     */
    override fun onEditorOptionClick(titleText: String) {
        when (titleText) {
            "Text" -> {
                firebaseAnalytics.pushEvent(EventKey.TEXT, Constant.editorKey, null)
                hideBottomLayout()
                Utils.showFragment(
                    multiplexStickerView = binding.multiplexStickerView,
                    topVIew = binding.layBottomControl,
                    frameContainerTextFragment = binding.fragmentContainer,
                    this@MultiplexEditorActivity
                )
                // show() toggles, so if the container was already visible this call hides it.
                show(binding.fragmentContainer)
            }
            "Frames" -> {
                firebaseAnalytics.pushEvent(EventKey.FRAMES, Constant.editorKey, null)
                val intent = Intent(this, MultiplexFramesActivity::class.java)
                intent.putExtra("multiplex_pre_selected_pos", preSelectedCategoryPosition)
                // Set true before the launch and reset in onDestroy.
                startActivityForMultiFrameResult = true
                try {
                    if (!isDestroyed && !isFinishing) {
                        // Snapshot taken just before launching. The result handler compares the
                        // new count against it, and a cancelled photo pick restores it.
                        previousMaskCount = frameMask
                        Log.i("RPlaceIssue", "changeFrameMask: $frameMask")
                        Log.i("RPlaceIssue", "changePreviousMask: $previousMaskCount")
                        // Launched only while the activity is still alive. The result comes back
                        // to onActivityResult under multiFrameRequestCode.
                        startActivityForResult(intent, multiFrameRequestCode)
                    }
                } catch (e: Exception) {
                    Log.e("error", "changeFrame: $e")
                }
            }
            "Filters" -> {
                firebaseAnalytics.pushEvent(EventKey.FILTER_EVENT, Constant.editorKey, null)
                hideBottomLayout()
                // A new fragment is created on every tap. If creation fails, lastFragment is null
                // and the block below does nothing, so the bottom controls stay hidden.
                lastFragment = newFragmentInstance("FILTER")
                lastFragment?.let {
                    if (it is FrameFilterFragment) {
                        Utils.addFragment(this@MultiplexEditorActivity, it)
                        show(binding.fragmentContainer)
                        Log.d("FILTER", "FILTERBtn:visible")
                    }
                }
            }
            "Stickers" -> {
                firebaseAnalytics.pushEvent(EventKey.STICKER_EVENT, Constant.editorKey, null)
                hideBottomLayout()
                lastFragment = newFragmentInstance("STICKER")
                lastFragment?.let {
                    if (it is StickersFragment) {
                        Utils.addFragment(this@MultiplexEditorActivity, it)
                        show(binding.fragmentContainer)
                    }
                }
            }
            "Replace" -> {
                 firebaseAnalytics.pushEvent(EventKey.REPLACE_PHOTO, Constant.editorKey, null)
                replaceImage(currentSelectedImage)
            }
            "Tools" -> {
                 firebaseAnalytics.pushEvent(EventKey.TOOLS, Constant.editorKey, null)
                // For each slot, the view's current rotation is recorded. A live filtered bitmap
                // is sent if one exists, otherwise the user bitmap, so the tool edits start from
                // what the slot shows.
                if (currentSelectedImage == imgOne) {
                    imgRotation = binding.userImageOne.getRotation()
                    if (filteredBitmap1 != null && filteredBitmap1?.isRecycled == false) {
                        saveTemporaryEditedImage(filteredBitmap1,imgRotation)
                    } else {
                        saveTemporaryEditedImage(userBitmap1,imgRotation)
                    }
                } else if (currentSelectedImage == imgTwo) {
                    imgRotation = binding.userImageTwo.getRotation()
                    if (filteredBitmap2 != null && filteredBitmap2?.isRecycled == false){
                        saveTemporaryEditedImage(filteredBitmap2,imgRotation)
                    }
                    else{
                        saveTemporaryEditedImage(userBitmap2,imgRotation)
                    }
                }else if (currentSelectedImage == imgThree) {
                    imgRotation = binding.userImageThree.getRotation()
                    if (filteredBitmap3 != null && filteredBitmap3?.isRecycled == false) {
                        saveTemporaryEditedImage(filteredBitmap3,imgRotation)
                    } else {
                        saveTemporaryEditedImage(userBitmap3,imgRotation)
                    }
                } else if (currentSelectedImage == imgFour) {
                    imgRotation = binding.userImageFour.getRotation()
                    if (filteredBitmap4 != null && filteredBitmap4?.isRecycled == false) {
                        saveTemporaryEditedImage(filteredBitmap4,imgRotation)
                    } else {
                        saveTemporaryEditedImage(userBitmap4,imgRotation)
                    }
                }else if (currentSelectedImage == imgFive) {
                    imgRotation = binding.userImageFive.getRotation()
                    if (filteredBitmap5 != null && filteredBitmap5?.isRecycled == false) {
                        saveTemporaryEditedImage(filteredBitmap5,imgRotation)

                    } else {
                        saveTemporaryEditedImage(userBitmap5,imgRotation)
                    }
                }
            }
        }
    }
    /**
     * "FILTER" yields a FrameFilterFragment with a "cat_name" argument and this activity as filter
     * callback. Every other tag sets showStickerBottom to true in the view model and yields a
     * StickersFragment with this activity as sticker callback. Any exception makes it return null.
     */
    fun newFragmentInstance(fragment_tag: String): Fragment? {
        return try {
            var fragment: Fragment? = null
            if (fragment_tag == "FILTER") {
                val bundle = Bundle()
                fragment = FrameFilterFragment()
                bundle.putString("cat_name", fragment_tag)
                fragment.arguments = bundle
                fragment.filterCallBack = this@MultiplexEditorActivity
            } else {
                stickersViewModel.showStickerBottom.value = true

                fragment = StickersFragment()

                fragment.stickerCallback = this@MultiplexEditorActivity
            }
            fragment
        } catch (e: Exception) {
            null
        }
    }
    private fun applyTemporaryEditedImage(photoFile: File?,imgRotation:Float?) {
        dialog?.let { this.dismissMyDialog(it) }
        imgRotation?.let { binding.mainBitmap.rotation = it }
        val mBitmap: Bitmap?
        if (photoFile != null && photoFile.exists()) {
            try {
                mBitmap = BitmapFactory.decodeFile(photoFile.absolutePath)
                if (currentSelectedImage == imgOne) {
                    originalBitmap = mBitmap
                    binding.userImg1Selector.setImageBitmap(mBitmap)
                }
                if (currentSelectedImage == imgTwo) {
                    originalBitmap2 = mBitmap
                    binding.userImg2Selector.setImageBitmap(mBitmap)
                }
                if (currentSelectedImage == imgThree) {
                    originalBitmap3 = mBitmap
                    binding.userImg3Selector.setImageBitmap(mBitmap)
                }
                if (currentSelectedImage == imgFour) {
                    originalBitmap4 = mBitmap
                    binding.userImg4Selector.setImageBitmap(mBitmap)
                }
                if (currentSelectedImage == imgFive) {
                    originalBitmap5 = mBitmap
                    binding.userImg5Selector.setImageBitmap(mBitmap)
                }
                setBitmapToCurrentImageNoFilter(currentSelectedImage)

            } catch (e: Exception) {
                Log.e("error", "applyTemporaryEditedImage: $e")
            }
        }
    }
    /**
     * The loading dialog is shown first. The PNG is written on the IO dispatcher, then
     * showTemporaryEditedImage runs on the main thread with the file, or null, and the rotation.
     */
    fun saveTemporaryEditedImage(bitmap: Bitmap?,imgRotation:Float?) {
        if (dialog != null) {
            this@MultiplexEditorActivity.showMyDialog(dialog!!)
        }
        // The file name is fixed, so each Tools pass overwrites the previous temp file in the
        // app-private "temp" directory. Any write error sets tempfile to null, and the main-thread
        // step then dismisses the dialog and shows a toast instead of opening Tools.
        lifecycleScope.launch(Dispatchers.IO) {
            var tempfile: File? = null
            try {
                val tempDir = getDir("temp", MODE_PRIVATE)
                tempfile = File(tempDir, "tempBitmap2.png")
                if (!tempDir.exists()) tempDir.mkdir()
                val fileOutputStream = FileOutputStream(tempfile)
                // A null bitmap writes nothing, but opening the stream has already created or
                // truncated the file, so an empty file is passed on. PNG is lossless, so the
                // quality value of 100 has no effect.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                tempfile = null
            }
            withContext(Dispatchers.Main) {
                showTemporaryEditedImage(this@MultiplexEditorActivity, tempfile, imgRotation)
            }
        }
    }

    /**
     * Opens the text fragment from a single tap on the canvas only when the container is gone. The
     * container is made visible first, then Utils.showFragment fills it, the reverse of the order
     * used by the Text menu entry.
     */
    override fun onSingleClick() {
        if (binding.fragmentContainer.isGone) {
            hideBottomLayout()
            show(binding.fragmentContainer)
            Utils.showFragment(
                multiplexStickerView = binding.multiplexStickerView,
                topVIew = binding.layBottomControl,
                frameContainerTextFragment = binding.fragmentContainer,
                this@MultiplexEditorActivity
            )
        }
    }

    /**
     * Acts only when the fragment in fragmentContainer is a TextStickerFragment and the container
     * is visible. The container is then hidden and the bottom controls are shown again.
     */
    override fun onTextDeleteHideTextFragment() {
        val curFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (curFragment is TextStickerFragment && binding.fragmentContainer.isVisible) {

            if (binding.fragmentContainer.isShown) {
                binding.fragmentContainer.visibility = View.GONE
            }
            showBottomLayout()
        }
    }

    /**
     * Logs the close and shows the bottom controls again.
     */
    override fun onTextActivityCloseEvent() {
        firebaseAnalytics.pushEvent(
            EventKey.TEXT_ACTIVITY_CLOSE, Constant.editorKey, null
        )
        showBottomLayout()
    }

    /**
     * Only logs the cancel.
     */
    override fun onTextCancelEvent() {
        firebaseAnalytics.pushEvent(
            EventKey.TEXT_CANCEL_CROSS, Constant.editorKey, null
        )
    }

    /**
     * Only logs the confirm.
     */
    override fun onEventClick() {
        firebaseAnalytics.pushEvent(
            EventKey.TEXT_DONE, Constant.editorKey, null
        )
    }


    /**
     * Maps the filter name to a CGE provider call. "NoFilter", any unknown name and a null
     * provider all return the input unchanged. The !! throws on a null bitmap, but every caller
     * passes a non-null one.
     */
    private fun loadCGEFilter(
        filrterItem: FilterItem,
        bitmap: Bitmap?
    ):Bitmap {
        var filterBitmap= bitmap!!
        when (filrterItem.name) {
            "NoFilter" -> {
            }
            "blackAndWhite" -> {
                filterBitmap = cgeFilterProvider?.applyBlackAndWhiteFilter(filterBitmap) ?: filterBitmap
            }
            "lomo" -> {
                filterBitmap = cgeFilterProvider?.applyLomoFilter(filterBitmap) ?: filterBitmap
            }
            "filmoire" -> {
                filterBitmap = cgeFilterProvider?.applyFilmoireFilter(filterBitmap) ?: filterBitmap
            }
            "blue" -> {
                filterBitmap = cgeFilterProvider?.applyBlueeFilter(filterBitmap) ?: filterBitmap
            }
            "miniatureFilter" -> {
                filterBitmap = cgeFilterProvider?.applyMiniatureFilter(filterBitmap) ?: filterBitmap
            }
            "soft" -> {
                filterBitmap = cgeFilterProvider?.applySoftFilter(filterBitmap) ?: filterBitmap
            }
            "fade" -> {
                filterBitmap = cgeFilterProvider?.applyFadeFilter(filterBitmap) ?: filterBitmap
            }
            "fabrizio" -> {
                filterBitmap = cgeFilterProvider?.applyFabrizioFilter(filterBitmap) ?: filterBitmap
            }
            "snow" -> {
                filterBitmap = cgeFilterProvider?.applySnowFilter(filterBitmap) ?: filterBitmap
            }
        }
        return filterBitmap
    }
    /**
     * Applies one GPUImage filter picked by toolType, using toolValues as its main parameter and a
     * new GPUImage instance per call. A null toolValues or a tool type not listed returns the
     * input bitmap unchanged.
     */
    private fun loadGlideFilter(filrterItem: FilterItem,
                                bitmap: Bitmap?
    ): Bitmap {
        var filterBitmap = bitmap
        val toolType = filrterItem.toolType
        filrterItem.toolValues?.let {
            when (toolType) {
                ToolType.GAMMA -> {
                    val filter = GPUImageGammaFilter()
                    filter.setGamma(it)
                    val gpuImage = GPUImage(this)
                    gpuImage.setFilter(filter)
                    filterBitmap = bitmap?.let { it1 -> gpuImage.getBitmapWithFilterApplied(it1) }
                }
                ToolType.BRIGHTNESS -> {
                    val filter = GPUImageBrightnessFilter()
                    filter.setBrightness(it)
                    val gpuImage = GPUImage(this)
                    gpuImage.setFilter(filter)
                    filterBitmap = bitmap?.let { it1 -> gpuImage.getBitmapWithFilterApplied(it1) }
                }
                ToolType.HALFTONE -> {
                    val filter = GPUImageHalftoneFilter()
                    filter.setFractionalWidthOfAPixel(0.01F)
                    filter.setAngle(20F)
                    filter.setFractionalWidthOfAPixel(it)
                    val gpuImage = GPUImage(this)
                    gpuImage.setFilter(filter)
                    filterBitmap = bitmap?.let { it1 -> gpuImage.getBitmapWithFilterApplied(it1) }
                }
                ToolType.BULGE -> {
                    val filter = GPUImageBulgeDistortionFilter()
                    filter.setRadius(it)
                    // The bulge center is in normalized image coordinates (0 to 1 on each axis),
                    // so (0.4, 0.4) is slightly up and left of the middle.
                    filter.setCenter(PointF(0.4f, 0.4f))
                    filter.setAction(GPUImageTransFormFilter.ACTION.SCALE)
                    val gpuImage = GPUImage(this)
                    gpuImage.setFilter(filter)
                    filterBitmap = bitmap?.let { it1 -> gpuImage.getBitmapWithFilterApplied(it1) }
                }
                ToolType.RADIAL_BLUR -> {

                    // Motion blur at a fixed 25 degree angle, with toolValues setting the blur
                    // size.
                    val filter = GPUImageMotionBlurFilter()
                    filter.setBlurAngle(25F)
                    filter.setBlurSize(it)
                    val gpuImage = GPUImage(this)
                    gpuImage.setFilter(filter)
                    filterBitmap = bitmap?.let { it1 -> gpuImage.getBitmapWithFilterApplied(it1) }
                }
            }
        }
        return filterBitmap!!
    }
    /**
     * Runs on the IO dispatcher from filterUpdate. The item's type chooses the CGE or GPUImage
     * path. The result is then stored as filteredBitmap1 and shown in both slot-one views on the
     * main thread.
     */
    private suspend fun filterUpdate1(
        filrterItem: FilterItem,
        filterBitmap: Bitmap
    ) {
        var cgeFilter: Bitmap?= filterBitmap
        if (filrterItem.type == EffectType.CGE) {
            filterBitmap.let {
                cgeFilter = loadCGEFilter(filrterItem, bitmap = it)
            }
        }
        else{
            filterBitmap.let {
                cgeFilter = loadGlideFilter(filrterItem,bitmap = it)
            }
        }
        cgeFilter?.let {
            withContext(Dispatchers.Main){
                filteredBitmap1 = it
                binding.userImg1Selector.setImageBitmap(it)
                binding.userImageOne.setImageBitmap(it)
            }
        }
    }
    /**
     * Slot-two counterpart of filterUpdate1.
     */
    private suspend fun filterUpdate2(
        filrterItem: FilterItem,
        filterBitmap2: Bitmap
    ) {
        var cgeFilter2: Bitmap?= filterBitmap2
        if (filrterItem.type == EffectType.CGE) {
            filterBitmap2.let {
                cgeFilter2 = loadCGEFilter(filrterItem, bitmap = it)
            }
        }
        else{
            filterBitmap2.let {
                cgeFilter2 = loadGlideFilter(filrterItem,bitmap = it)
            }
        }
        cgeFilter2?.let {
            withContext(Dispatchers.Main){
                filteredBitmap2 = it
                binding.userImg2Selector.setImageBitmap(it)
                binding.userImageTwo.setImageBitmap(it)
            }
        }
    }
    /**
     * Slot-three counterpart of filterUpdate1.
     */
    private suspend fun filterUpdate3(
        filrterItem: FilterItem,
        filterBitmap3: Bitmap
    )  {
        var cgeFilter3: Bitmap?= filterBitmap3
        if (filrterItem.type == EffectType.CGE) {
            filterBitmap3.let {
                cgeFilter3 = loadCGEFilter(filrterItem, bitmap = it)
            }
        }
        else{
            filterBitmap3.let {
                cgeFilter3 = loadGlideFilter(filrterItem,bitmap = it)
            }
        }
        cgeFilter3?.let {
            withContext(Dispatchers.Main){
                filteredBitmap3 = it
                binding.userImg3Selector.setImageBitmap(it)
                binding.userImageThree.setImageBitmap(it)
            }
        }
    }
    /**
     * Slot-four counterpart of filterUpdate1.
     */
    private suspend fun filterUpdate4(
        filrterItem: FilterItem,
        filterBitmap4: Bitmap
    ) {
        var cgeFilter4: Bitmap?= filterBitmap4
        if (filrterItem.type == EffectType.CGE) {
            filterBitmap4.let {
                cgeFilter4 = loadCGEFilter(filrterItem, bitmap = it)
            }
        }
        else{
            filterBitmap4.let {
                cgeFilter4 = loadGlideFilter(filrterItem,bitmap = it)
            }
        }
        cgeFilter4?.let {
            withContext(Dispatchers.Main){
                filteredBitmap4 = it
                binding.userImg4Selector.setImageBitmap(it)
                binding.userImageFour.setImageBitmap(it)
            }
        }
    }
    /**
     * Slot-five counterpart of filterUpdate1.
     */
    private suspend fun filterUpdate5(
        filrterItem: FilterItem,
        filterBitmap5: Bitmap
    ) {
        var cgeFilter5: Bitmap?= filterBitmap5
        if (filrterItem.type == EffectType.CGE) {
            filterBitmap5.let {
                cgeFilter5 = loadCGEFilter(filrterItem, bitmap = it)
            }
        }
        else{
            filterBitmap5.let {
                cgeFilter5 = loadGlideFilter(filrterItem,bitmap = it)
            }
        }
        cgeFilter5?.let {
            withContext(Dispatchers.Main){
                filteredBitmap5 = it
                binding.userImg5Selector.setImageBitmap(it)
                binding.userImageFive.setImageBitmap(it)
            }
        }
    }
    /**
     * Filters the current slot's original bitmap. For example, lomo followed by soft shows only
     * soft applied to the original. A pick made before the slot's photo has loaded is ignored. Any
     * earlier filter job is cancelled first, even one for another slot, so only the latest pick
     * can reach the views.
     */
    override fun filterUpdate(filterItem: FilterItem) {
        firebaseAnalytics.pushEvent(
            EventKey.FILTER_SELECTION, Constant.editorKey, null
        )
        if (currentSelectedImage == imgOne) {
            val bitmap = originalBitmap
            if (bitmap != null) {
                if (job != null) {
                    job!!.cancel()
                }
                job = lifecycleScope.launch(Dispatchers.IO) {
                    filterUpdate1(filterItem, bitmap)
                    }
            }
        } else if (currentSelectedImage == imgTwo) {
            val bitmap = originalBitmap2
            if (bitmap != null) {
                if (job != null) {
                    job!!.cancel()
                }
                job = lifecycleScope.launch(Dispatchers.IO) {
                    filterUpdate2(
                        filterItem,
                        bitmap
                    )
                    }
            }
        }else if (currentSelectedImage == imgThree) {
            val bitmap = originalBitmap3
            if (bitmap != null) {
                if (job != null) {
                    job!!.cancel()
                }
                job = lifecycleScope.launch(Dispatchers.IO) {
                    filterUpdate3(
                        filterItem,
                        bitmap
                    )
                }
            }
        }else if (currentSelectedImage == imgFour) {
            val bitmap = originalBitmap4
            if (bitmap != null) {
                if (job != null) {
                    job!!.cancel()
                }
                job = lifecycleScope.launch(Dispatchers.IO) {
                    filterUpdate4(
                        filterItem,
                        bitmap
                    )
                    }
            }
        }else if (currentSelectedImage == imgFive) {
            val bitmap = originalBitmap5
            if (bitmap != null) {
                if (job != null) {
                    job!!.cancel()
                }
                job = lifecycleScope.launch(Dispatchers.IO) {
                    filterUpdate5(
                        filterItem,
                        bitmap
                    )
                }
            }
        }
    }

    /**
     * Puts the current slot back to its original bitmap through imageFilterCancel, clearing its
     * filtered bitmap.
     */
    override fun setNoFilter() {
        if (currentSelectedImage == imgOne) {
            imageFilterCancel(userBitmap1,originalBitmap,binding.userImg1Selector,binding.userImageOne,imgOne)
        }else if (currentSelectedImage == imgTwo) {
            imageFilterCancel(userBitmap2,originalBitmap2,binding.userImg2Selector,binding.userImageTwo, imgTwo)
        }else if (currentSelectedImage == imgThree) {
            imageFilterCancel(userBitmap3,originalBitmap3,binding.userImg3Selector,binding.userImageThree, imgThree)
        }else if (currentSelectedImage == imgFour) {
            imageFilterCancel(userBitmap4,originalBitmap4,binding.userImg4Selector,binding.userImageFour, imgFour)
        }else if (currentSelectedImage == imgFive) {
            imageFilterCancel(userBitmap5,originalBitmap5,binding.userImg5Selector,binding.userImageFive, imgFive)
        }
    }

    /**
     * Same restore as setNoFilter, for the current slot.
     */
    override fun setFilterCancellation() {
        if (currentSelectedImage == imgOne) {
            imageFilterCancel(userBitmap1,originalBitmap,binding.userImg1Selector,binding.userImageOne,imgOne)
        }else if (currentSelectedImage == imgTwo) {
            imageFilterCancel(userBitmap2,originalBitmap2,binding.userImg2Selector,binding.userImageTwo, imgTwo)
        }else if (currentSelectedImage == imgThree) {
            imageFilterCancel(userBitmap3,originalBitmap3,binding.userImg3Selector,binding.userImageThree, imgThree)
        }else if (currentSelectedImage == imgFour) {
            imageFilterCancel(userBitmap4,originalBitmap4,binding.userImg4Selector,binding.userImageFour, imgFour)
        }else if (currentSelectedImage == imgFive) {
            imageFilterCancel(userBitmap5,originalBitmap5,binding.userImg5Selector,binding.userImageFive, imgFive)
        }
    }

    /**
     * Removes the last fragment only when it is a FrameFilterFragment, and ignores any exception
     * from the transaction. The container is then hidden and the bottom controls shown in every
     * case.
     */
    override fun setFilterFragmentVisibility() {
        try {
            val fragmentManager = supportFragmentManager

            if (lastFragment !=null){

                lastFragment?.let {
                    if (it is FrameFilterFragment) {
                        fragmentManager.beginTransaction().remove(it).commit()
                    }
                }

            }
        } catch (_: Exception) {
        }
        binding.fragmentContainer.visibility = View.GONE
        showBottomLayout()
    }

    /**
     * A double tap opens the single-photo picker for the current slot, the same flow as the
     * Replace entry.
     */
    override fun onDoubleTapListner(view: View?) {
        firebaseAnalytics.pushEvent(
            EventKey.REPLACE_PHOTO, Constant.editorKey, null
        )
        replaceImage(currentSelectedImage)
    }

    /**
     * Mirrors setFilterFragmentVisibility, removing the last fragment only when it is a
     * StickersFragment.
     */
    override fun setVisibility(visibility: Int) {
        try {
            val fragmentManager = supportFragmentManager

            if (lastFragment !=null){

                lastFragment?.let {
                    if (it is StickersFragment) {
                        fragmentManager.beginTransaction().remove(it).commit()
                    }
                }

            }
        } catch (_: Exception) {
        }
        binding.fragmentContainer.visibility = View.GONE
        showBottomLayout()
    }

    /**
     * Logs the pick and loads the sticker file with Glide into a MultiplexAddStickerTarget bound
     * to this activity.
     */
    override fun stickerUpdate(stickerItem: StickerItem) {
        firebaseAnalytics.pushEvent(
            EventKey.STICKER_SELECTION, Constant.editorKey, null
        )
        Glide.with(this@MultiplexEditorActivity).load(stickerItem.file).into(MultiplexAddStickerTarget(this@MultiplexEditorActivity))
    }

    /**
     * Removes every sticker added since the last confirm from the sticker view, then empties the
     * list.
     */
    override fun stickersCanceled() {
        stickerList.forEach {
            binding.multiplexStickerView.remove(it)
        }
        stickerList.clear()
    }

    /**
     * Confirms the session by emptying the list, so a later cancel no longer removes these
     * stickers.
     */
    override fun stickerSelected() {
        if (stickerList.isNotEmpty()) {
            stickerList.clear()
        }
    }

    /**
     * Makes slot one current. Only its canvas view keeps a touch listener, the
     * currentSelectedImage field is updated, and its selector gets the gradient_end stroke while
     * the other four get white.
     */
    fun userImageOneSelection() {
        binding.userImageOne.setMultiTouchListenerForFrameImage()
        binding.userImageTwo.setOnTouchListener(null)
        binding.userImageThree.setOnTouchListener(null)
        binding.userImageFour.setOnTouchListener(null)
        binding.userImageFive.setOnTouchListener(null)
        currentSelectedImage = imgOne
        Log.i("RPlaceIssue", "selectedImg1Adjustment: $currentSelectedImage")
        binding.userImg1Selector.setStrokeColorResource(R.color.gradient_end)
        binding.userImg2Selector.setStrokeColorResource(R.color.white)
        binding.userImg3Selector.setStrokeColorResource(R.color.white)
        binding.userImg4Selector.setStrokeColorResource(R.color.white)
        binding.userImg5Selector.setStrokeColorResource(R.color.white)
    }
    /**
     * Slot-two counterpart of userImageOneSelection.
     */
    fun userImageTwoSelection() {
        binding.userImageTwo.setMultiTouchListenerForFrameImage()
        binding.userImageOne.setOnTouchListener(null)
        binding.userImageThree.setOnTouchListener(null)
        binding.userImageFive.setOnTouchListener(null)
        binding.userImageFour.setOnTouchListener(null)
        currentSelectedImage = imgTwo
        Log.i("RPlaceIssue", "selectedImg2Adjustment: $currentSelectedImage")
        binding.userImg2Selector.setStrokeColorResource(R.color.gradient_end)
        binding.userImg1Selector.setStrokeColorResource(R.color.white)
        binding.userImg3Selector.setStrokeColorResource(R.color.white)
        binding.userImg4Selector.setStrokeColorResource(R.color.white)
        binding.userImg5Selector.setStrokeColorResource(R.color.white)
    }

    /**
     * Slot-three counterpart of userImageOneSelection.
     */
    fun userImageThreeSelection() {
        binding.userImageThree.setMultiTouchListenerForFrameImage()
        binding.userImageOne.setOnTouchListener(null)
        binding.userImageTwo.setOnTouchListener(null)
        binding.userImageFour.setOnTouchListener(null)
        binding.userImageFive.setOnTouchListener(null)
        currentSelectedImage = imgThree
        Log.i("RPlaceIssue", "selectedImg3Adjustment: $currentSelectedImage")
        binding.userImg3Selector.setStrokeColorResource(R.color.gradient_end)
        binding.userImg1Selector.setStrokeColorResource(R.color.white)
        binding.userImg2Selector.setStrokeColorResource(R.color.white)
        binding.userImg4Selector.setStrokeColorResource(R.color.white)
        binding.userImg5Selector.setStrokeColorResource(R.color.white)
    }

    /**
     * Slot-four counterpart of userImageOneSelection.
     */
    fun userImageFourSelection() {
        binding.userImageFour.setMultiTouchListenerForFrameImage()
        binding.userImageOne.setOnTouchListener(null)
        binding.userImageTwo.setOnTouchListener(null)
        binding.userImageThree.setOnTouchListener(null)
        binding.userImageFive.setOnTouchListener(null)
        currentSelectedImage = imgFour
        Log.i("RPlaceIssue", "selectedImg4Adjustment: $currentSelectedImage")
        binding.userImg4Selector.setStrokeColorResource(R.color.gradient_end)
        binding.userImg1Selector.setStrokeColorResource(R.color.white)
        binding.userImg2Selector.setStrokeColorResource(R.color.white)
        binding.userImg3Selector.setStrokeColorResource(R.color.white)
        binding.userImg5Selector.setStrokeColorResource(R.color.white)

    }

    /**
     * Slot-five counterpart of userImageOneSelection.
     */
    fun userImageFiveSelection() {
        binding.userImageFive.setMultiTouchListenerForFrameImage()
        binding.userImageOne.setOnTouchListener(null)
        binding.userImageTwo.setOnTouchListener(null)
        binding.userImageThree.setOnTouchListener(null)
        binding.userImageFour.setOnTouchListener(null)
        currentSelectedImage = imgFive
        Log.i("RPlaceIssue", "selectedImg5Adjustment: $currentSelectedImage")
        binding.userImg5Selector.setStrokeColorResource(R.color.gradient_end)
        binding.userImg1Selector.setStrokeColorResource(R.color.white)
        binding.userImg2Selector.setStrokeColorResource(R.color.white)
        binding.userImg3Selector.setStrokeColorResource(R.color.white)
        binding.userImg4Selector.setStrokeColorResource(R.color.white)
    }
    /**
     * These flags are static, so they are shared by every instance for the life of the process.
     */
    companion object {
        var startActivityForMultiFrameResult = false
        /**
         * onResume sets it true for pro users. While it is true, onResume hides the watermark
         * strip.
         */
        var watermarkCheckMultiplex = false
        /**
         * Blocks saving with a toast while a text, sticker or filter fragment is visible in the
         * container. For the text fragment it checks that fragment's own frameContainer, and for
         * the other two it checks fragmentContainer. Fragment.isVisible requires the fragment to
         * be added, not hidden and its view attached and visible. In every other case
         * saveImageFile(true) runs.
         */
        fun saveBitmapAsFile(
            mainActivity: MultiplexEditorActivity
        ) {
            val curFragment = mainActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            if (curFragment is TextStickerFragment && curFragment.isVisible) {
                if (curFragment.frameContainer != null && curFragment.frameContainer!!.visibility == View.VISIBLE) {
                    showToast(
                        mainActivity,
                        "kindly apply changes before save"
                    )
                } else {
                    mainActivity.saveImageFile(true)
                }
            }else if (curFragment is StickersFragment && curFragment.isVisible) {
                if (mainActivity.binding.fragmentContainer.visibility == View.VISIBLE) {
                    showToast(
                        mainActivity,
                        "kindly apply changes before save"
                    )
                } else {
                    mainActivity.saveImageFile(true)
                }
            }else if (curFragment is FrameFilterFragment && curFragment.isVisible) {
                if (mainActivity.binding.fragmentContainer.visibility == View.VISIBLE) {
                    showToast(
                        mainActivity,
                        "kindly apply changes before save"
                    )
                } else {
                    mainActivity.saveImageFile(true)
                }
            }else {
                mainActivity.saveImageFile(true)
            }
        }
    }

    /**
     * Pauses the banner and dismisses any of the three dialogs that exist.
     */
    override fun onPause() {
        super.onPause()
        onPauseBanner()
        rewardedDialogWatermark?.let { this.dismissMyDialog(it) }
        bottomSheet?.let { this.dismissMyDialog(it) }
        dialog?.let { this.dismissMyDialog(it) }

    }

    /**
     * The banner gets false here and true from onCreate. With the flag set, the frame item is
     * added to Constant.watermarkMultiplexFrames unless checkFrameItemWaterMarkMultiplex returns
     * true for it, and the list is created on first use. A null item adds nothing.
     */
    override fun onResume() {
        super.onResume()
        bannerAd(false)
        if (com.example.inapp.repo.helpers.Constants.isProVersion()) watermarkCheckMultiplex = true
        if (watermarkCheckMultiplex) {
            if (!checkFrameItemWaterMarkMultiplex(frameResponseItem)) {
                frameResponseItem?.let {
                    if (Constant.watermarkMultiplexFrames == null) Constant.watermarkMultiplexFrames = ArrayList()
                    Constant.watermarkMultiplexFrames?.add(it)

                }
            }
            binding.lyWatermark.hide()

        } else {
            binding.lyWatermark.show()

        }
    }

    /**
     * Passes the banner views and value to onResumeBanner only when neither
     * Constants.appOpen.isShowingAd nor Constants.appOpenStarted is set.
     */
    fun bannerAd(value:Boolean){
        if (!Constants.appOpen.isShowingAd && !Constants.appOpenStarted) {
            onResumeBanner(
                this,
                binding.bannerContainer,
                binding.bannerLayout.adContainer,
                binding.bannerLayout.shimmerViewContainer,value
            )
        }
    }
}
