/*
 * Shows a chosen frame over the user's picked image, which the user can move by touch, and from
 * there opens the full editor, saves the composed picture, or discards it. onCreate reads the
 * frame Item, the image URI and the preselected category position from the intent, loads both
 * images with Glide, and wires the buttons, passing the same three extras on to the editor. Saving
 * runs goTroughSave, then preEditBtnEvents, then saveBitmapToGallery, which renders the container
 * on an IO coroutine and switches back to Main to open the share screen or show a toast. The back
 * handler builds one discard dialog and reuses it: discarding leaves the screen, and the other
 * choice runs the save path. Banner ads resume in onCreate and onResume and pause in onPause,
 * which also dismisses the dialog.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.utils.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEventService
import com.elrodex.photo.frame.pic.editor.databinding.ActivitySoloPredEditSaveBinding
import com.elrodex.photo.frame.pic.editor.discardDialog
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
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
class SoloPreEditSaveActivity : Hilt_SoloPreEditSaveActivity(), OnDoubleTapListener,
    View.OnClickListener {

    /**
     * Inflated on first access; setContentView in onCreate attaches this same instance, so later
     * binding references point at the views on screen.
     */
    val binding: ActivitySoloPredEditSaveBinding by lazy {
        ActivitySoloPredEditSaveBinding.inflate(layoutInflater)
    }
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    /**
     * From the "userImgUri" extra, and null when that extra is absent; loaded into userImage and
     * forwarded to the editor.
     */
    var myUri: String? = null
    /**
     * From the "frame_data" parcelable; while null, no frame image is loaded and no edit, save or
     * discard analytics events are sent.
     */
    var responseItem: Item? = null
    /**
     * Defaults to 0 both here and in getIntExtra, and is only forwarded to the editor.
     */
    private var preSelectedCategoryPosition: Int? = 0
    /**
     * Discard dialog, created on the first back press and reused after that; it is never reset to
     * null.
     */
    private var bottomSheet: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        simpleInterstitialAdCall(lifecycleScope)

        setContentView(binding.root)

        // The default argument passes reload = true here, while onResume passes false.
        bannerAd()

        intent.extras?.let { bundle ->
            responseItem = bundle.getParcelable("frame_data")
        }
        this.myUri = intent.getStringExtra("userImgUri")
        this.preSelectedCategoryPosition = intent.getIntExtra("pre_selected_pos", 0)

        responseItem?.let {
            Log.e("FramePackData", "loadFramePackData: $it")
            // The frame is sized to 500x800, while the user image below uses 500x700.
            Glide.with(this).load(it.file).override(500, 800).thumbnail()
                .into(binding.frameImage)
        }

        // A SimpleTarget hands the drawable back to this code, so onResourceReady has to set it on
        // userImage by hand.
        Glide.with(this)
            .load(this.myUri)
            .thumbnail()
            .override(500, 700)
            .into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    binding.userImage.setImageDrawable(resource)
                }
            })
        // The activity is passed in and implements OnDoubleTapListener with an empty body, so
        // double taps cause no action here.
        binding.userImage.setOnTouchListener(
            MultiTouchListener(
                applicationContext,
                this,
                binding.userImage
            )
        )

        // Tied to this lifecycle owner; system back and the back icon both go through this one
        // callback.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.editBtn.setOnSingleClickListener {

                // The featured check here uses item.listing, while the save and discard events use
                // the global Constant.isFeatured. The "online" match is case-sensitive, so
                // "Online" falls through to HOME_EDITOR.
                responseItem?.let { item ->
                    if (item.listing != null) {
                        firebaseAnalytics.sendEventService(EventKey.FEATURED_EDITOR, null)
                    }else if (item.state.equals("online", ignoreCase = false)) {
                        firebaseAnalytics.sendEventService(EventKey.ONLINE_FRAME_PRE_EDIT_EDITOR, null)
                    } else {
                        firebaseAnalytics.sendEventService(EventKey.HOME_EDITOR, null)
                    }
                }
                // responseItem goes into the bundle even when null, so the editor receives the
                // same possibly-missing frame.
                val intent = Intent(this, SoloEditorActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putParcelable("frame_data", responseItem)
                    putExtras(bundle)
                    putExtra("userImgUri", this@SoloPreEditSaveActivity.myUri)
                    putExtra("pre_selected_pos", preSelectedCategoryPosition)
                }
                startActivity(intent)
            }

        binding.backIcon.setOnSingleClickListener {
            // Calls the callback directly, so the icon shows the same discard dialog as system
            // back.
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.saveBtn.setOnSingleClickListener {
            goTroughSave()
        }
    }

    /**
     * Disabling the button before saving blocks repeated taps; it is re-enabled on the main thread
     * once the save attempt finishes.
     */
    private fun goTroughSave() {
        // Both locals are binding.saveBtn, so the view that saveBitmapToGallery re-enables is the
        // one disabled here.
        val generateImageButton = binding.saveBtn
        try {
            generateImageButton.isEnabled = false
            preEditBtnEvents()

            val generateImageButton2 = binding.saveBtn
            saveBitmapToGallery(generateImageButton2)
        } catch (e: java.lang.Exception) {
            e.message

        }
    }

    // Renders the sticker container off the main thread and opens the share screen with the saved file
    private fun saveBitmapToGallery(view: View) {
        // Rendering and writing the image run on the IO dispatcher; a null bitmap is handled below
        // as a failed save.
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = binding.containerImage.createBitmap()
            if (bitmap != null) {
                val uri =
                    SaveImageClass.saveImageToGallery(this@SoloPreEditSaveActivity, bitmap, "solo_pick")
                // Switches back to Main because starting activities, showing toasts and changing
                // the view must happen on the UI thread.
                withContext(Dispatchers.Main) {
                    if (uri != null) {
                        // A null result and an empty string are both treated as failure and show
                        // the same toast.
                        if (uri.isNotEmpty()) {
                            val intent = Intent(
                                this@SoloPreEditSaveActivity,
                                SaveShareActivity::class.java
                            )
                            // SaveShareActivity gets the saved path and flags: not from the
                            // editor, category "soloPreEdit", interstitial and snackbar on.
                            intent.putExtra("image_path", uri)
                            intent.putExtra("from_editor", false)
                            intent.putExtra("saved_category", "soloPreEdit")
                            intent.putExtra("isInterstitialAd", true)
                            intent.putExtra("show_snack", true)
                            try {
                                startActivity(intent)
                            } catch (e: Exception) {
                                Log.i("error", "navigateToDualEditor: $e")
                            }
                        } else {
                            showToast("failed to save photo")
                        }
                    } else {
                        showToast("failed to save photo")
                    }
                    // Runs after success, an empty or null uri, or a caught launch error, so the
                    // button becomes tappable again.
                    view.isEnabled = true
                }
            } else {
                // When the bitmap could not be created, the same toast is shown and the button is
                // re-enabled.
                withContext(Dispatchers.Main) {
                    showToast("failed to save photo")
                    view.isEnabled = true
                }
            }
        }
    }

    /**
     * Each branch sends an event carrying the item id and then an event with no payload. For
     * example, a non-featured item with state "online" sends ONLINE_FRAME_PRE_EDIT_SAVE_ID and
     * then ONLINE_FRAME_PRE_EDIT_SAVE. Nothing is sent when responseItem is null.
     */
    private fun preEditBtnEvents() {
        responseItem?.let {
            if (Constant.isFeatured) {
                firebaseAnalytics.sendEventService(
                    EventKey.FEATURED_FRAME_PRE_EDIT_SAVE_ID, it.id.toString())
                firebaseAnalytics.sendEventService(
                    EventKey.FEATURED_FRAME_PRE_EDIT_SAVE, null)
            } else {
                if (it.state.equals("online", ignoreCase = false)) {
                    firebaseAnalytics.sendEventService(
                        EventKey.ONLINE_FRAME_PRE_EDIT_SAVE_ID, it.id.toString())
                    firebaseAnalytics.sendEventService(
                        EventKey.ONLINE_FRAME_PRE_EDIT_SAVE, null)
                } else {
                    firebaseAnalytics.sendEventService(
                        EventKey.HOME_PRE_EDIT_SAVE_ID, it.id.toString())
                    firebaseAnalytics.sendEventService(
                        EventKey.HOME_PRE_EDIT_SAVE, null)
                }
            }
        }
    }

    /**
     * Created enabled and never disabled, so it handles every back press while this activity is
     * active.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // If the dialog already exists it is shown again instead of being rebuilt.
            bottomSheet?.let {
                showMyDialog(it)
            }?: run {
                bottomSheet = discardDialog { isDiscard ->
                    if (isDiscard){
                        // When the screen was opened with the "fromSave" action, discarding clears
                        // the task and restarts at MainActivity; otherwise only this activity
                        // finishes.
                        if (intent.action == "fromSave") {
                            val homeIntent = Intent(this@SoloPreEditSaveActivity, MainActivity::class.java)
                            homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(homeIntent)
                        }else{
                            finish()
                        }
                        // Discard analytics are sent after navigation starts. The featured event
                        // has no id, unlike the other two.
                        responseItem?.let {
                            if (Constant.isFeatured) {
                                firebaseAnalytics.sendEventService(
                                    EventKey.FEATURED_FRAME_DISCARD, null)
                            }else if (it.state.equals("online", ignoreCase = false)) {
                                firebaseAnalytics.sendEventService(
                                    EventKey.ONLINE_FRAME_PRE_EDIT_DISCARD, it.id.toString())
                            } else {
                                firebaseAnalytics.sendEventService(
                                    EventKey.HOME_PRE_EDIT_DISCARD, it.id.toString())
                            }
                        }
                    }else{
                        // Choosing not to discard runs the same save path as the save button.
                        goTroughSave()
                    }
                }
                // bottomSheet was assigned just above, so the !! does not see null here.
                showMyDialog(bottomSheet!!)
            }
        }
    }

    /**
     * Left empty; clicks are handled by the setOnSingleClickListener lambdas in onCreate.
     */
    override fun onClick(view: View?) {
    }

    override fun onDoubleTapListner(view: View?) {
    }

    // NOTE: Banner ad
    private fun bannerAd(isBackNavigation: Boolean = true) {
        // Skips the banner while an app-open ad is showing or has started, so the two ads are not
        // shown at once.
        if (!Constants.appOpen.isShowingAd && !Constants.appOpenStarted) {
            onResumeBanner(
                container = binding.bannerContainer,
                adContainer = binding.bannerLayout.adContainer,
                shimmer = binding.bannerLayout.shimmerViewContainer,
                reload = isBackNavigation
            )
        }
    }

    /**
     * On first launch this follows onCreate, so bannerAd runs twice, first with reload true and
     * then with false.
     */
    override fun onResume() {
        super.onResume()
        bannerAd(false)
    }

    override fun onPause() {
        super.onPause()
        onPauseBanner()
        // The dialog is only dismissed, not cleared, so the next back press shows the same
        // instance again.
        bottomSheet?.let {
            dismissMyDialog(it)
        }
    }
}
