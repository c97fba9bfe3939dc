/*
 * Shows a preview in which up to five user photos sit under a frame image with its mask drawables,
 * and lets the user pick which photo to move, open the full editor, or save the composed view.
 * onCreate reads the frame item and photo URIs from the launching intent, hides selectors the mask
 * count does not need, and starts Glide loads that put each photo into both its selector thumbnail
 * and its in-frame view. Only the selected in-frame photo holds a MultiTouchListener; the others
 * have their touch listeners cleared. Saving renders stickerMultiplexView to a bitmap on the IO
 * dispatcher, writes it to the gallery, then opens SaveShareActivity on the main thread; the
 * discard dialog's save choice runs the same sequence.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.utils.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEventService
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.discardDialog
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.databinding.ActivityMultiplexPreEditSaveBinding
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showToast
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView
import com.elrodex.photo.frame.pic.editor.utils.MultiTouchListener
import com.elrodex.photo.frame.pic.editor.utils.OnDoubleTapListener
import com.elrodex.photo.frame.pic.editor.utils.SaveImageClass
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry point for Hilt injection, so firebaseAnalytics is filled in during super.onCreate and is
 * ready before any click or back handler can fire.
 */
@AndroidEntryPoint
class MultiplexPreEditSaveActivity : Hilt_MultiplexPreEditSaveActivity(), View.OnClickListener, OnDoubleTapListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * use reads the same instance.
     */
    val binding by lazy {
        ActivityMultiplexPreEditSaveBinding.inflate(layoutInflater)
    }

    /**
     * Parcelable read under "frame_data". It stays null when the intent has no extras, and then no
     * frame or mask is loaded and the edit button does nothing.
     */
    private var frameResponseItem: Item? = null
    /**
     * The five photo slots hold URI strings from extras "user_img1" to "user_img5"; each is null
     * when its extra is absent.
     */
    private var userImg1Uri: String? = null
    private var userImg2Uri: String? = null
    private var userImg3Uri: String? = null
    private var userImg4Uri: String? = null
    private var userImg5Uri: String? = null
    /**
     * Read from the intent with default 0 and passed unchanged to MultiplexEditorActivity under
     * the same key.
     */
    private var preSelectedCategoryPosition: Int? = 0

    /**
     * The discard dialog, built on the first back press and reused afterwards; onPause dismisses
     * it but keeps the instance.
     */
    private var bottomSheet: Dialog? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService

    /**
     * The ClickableViewAccessibility suppression covers the touch listeners set here without
     * performClick handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        simpleInterstitialAdCall(this@MultiplexPreEditSaveActivity, lifecycleScope)
        setContentView(binding.root)
        // The first banner call passes reload true; onResume later passes false.
        bannerAd(true)

        val receivedIntentData = intent
        // All extras are read only when a bundle exists. The category position uses getIntExtra,
        // so it falls back to 0 when its key is missing.
        receivedIntentData.extras?.let { bundle ->
            frameResponseItem = bundle.getParcelable("frame_data")
            userImg1Uri = bundle.getString("user_img1")
            userImg2Uri = bundle.getString("user_img2")
            userImg3Uri = bundle.getString("user_img3")
            userImg4Uri = bundle.getString("user_img4")
            userImg5Uri = bundle.getString("user_img5")
            preSelectedCategoryPosition = receivedIntentData.getIntExtra("multiplex_pre_selected_pos", 0)
        }


        // Mask count 3 hides selectors four and five, and 4 hides selector five. Any other value,
        // including 5 or null, leaves all five visible. Only the selectors are hidden here, not
        // the in-frame image views.
        when (frameResponseItem?.maskcount) {
            3 -> {
                hide(binding.userImg4Selector)
                hide(binding.userImg5Selector)
            }
            4 -> {
                hide(binding.userImg5Selector)
            }
            else -> {
                // Selector remains visible by default
            }
        }

        // Each photo is requested at 500x700 into a CustomTarget so that one decoded drawable
        // fills both the selector thumbnail and the in-frame view. onLoadCleared is empty, so the
        // views keep the last drawable after Glide clears the request.
        Glide.with(this).load(userImg1Uri)
            .thumbnail().override(500, 700)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.run {
                        userImg1Selector.setImageDrawable(resource)
                        userImageOne.setImageDrawable(resource)
                    }
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // Same pattern for slot two: selector two and userImageTwo receive the drawable.
        Glide.with(this).load(userImg2Uri)
            .thumbnail().override(500, 700)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.run {
                        userImg2Selector.setImageDrawable(resource)
                        userImageTwo.setImageDrawable(resource)
                    }
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // Same pattern for slot three.
        Glide.with(this).load(userImg3Uri)
            .thumbnail().override(500, 700)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.run {
                        userImg3Selector.setImageDrawable(resource)
                        userImageThree.setImageDrawable(resource)
                    }
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // Slot four is loaded even when the mask count hides its selector.
        Glide.with(this).load(userImg4Uri)
            .thumbnail().override(500, 700)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.run {
                        userImg4Selector.setImageDrawable(resource)
                        userImageFour.setImageDrawable(resource)
                    }
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // Slot five is loaded regardless of mask count as well.
        Glide.with(this).load(userImg5Uri)
            .thumbnail().override(500, 700)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.run {
                        userImg5Selector.setImageDrawable(resource)
                        userImageFive.setImageDrawable(resource)
                    }
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // Frame art is loaded only when a frame item was received. The frame goes straight into
        // frameImage at 500x800, and each mask is requested at 500x500 and handed to its mask view
        // through setMask.
        frameResponseItem?.let { frame ->
            Glide.with(this@MultiplexPreEditSaveActivity).load(frame.file)
                .thumbnail().override(500, 800)
                .into(binding.frameImage)

            // For mask one, override comes before thumbnail in the chain; the request options are
            // the same as for the other masks.
            Glide.with(this).load(frame.mask1)
                .override(500, 500)
                .thumbnail()
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.maskOne.setMask(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

            Glide.with(this).load(frame.mask2)
                .thumbnail().override(500, 500)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.maskTwo.setMask(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

            Glide.with(this).load(frame.mask3)
                .override(500, 500)
                .thumbnail()
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.maskThree.setMask(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

            Glide.with(this).load(frame.mask4)
                .thumbnail().override(500, 500)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.maskFour.setMask(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

            Glide.with(this).load(frame.mask5)
                .thumbnail().override(500, 500)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.maskFive.setMask(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

        // Initial state: photo one is the movable one. Two and three have their listeners cleared
        // here; four and five have none set at this point.
        setMultiTouchListenerForFrameImage(binding.userImageOne)
        binding.userImageTwo.setOnTouchListener(null)
        binding.userImageThree.setOnTouchListener(null)

        // onBackPressedCallback is declared lower in the class, but property initializers run
        // during construction, so it already exists when this line registers it.
        onBackPressedDispatcher.addCallback(this@MultiplexPreEditSaveActivity, onBackPressedCallback)

        binding.run {
            // Each selector click moves the single MultiTouchListener to its photo, clears the
            // other four listeners, and marks its own stroke gradient_end while the others go
            // white. This keeps exactly one draggable photo at a time.
            setOnSingleClickListener(userImg1Selector) {
                setMultiTouchListenerForFrameImage(userImageOne)
                userImageTwo.setOnTouchListener(null)
                userImageThree.setOnTouchListener(null)
                userImageFour.setOnTouchListener(null)
                userImageFive.setOnTouchListener(null)
                userImg1Selector.setStrokeColorResource(R.color.gradient_end)
                userImg2Selector.setStrokeColorResource(R.color.white)
                userImg3Selector.setStrokeColorResource(R.color.white)
                userImg4Selector.setStrokeColorResource(R.color.white)
                userImg5Selector.setStrokeColorResource(R.color.white)
            }

            // Selector two follows the same pattern, making userImageTwo the only movable photo.
            setOnSingleClickListener(userImg2Selector) {
                setMultiTouchListenerForFrameImage(userImageTwo)
                userImageOne.setOnTouchListener(null)
                userImageThree.setOnTouchListener(null)
                userImageFour.setOnTouchListener(null)
                userImageFive.setOnTouchListener(null)
                userImg2Selector.setStrokeColorResource(R.color.gradient_end)
                userImg1Selector.setStrokeColorResource(R.color.white)
                userImg3Selector.setStrokeColorResource(R.color.white)
                userImg4Selector.setStrokeColorResource(R.color.white)
                userImg5Selector.setStrokeColorResource(R.color.white)
            }

            // Selector three follows the same pattern for userImageThree.
            setOnSingleClickListener(userImg3Selector) {
                setMultiTouchListenerForFrameImage(userImageThree)
                userImageOne.setOnTouchListener(null)
                userImageTwo.setOnTouchListener(null)
                userImageFour.setOnTouchListener(null)
                userImageFive.setOnTouchListener(null)
                userImg1Selector.setStrokeColorResource(R.color.white)
                userImg2Selector.setStrokeColorResource(R.color.white)
                userImg3Selector.setStrokeColorResource(R.color.gradient_end)
                userImg4Selector.setStrokeColorResource(R.color.white)
                userImg5Selector.setStrokeColorResource(R.color.white)
            }

            // Selector four follows the same pattern for userImageFour.
            setOnSingleClickListener(userImg4Selector) {
                setMultiTouchListenerForFrameImage(userImageFour)
                userImageOne.setOnTouchListener(null)
                userImageTwo.setOnTouchListener(null)
                userImageThree.setOnTouchListener(null)
                userImageFive.setOnTouchListener(null)
                userImg1Selector.setStrokeColorResource(R.color.white)
                userImg2Selector.setStrokeColorResource(R.color.white)
                userImg3Selector.setStrokeColorResource(R.color.white)
                userImg4Selector.setStrokeColorResource(R.color.gradient_end)
                userImg5Selector.setStrokeColorResource(R.color.white)
            }

            // Selector five follows the same pattern for userImageFive.
            setOnSingleClickListener(userImg5Selector) {
                setMultiTouchListenerForFrameImage(userImageFive)
                userImageOne.setOnTouchListener(null)
                userImageTwo.setOnTouchListener(null)
                userImageThree.setOnTouchListener(null)
                userImageFour.setOnTouchListener(null)
                userImg1Selector.setStrokeColorResource(R.color.white)
                userImg2Selector.setStrokeColorResource(R.color.white)
                userImg3Selector.setStrokeColorResource(R.color.white)
                userImg4Selector.setStrokeColorResource(R.color.white)
                userImg5Selector.setStrokeColorResource(R.color.gradient_end)
            }

            // The analytics event is chosen in this order: a non-null listing gives the featured
            // event, then state "online" gives the online event, else the home event. This test
            // uses listing, while the back and save paths use Constant.isFeatured.
            setOnSingleClickListener(editBtn) {
                frameResponseItem?.let { frame ->
                    if (frame.listing != null) {
                        sendEventService(firebaseAnalytics, EventKey.FEATURED_EDITOR, null)
                    } else if (frame.state.equals("online")) {
                        sendEventService(firebaseAnalytics, EventKey.ONLINE_FRAME_PRE_EDIT_EDITOR, null)
                    } else {
                        sendEventService(firebaseAnalytics, EventKey.HOME_EDITOR, null)
                    }

                    val userImageUri1 = userImg1Uri
                    val userImageUri2 = userImg2Uri
                    val userImageUri3 = userImg3Uri
                    // Slots beyond the mask count are sent as empty strings. For example, mask
                    // count 3 sends "" for four and five, and mask count 4 sends "" only for five.
                    // Other counts pass every stored URI, which may be null.
                    val userImageUri4 = if (frame.maskcount == 3) "" else userImg4Uri
                    val userImageUri5 = if (frame.maskcount == 3 || frame.maskcount == 4) "" else userImg5Uri

                    val multiplexEditorIntent = Intent(this@MultiplexPreEditSaveActivity, MultiplexEditorActivity::class.java)
                    val bundle = Bundle()
                    // The editor receives the frame item and photo extras under the same keys this
                    // activity reads, plus the category position.
                    bundle.putParcelable("frame_data", frameResponseItem)
                    multiplexEditorIntent.putExtras(bundle)
                    multiplexEditorIntent.putExtra("user_img1", userImageUri1)
                    multiplexEditorIntent.putExtra("user_img2", userImageUri2)
                    multiplexEditorIntent.putExtra("user_img3", userImageUri3)
                    multiplexEditorIntent.putExtra("user_img4", userImageUri4)
                    multiplexEditorIntent.putExtra("user_img5", userImageUri5)
                    multiplexEditorIntent.putExtra("multiplex_pre_selected_pos", preSelectedCategoryPosition)

                    // A failed launch is only logged, and the user stays on this screen.
                    try {
                        startActivity(multiplexEditorIntent)
                    } catch (e: Exception) {
                        Log.i("error", "navigateToMultiplexEditor:$e ")
                    }
                }
            }

            setOnSingleClickListener(backIcon) {
                // The toolbar back icon runs the same callback as the system back gesture, so both
                // show the discard dialog.
                onBackPressedCallback.handleOnBackPressed()
            }

            // The button is disabled before the coroutine starts so a second tap cannot begin
            // another save while one is running. Every completion branch re-enables it on the main
            // thread. The surrounding try only covers the code that starts the coroutine, not the
            // code run inside it.
            setOnSingleClickListener(saveBtn) {
                try {
                    saveBtn.isEnabled = false
                    savePreEditBtnEvents()
                    binding.saveBtn.apply {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Bitmap creation and the gallery write both run on the IO dispatcher.
                            // A null bitmap skips saving and goes straight to the failure toast.
                            binding.stickerMultiplexView.createBitmap()?.let {
                                val imagePath = SaveImageClass.saveImageToGallery(this@MultiplexPreEditSaveActivity, it, "multiplex_pick")
                                // Back on the main thread for the toast, navigation and button
                                // state. A null or empty path from saveImageToGallery counts as a
                                // failed save.
                                withContext(Dispatchers.Main) {
                                    imagePath?.let { path ->
                                        if (path.isNotEmpty()) {
                                            // SaveShareActivity gets the saved path plus fixed
                                            // flags naming this screen as the source
                                            // ("multiplexPreEdit") and marking the image as not
                                            // edited.
                                            val saveToPreviewIntent = Intent(this@MultiplexPreEditSaveActivity, SaveShareActivity::class.java).apply {
                                                putExtra("image_path", path)
                                                putExtra("edited_img_key", false)
                                                putExtra("saved_category", "multiplexPreEdit")
                                                putExtra("isInterstitialAd", true)
                                                putExtra("show_snack", true)
                                            }
                                            try {
                                                this@MultiplexPreEditSaveActivity.startActivity(saveToPreviewIntent)
                                            } catch (e: Exception) {
                                                Log.i("error", "navigateToDualEditor: $e")
                                            }
                                        } else {
                                            showToast("failed to save photo")
                                        }
                                    } ?: showToast("failed to save photo")
                                    // The button is re-enabled after a successful save, an empty
                                    // path and a failed one.
                                    this@MultiplexPreEditSaveActivity.binding.saveBtn.isEnabled = true
                                }
                            } ?: withContext(Dispatchers.Main) {
                                showToast("failed to save photo")
                                this@MultiplexPreEditSaveActivity.binding.saveBtn.isEnabled = true
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Enabled from construction, so it always intercepts back. The first press builds the discard
     * dialog and shows it; later presses reshow the same instance.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            bottomSheet?.let {
                showMyDialog(this@MultiplexPreEditSaveActivity, it)
            } ?: run {
                // The dialog callback's Boolean chooses the branch: true discards and leaves,
                // false saves exactly as the save button does.
                bottomSheet = discardDialog(this@MultiplexPreEditSaveActivity) {
                    if (it) {
                        frameResponseItem?.let { frame ->
                            if (Constant.isFeatured) {
                                sendEventService(firebaseAnalytics, EventKey.FEATURED_FRAME_DISCARD, null)
                            } else if (frame.state.equals("online")) {
                                sendItemEvent(frame, firebaseAnalytics, EventKey.ONLINE_FRAME_PRE_EDIT_DISCARD)
                            } else {
                                sendItemEvent(frame, firebaseAnalytics, EventKey.HOME_PRE_EDIT_DISCARD)
                            }
                        }

                        // The check reads the activity's launching intent; the local intent
                        // declared inside shadows it only afterwards. When the action is
                        // "fromSave", the task is cleared and MainActivity starts fresh; otherwise
                        // the activity just finishes.
                        if (intent.action == "fromSave") {
                            val intent = Intent(this@MultiplexPreEditSaveActivity, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        } else {
                            finish()
                        }
                    }
                    else {
                        // Repeats the save button sequence: disable the button, log the save
                        // event, render and store on IO, then navigate or toast on Main and
                        // re-enable the button.
                        binding.saveBtn.run {
                            try {
                                isEnabled = false
                                savePreEditBtnEvents()
                                lifecycleScope.launch(Dispatchers.IO) {
                                    binding.stickerMultiplexView.createBitmap()?.let {
                                        val imagePath = SaveImageClass.saveImageToGallery(this@MultiplexPreEditSaveActivity, it, "multiplex_pick")

                                        withContext(Dispatchers.Main) {
                                            imagePath?.let { path ->
                                                if (path.isNotEmpty()) {
                                                    val saveToPreviewIntent = Intent(this@MultiplexPreEditSaveActivity, SaveShareActivity::class.java).apply {
                                                        putExtra("image_path", path)
                                                        putExtra("edited_img_key", false)
                                                        putExtra("saved_category", "multiplexPreEdit")
                                                        putExtra("isInterstitialAd", true)
                                                        putExtra("show_snack", true)
                                                    }
                                                    try {
                                                        this@MultiplexPreEditSaveActivity.startActivity(saveToPreviewIntent)
                                                    } catch (e: Exception) {
                                                        Log.i("error", "navigateToDualEditor: $e")
                                                    }
                                                } else {
                                                    showToast("failed to save photo")
                                                }
                                            } ?: showToast("failed to save photo")
                                            this@MultiplexPreEditSaveActivity.binding.saveBtn.isEnabled = true
                                        }
                                    } ?: withContext(Dispatchers.Main) {
                                        showToast("failed to save photo")
                                        this@MultiplexPreEditSaveActivity.binding.saveBtn.isEnabled = true
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                // Shown right after being built; the branch above handles every later back press.
                bottomSheet?.let {
                    showMyDialog(this@MultiplexPreEditSaveActivity, it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes reload false so the banner is resumed rather than requested again.
        bannerAd(false)
    }

    override fun onPause() {
        super.onPause()
        // The banner is paused and any open discard dialog is dismissed. The dialog object stays
        // in bottomSheet so the next back press reshows it.
        onPauseBanner()
        bottomSheet?.let { dismissMyDialog(this, it) }
    }

    /**
     * Banner handling is skipped while an app-open ad is showing or starting; otherwise the reload
     * flag goes through to onResumeBanner.
     */
    private fun bannerAd(reload: Boolean){
        if (!Constants.appOpen.isShowingAd && !Constants.appOpenStarted){
            binding.run {
                onResumeBanner(
                    this@MultiplexPreEditSaveActivity,
                    bannerContainer,
                    bannerLayout.adContainer,
                    bannerLayout.shimmerViewContainer,
                    reload
                )
            }
        }
    }

    /**
     * Required by View.OnClickListener; clicks are handled by the single-click listeners instead.
     */
    override fun onClick(v: View?) {}

    /**
     * Required by OnDoubleTapListener; a double tap triggers no action on this screen.
     */
    override fun onDoubleTapListner(view: View?) {}

    /**
     * Runs before bitmap creation in both save paths. The event is picked by Constant.isFeatured,
     * then state "online", then home, and nothing is sent when no frame item exists.
     */
    private fun savePreEditBtnEvents(){
        frameResponseItem?.let {
            if (Constant.isFeatured) {
                sendItemEvent(it, firebaseAnalytics, EventKey.FEATURED_FRAME_PRE_EDIT_SAVE_ID)
            }
            else if (it.state.equals("online")) {
                sendItemEvent(it, firebaseAnalytics, EventKey.ONLINE_FRAME_PRE_EDIT_SAVE_ID)
            }
            else {
                sendItemEvent(it, firebaseAnalytics, EventKey.HOME_PRE_EDIT_SAVE_ID)
            }
        }
    }

    /**
     * Creates a new MultiTouchListener for the given view each time, replacing any listener it
     * had. Callers clear the other photo views themselves.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setMultiTouchListenerForFrameImage(view: CustomImageView) {
        view.setOnTouchListener(
            MultiTouchListener(
                applicationContext,
                this@MultiplexPreEditSaveActivity,
                view
            )
        )
    }
}
