/*
 * Shows a just-saved picture with share, home, back and watermark-removal actions, plus a row of
 * featured frames that start a new edit. onCreate reads the intent extras, loads a preview, wires
 * the frames adapter to FeatureViewModel observers and sets the click handlers. Tapping a frame
 * stores its position and a listener, then asks for permission; the gallery picker's result comes
 * back through one of the four launchers and, for multiplex, leads to
 * MultiplexPreEditSaveActivity. Most handler bodies live in SaveShare* helper objects that receive
 * this activity and share its public fields, such as myFeatureItem, frameCurrentPos and
 * selectedPhotos.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.ads.admobs.utils.onMyBack
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.crosspromo.helper.setAnimation
import com.example.ads.utils.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.elrodex.photo.frame.pic.editor.appRatting
import com.elrodex.photo.frame.pic.editor.databinding.ActivitySaveShareBinding
import com.elrodex.photo.frame.pic.editor.dialogs.RateUsDialog
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.getDummyWatermarkImagePath
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.onCancelTimer
import com.elrodex.photo.frame.pic.editor.repository.FeatureRequestBodyProvider
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.ui.adapters.SaveShareFramesAdapter
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import com.elrodex.photo.frame.pic.editor.viewmodels.FeatureViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

@AndroidEntryPoint
open class SaveShareActivity : Hilt_SaveShareActivity(), RateUsDialog.RateUsDialogListener,
    SaveShareFramesAdapter.FeatureSubAdapterCallBack {
    /**
     * The multiplex result callback only navigates when this item is non-null, so it has to be set
     * before the gallery picker returns.
     */
    var myFeatureItem: Item? = null
    var whichEditor: String? = null
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    /**
     * Stays null until the coroutine launched in onCreate finishes, so readers can see null right
     * after creation.
     */
    var withOutWaterMarkDummyImagePath: String? = null

    /**
     * Lazy, so layoutInflater is first touched in onCreate rather than during construction, when
     * the activity has no context yet.
     */
    val binding: ActivitySaveShareBinding by lazy {
        ActivitySaveShareBinding.inflate(layoutInflater)
    }
    /**
     * Index of the last tapped frame, passed on as "multiplex_pre_selected_pos"; it is 0 until a
     * frame is tapped.
     */
    var frameCurrentPos = 0
    var featureItemList: ArrayList<Item>? = null
    @Inject
    lateinit var requestBodyProvider: FeatureRequestBodyProvider
    val featureViewModel: FeatureViewModel by viewModels()
    var saveShareFramesAdapter: SaveShareFramesAdapter? = null
    var rewardedDialog: Dialog? = null
    var rewardedDialogWatermark: Dialog? = null
    var selectedPhotos: ArrayList<GalleryChildModel>? = null

    var savedImagePath: String? = null

    var fromSavedCategory: String? = null
    var imageName = ""
    /**
     * onResume runs many times, and each observe call would add another observer, so this flag
     * limits the pro-status observer to one registration.
     */
    private var proObserverAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        simpleInterstitialAdCall(lifecycleScope)

        setContentView(binding.rootView)
        bannerAd(true)
        val intent = intent
        savedImagePath = intent.getStringExtra("image_path")
        intent.getStringExtra("second_path")
        fromSavedCategory = intent.getStringExtra("saved_category")
        lifecycleScope.launch {
            // Runs on lifecycleScope, so the lookup is cancelled if the activity is destroyed
            // first.
            withOutWaterMarkDummyImagePath = getDummyWatermarkImagePath().absolutePath
        }
        binding.apply {
            // The watermark button shows only when the screen was opened from an editor and
            // "water_mark_check" is false; every other case hides it.
            if (intent.getBooleanExtra("from_editor", false)) {
                whichEditor = intent.getStringExtra("which_editor")
                if (intent.getBooleanExtra("water_mark_check", false) == true) {
                    removeWatermarkButton.hide()
                } else {
                    removeWatermarkButton.show()
                }
            } else {
                removeWatermarkButton.hide()
            }
            if (intent.getBooleanExtra("show_snack", false)) {
                lifecycleScope.launch {
                    checkSnackBar(binding)
                }
            }

            // Decoding is capped at 500x500 to bound memory, and the bitmap is set by hand through
            // a CustomTarget instead of binding Glide to the view.
            Glide.with(this@SaveShareActivity).asBitmap().load(savedImagePath)
                .override(500, 500).thumbnail().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        savedImgLayout.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

        // featuredItem //////////////////////////////////////
        saveShareFramesAdapter = SaveShareFramesAdapter(this, this)
        binding.frameItemRv.adapter = saveShareFramesAdapter
        // Both observers are tied to this activity's lifecycle, so they stop delivering after it
        // is destroyed.
        featureViewModel.requestStates.observe(this, setObserver1())
        val multipartBody: MultipartBody = requestBodyProvider.featureHeaderBody
        featureViewModel.getFeatureData(multipartBody).observe(this, setObserver21())
        // Pro users never see cross-promotion. Otherwise each entry whose placement matches
        // "savepanel" ignoring case and has native ads is animated into the card. An empty list
        // hides the card, but a non-empty list with no match leaves it as the layout defines it.
        if (com.example.inapp.repo.helpers.Constants.isProVersion()){
            binding.imageCrossPromotionCard.hide()
        }   else if (Constants.crossPromo.isNotEmpty()) {
            for (items1 in Constants.crossPromo) {
                if (items1.placement?.lowercase() == "Savepanel".lowercase()) {
                    items1.ads?.native?.let { native ->
                        setAnimation(
                            this,
                            binding.imageCrossPromotion,
                            "Savepanel".lowercase(),
                            native
                        )
                    }
                }
            }
        } else {
            binding.imageCrossPromotionCard.hide()
        }
        binding.apply {
            // Single-click listeners drop rapid repeat taps, so a double tap cannot start the same
            // navigation twice.
            backIcon.setOnSingleClickListener { performBack() }
            homeIv.setOnSingleClickListener {
                initClick2()
            }
            shareMoreBtn.setOnSingleClickListener { initClick3() }
            removeWatermarkButton.setOnSingleClickListener { removeWaterMarkDialog() }
        }
        // Routes the system back gesture through onBackPressedCallback, which was built as an
        // enabled property before onCreate ran.
        onMyBack(onBackPressedCallback)
    }

    /** --------------- Handling back press according to rate us dialog isShowing Preferences ------------------- */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled and nothing here disables it, so every system back goes
        // to performBack.
        override fun handleOnBackPressed() {
            performBack()
        }
    }

    /**
     * The first back press on a device with no stored flag (the default is true) shows
     * RateUsDialog, keeps the activity open and writes false with a synchronous commit. The flag
     * persists across launches, so later presses log the back event when whichEditor is set and
     * then finish.
     */
    fun performBack() {
        val sharedPreferences =
            getSharedPreferences("FRAME_PREFERENCES", Context.MODE_PRIVATE)
        if (sharedPreferences.getBoolean("isShown", true)) {
            RateUsDialog().apply {
                arguments = Bundle().apply { putString("KEY_TITLE", "title") }
            }.show(supportFragmentManager, "RateUsDialog")
            sharedPreferences.edit().putBoolean("isShown", false).commit()

        } else {
            if (whichEditor != null) {
                firebaseAnalytics.pushEvent(EventKey.SAVE_SHARE_BACK_EDITOR, Constant.editorKey, null)
            }
            finish()
        }
    }

    /**
     * Banners are resumed only when no app-open ad is showing or starting; isOnCreate is true from
     * onCreate and false from onResume.
     */
    fun bannerAd(isOnCreate: Boolean) {
        val clicks = Constants.clickCount
        if (!Constants.appOpen.isShowingAd && !Constants.appOpenStarted) {
            binding.apply {
                onResumeBanner(
                    this@SaveShareActivity,
                    bannerContainer,
                    bannerLayout.adContainer,
                    bannerLayout.shimmerViewContainer,
                    isOnCreate
                )
            }
        }
    }

    /**
     * API 33 and newer use the typed getParcelableArrayListExtra overload and older versions use
     * the untyped one. A null result intent, or one without "SELECTED_FILES", leaves
     * selectedPhotos null.
     */
    fun getSelectedList(result: Intent?) {
        selectedPhotos = if (Build.VERSION.SDK_INT >= 33) {
            result?.getParcelableArrayListExtra(
                "SELECTED_FILES",
                GalleryChildModel::class.java
            )
        } else {
            result?.getParcelableArrayListExtra("SELECTED_FILES")
        }
    }

    /**
     * All four launchers are property initializers, so they are registered during construction,
     * which the Activity Result API requires to happen before the activity reaches STARTED.
     */
    val soloResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        soloResultCallback()
    )
    val multiplexResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        multiplexResultCallback()
    )
    val dualResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        dualResultCallback()
    )
    val pipResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        pipResultCallback()
    )

    /** Opens the gallery picker in multiplex mode with the given image limit. */
    fun getMultiplexImagesFromGallery(imageLimit: Int) {
        val intent = Intent(this, GalleryPickerActivity::class.java)
            .putExtra("typePicker", "MULTIPLEX")
            .putExtra("imageLimits", imageLimit)
        multiplexResultLauncher.launch(intent)
    }

    /**
     * Any of the five photo paths can be null when fewer images were picked. NEW_TASK with
     * CLEAR_TASK removes this activity and the rest of the task, so back from the pre-edit screen
     * does not return here. Any exception during launch is swallowed, after the analytics event
     * has already been sent.
     */
    fun navigateToMultiplexPreEdit(
        firstPhoto: String?,
        secondPhoto: String?,
        thirdPhoto: String?,
        fourthPhoto: String?,
        fifthPhoto: String?,
        item: Item
    ) {

        try {
            firebaseAnalytics.pushEvent(EventKey.FEATURED_FRAME_PRE_EDIT, item.editor, null)
            val intent = Intent(this, MultiplexPreEditSaveActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.action = "fromSave"
            intent.apply {
                val bundle = Bundle()
                bundle.putParcelable(
                    "frame_data",
                    item
                )
                putExtras(bundle)

                putExtra("user_img1", firstPhoto)
                putExtra("user_img2", secondPhoto)
                putExtra("user_img3", thirdPhoto)
                putExtra("user_img4", fourthPhoto)
                putExtra("user_img5", fifthPhoto)
                putExtra("multiplex_pre_selected_pos", frameCurrentPos)
            }
            startActivity(intent)
        } catch (_: Exception) {
        }

    }

    /**
     * The order matters: the listener and position are stored before the permission request, so
     * whatever runs after the grant sees both.
     */
    override fun onItemFrameClick(position: Int) {
        listener = initListener1()
        frameCurrentPos = position
        updateAndRequestPermission()
    }

    override fun onRateUsClick(dialog: RateUsDialog) {
        appRatting()
    }

    override fun onResume() {
        super.onResume()
        bannerAd(false)
        // The flag is set before observe so that re-entering onResume never registers a second
        // pro-status observer.
        if (!proObserverAdded) {
            proObserverAdded = true
            com.example.inapp.repo.helpers.Constants.isProVersion.observe(
                this,
                refresh1()
            )
        }
    }

    // The observers, click handlers and reward callbacks whose bodies stand in the SaveShare* classes.
    fun setObserver1() = SaveShareObserver(SaveShareStateObserver as (Any?) -> Unit?)
    fun setObserver21() = SaveShareObserver(FeatureListUpdateHandler(this) as (Any?) -> Unit?)
    fun refresh1() = SaveShareObserver(SaveShareRefreshCallback(this) as (Any?) -> Unit?)
    fun initClick2() = SaveShareHomeClick(this).invoke()
    fun initClick3() = SaveShareSaveImageClick(this).invoke()
    fun removeWaterMarkDialog() = SaveShareWatermarkClick(this).invoke()
    fun soloResultCallback() = SaveShareSoloResultCallback(this)
    /**
     * Only RESULT_OK is handled. For example, picking three photos passes paths 0 to 2, and
     * getOrNull makes the fourth and fifth null instead of throwing.
     */
    fun multiplexResultCallback() = ActivityResultCallback<ActivityResult> { result ->
        if (result.resultCode == RESULT_OK) {
            getSelectedList(result.data)
            val photos = selectedPhotos
            val item = myFeatureItem
            if (photos != null && item != null) navigateToMultiplexPreEdit(
                photos.getOrNull(0)?.path, photos.getOrNull(1)?.path, photos.getOrNull(2)?.path,
                photos.getOrNull(3)?.path, photos.getOrNull(4)?.path, item
            )
        }
    }
    fun dualResultCallback() = SaveShareDualResultCallback(this)
    fun pipResultCallback() = SaveSharePipResultCallback(this)
    fun initListener1() = SaveShareInitListener(this)
    /**
     * Each reward-dialog factory pairs the chosen item with this activity so the result object can
     * act on both once the reward flow ends.
     */
    fun soloRewardDialogCallback(item: Item, activity: SaveShareActivity) = SaveShareSoloResult(item, activity)
    fun pipRewardDialogCallback(item: Item, activity: SaveShareActivity) = SaveSharePipResult(item, activity)
    fun dualRewardDialogCallback(item: Item, activity: SaveShareActivity) = SaveShareDualResult(item, activity)
    fun multiplexRewardDialogCallback(item: Item, activity: SaveShareActivity) = SaveShareRewardResult12(item, activity)
    /**
     * Fixed handlers for the reward-ad loaded and failed events of each editor type, read by
     * whatever code shows the reward dialogs.
     */
    val soloRewardLoaded: () -> Unit = SaveShareGrantedNoOp
    val soloRewardFailed: () -> Unit = SaveShareRewardDismissed2
    val pipRewardLoaded: () -> Unit = SaveShareRewardDismissed4
    val pipRewardFailed: () -> Unit = SaveShareRewardDismissed5
    val dualRewardLoaded: () -> Unit = SaveShareRewardDismissed7
    val dualRewardFailed: () -> Unit = SaveShareRewardDismissed8
    val multiplexRewardLoaded: () -> Unit = SaveShareGrantedNoOp10
    val multiplexRewardFailed: () -> Unit = SaveShareGrantedNoOp11

    /**
     * Hands the banner container to the given logic object, which decides how the ad loads into
     * it.
     */
    fun loadBanner(logic: BannerAdsLogic) = logic.load(binding.bannerContainer)

    /**
     * Closes the watermark dialog, cancels the reward dialog's timer and pauses the banner, so
     * none of them keep running while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        rewardedDialogWatermark?.let { dismissMyDialog(it) }
        onCancelTimer(rewardedDialog)
        onPauseBanner()
    }
}
