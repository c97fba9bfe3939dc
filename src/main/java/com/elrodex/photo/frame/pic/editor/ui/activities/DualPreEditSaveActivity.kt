/*
 * Shows a preview where two user photos sit inside the masked slots of a frame, lets the user pan
 * one photo at a time, and saves the composed view as a gallery image. onCreate reads the frame
 * item and two image URI strings from the intent extras. Glide then loads them into the selector
 * thumbnails, the photo views, the frame background and the two masks, and onCreate wires the
 * buttons. Saving renders stickerViewDual to a bitmap on the IO dispatcher, then moves to the save
 * result on the UI thread. Back presses build the discard dialog once, keep it in bottomSheet and
 * reuse it, and that dialog can also start the save.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.utils.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEventService
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.databinding.ActivityDualPreEditSaveBinding
import com.elrodex.photo.frame.pic.editor.discardDialog
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.hideBottomSheet
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.navigateSaveResult
import com.elrodex.photo.frame.pic.editor.showMyDialog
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

@AndroidEntryPoint
class DualPreEditSaveActivity : Hilt_DualPreEditSaveActivity(), OnDoubleTapListener {
    /**
     * Injected by Hilt, so it is only usable after super.onCreate; the save completion still
     * checks isInitialized before using it.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    /**
     * Parcelable read from the "frame_data" extra; while it is null the frame and masks are never
     * loaded and no item-based analytics events are sent.
     */
    private var frameResponseItem: Item? = null
    /**
     * Starts at 0 and is replaced by the "dual_pre_selected_pos" extra (default 0); this screen
     * only forwards it unchanged to DualEditorActivity.
     */
    private var preSelectedCategoryPosition: Int? = 0
    /**
     * Holds the discard dialog after the first back press so later presses show the same instance;
     * onPause dismisses it but keeps the reference.
     */
    private var bottomSheet: Dialog? = null
    /**
     * URI strings of the two user photos from "user_img1" and "user_img2"; they stay null if the
     * intent has no extras.
     */
    private var userImg1Uri: String? = null
    private var userImg2Uri: String? = null

    /**
     * Lazy, so the layout is inflated on first access, which is the setContentView call in
     * onCreate.
     */
    val binding by lazy { ActivityDualPreEditSaveBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        simpleInterstitialAdCall(lifecycleScope)


        setContentView(binding.root)
        bannerAd(true)


        // With no extras this block is skipped and all three fields keep their null defaults.
        intent.extras?.apply {
            frameResponseItem = getParcelable("frame_data")
            userImg1Uri = getString("user_img1")
            userImg2Uri = getString("user_img2")
        }

        preSelectedCategoryPosition =
            intent.getIntExtra("dual_pre_selected_pos", 0)


        // One decoded drawable of photo one, limited to 500x700, is shared by its selector
        // thumbnail and the photo view inside the frame; onLoadCleared is empty, so both views
        // keep whatever drawable was last set.
        Glide.with(this).load(userImg1Uri).thumbnail()
            .override(500, 700).into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable?>?
                ) {
                    binding.userImg1Selector.setImageDrawable(resource)
                    binding.userImageOne.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {


                }
            })

        Glide.with(this).load(userImg2Uri).thumbnail()
            .override(500, 700).into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable?>?
                ) {
                    binding.userImg2Selector.setImageDrawable(resource)
                    binding.userImageTwo.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {


                }
            })

        // The frame and both masks load only when a frame item was passed; each request targets a
        // different view, so they may finish in any order.
        frameResponseItem?.apply {
            Glide.with(this@DualPreEditSaveActivity)
                .load(file).override(500, 800)
                .thumbnail().into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable?>?
                    ) {
                        // The frame image is set as the view's background, not its image content.
                        binding.frameImage.background = resource
                    }

                })

            Glide.with(this@DualPreEditSaveActivity)
                .load(mask1).thumbnail()
                .override(500, 500)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable?>?
                    ) {
                        // Mask one defines the visible area of the first photo slot; mask two does
                        // the same for the second.
                        binding.maskOne.setMask(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {


                    }
                })

            Glide.with(this@DualPreEditSaveActivity)
                .load(mask2).thumbnail()
                .override(500, 500)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable?>?
                    ) {
                        binding.maskTwo.setMask(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {


                    }
                })
        }


        // Photo one starts as the active image; clearing photo two's listener ensures only one
        // photo reacts to touch at a time.
        setMultiTouchListenerForFrameImage(binding.userImageOne)
        binding.userImageTwo.apply {
            setOnTouchListener(null)  // Forcefully remove any touch listener
        }


        // Tied to this activity's lifecycle, so the callback is active only while the activity is
        // at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)


        binding.apply {
            editBtn.setOnSingleClickListener {

                // Event choice: a non-null listing logs FEATURED_EDITOR, otherwise state "online"
                // logs ONLINE_FRAME_PRE_EDIT_EDITOR, and any other state logs HOME_EDITOR; nothing
                // is logged when there is no frame item.
                frameResponseItem?.apply {
                    if (listing != null) {
                        sendEventService(
                            firebaseAnalytics, EventKey.FEATURED_EDITOR, null
                        )

                    } else {
                        if (state.equals("online")) {
                            sendEventService(
                                firebaseAnalytics, EventKey.ONLINE_FRAME_PRE_EDIT_EDITOR, null
                            )
                        } else {
                            sendEventService(firebaseAnalytics, EventKey.HOME_EDITOR, null)
                        }
                    }


                }

                // Local copies of the fields are taken when the button is clicked, so the editor
                // receives the current values, including nulls.
                val userImg1Uri = userImg1Uri
                val userImg2Uri = userImg2Uri
                val frameResponseItem = frameResponseItem
                val preSelectedCategoryPosition = preSelectedCategoryPosition

                // The extra keys match the ones this activity reads, so DualEditorActivity gets
                // the same frame, photos and position.
                val intent =
                    Intent(
                        this@DualPreEditSaveActivity, DualEditorActivity::class.java
                    )
                val bundle = Bundle()
                bundle.putParcelable("frame_data", frameResponseItem)
                intent.putExtras(bundle)
                intent.putExtra("user_img1", userImg1Uri)
                intent.putExtra("user_img2", userImg2Uri)
                intent.putExtra("dual_pre_selected_pos", preSelectedCategoryPosition)
                // A failure to start the editor is only logged, and the user stays on this screen.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.i("error", "navigateToDualEditor: $e")
                }
            }
            backIcon.setOnSingleClickListener {
                // The back icon calls the same callback as the system back gesture, so both go
                // through the discard dialog.
                onBackPressedCallback.handleOnBackPressed()
            }

            saveBtn.setOnSingleClickListener {
                goTroughSave()
            }
            userImg1Selector.setOnSingleClickListener {
                // Switching the active photo attaches a new listener to photo one and removes
                // photo two's, and the app_dark stroke marks the active selector.
                setMultiTouchListenerForFrameImage(binding.userImageOne)
                binding.userImageTwo.apply {
                    setOnTouchListener(null)  // Forcefully remove any touch listener
                }
                binding.userImg1Selector.setStrokeColorResource(R.color.app_dark)
                binding.userImg2Selector.setStrokeColorResource(R.color.white)
            }

            userImg2Selector.setOnSingleClickListener {
                setMultiTouchListenerForFrameImage(binding.userImageTwo)
                binding.userImageOne.apply {
                    setOnTouchListener(null)  // Forcefully remove any touch listener
                }
                binding.userImg1Selector.setStrokeColorResource(R.color.white)
                binding.userImg2Selector.setStrokeColorResource(R.color.app_dark)
            }
        }
    }

    /**
     * Enabled from the start; the first press builds the discard dialog and caches it, and later
     * presses only show the cached one.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            bottomSheet?.let {
                showMyDialog(this@DualPreEditSaveActivity, it)
            }
                ?: discardDialog(this@DualPreEditSaveActivity) { isSave ->
                    if (isSave) {
                        frameResponseItem?.apply {
                            if (Constant.isFeatured) {

                                sendEventService(
                                    firebaseAnalytics, EventKey.FEATURED_FRAME_DISCARD, null
                                )
                            } else {
                                if (state.equals("online")) {
                                    ItemEventSender.sendItemEvent(
                                        this,
                                        firebaseAnalytics,
                                        EventKey.ONLINE_FRAME_PRE_EDIT_DISCARD
                                    )
                                } else {
                                    ItemEventSender.sendItemEvent(
                                        this, firebaseAnalytics, EventKey.HOME_PRE_EDIT_DISCARD
                                    )
                                }
                            }
                        }
                        // A launch with action "fromSave" restarts MainActivity in a new, cleared
                        // task so the earlier screens are removed; any other launch just finishes
                        // back to the previous screen.
                        if (intent.action == "fromSave") {
                            val intent = Intent(
                                this@DualPreEditSaveActivity, MainActivity::class.java
                            )
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        } else {
                            finish()
                        }
                    } else {
                        goTroughSave()
                    }
                }.also {
                    // Caching the dialog here is what makes the first branch of the elvis
                    // expression run on every later back press.
                    bottomSheet = it
                    showMyDialog(
                        this@DualPreEditSaveActivity, it
                    )
                }

        }
    }


    /**
     * The banner is resumed only when no app-open ad is showing or starting; isInitial is true
     * from onCreate and false from onResume.
     */
    private fun bannerAd(isInitial: Boolean) {

        if (!Constants.appOpen.isShowingAd && !Constants.appOpenStarted) {
            binding.apply {
                onResumeBanner(
                    this@DualPreEditSaveActivity,
                    bannerContainer,
                    bannerLayout.adContainer,
                    bannerLayout.shimmerViewContainer,
                    isInitial
                )


            }
        }

    }



    /**
     * Unlike the edit button, this uses Constant.isFeatured to pick the featured event, and
     * otherwise state "online" versus any other value.
     */
    private fun preEditSaveEvents() {
        frameResponseItem?.apply {
            if (Constant.isFeatured) {

                ItemEventSender.sendItemEvent(
                    this, firebaseAnalytics, EventKey.FEATURED_FRAME_PRE_EDIT_SAVE_ID
                )
            } else {
                if (state.equals("online")) {
                    ItemEventSender.sendItemEvent(
                        this, firebaseAnalytics, EventKey.ONLINE_FRAME_PRE_EDIT_SAVE_ID
                    )
                } else {
                    ItemEventSender.sendItemEvent(
                        this, firebaseAnalytics, EventKey.HOME_PRE_EDIT_SAVE_ID
                    )
                }
            }
        }
    }

    /**
     * The disabled save button acts as a guard: the completion handler navigates only while it is
     * still disabled, then enables it again.
     */
    private fun goTroughSave() {
        val saveBtn = binding.saveBtn


        try {
            saveBtn.isEnabled = false

            preEditSaveEvents()

            // Written inside the coroutine and read in the completion handler; it stays null if
            // createBitmap or saveImageToGallery returns null, and then no navigation happens.
            var filePath: String? = null

            // The rendering and the write to the gallery both run on the IO dispatcher, off the
            // main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val myBitmap = binding.stickerViewDual.createBitmap()

                myBitmap?.let {
                    filePath = SaveImageClass.saveImageToGallery(
                        this@DualPreEditSaveActivity, it, "dual_pick"
                    )

                }
            }.invokeOnCompletion {
                // The completion handler can run on a background thread, so the UI work is sent to
                // the main thread.
                runOnUiThread {
                    // The first lambda logs SAVE_DISMISS, but only when analytics has been
                    // injected; the second opens the save result for the saved file.
                    hideBottomSheet({
                        if (::firebaseAnalytics.isInitialized) {
                            sendEventService(
                                firebaseAnalytics, EventKey.SAVE_DISMISS, null
                            )
                        }
                    }, {

                        if (saveBtn.isEnabled.not()) {
                            filePath?.let {

                                // The saved path is passed both as a string and as a Uri parsed
                                // from it, together with the current frame item.
                                navigateSaveResult(
                                    this@DualPreEditSaveActivity,
                                    frameResponseItem,
                                    it,
                                    it.toUri(),
                                    true
                                )
                            }
                                ?: print("there was an error while saving")

                            // Re-enabled only on this path, after navigation was tried, so the
                            // button becomes usable again even if saving failed.
                            saveBtn.isEnabled = true

                        }
                    })
                }
            }

        } catch (e: Exception) {
        }
    }

    override fun onDoubleTapListner(view: View?) {

    }

    /**
     * Each call builds a new MultiTouchListener for the given view and replaces any listener it
     * had before.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setMultiTouchListenerForFrameImage(frameImage: CustomImageView) {
        val multiTouchListener =
            MultiTouchListener(applicationContext, this@DualPreEditSaveActivity, frameImage)
        frameImage.setOnTouchListener(multiTouchListener)
    }

    override fun onPause() {
        super.onPause()
        // Pausing the banner and dismissing the dialog keep ads and windows from outliving the
        // visible screen; the dialog reference stays in bottomSheet for reuse.
        onPauseBanner()
        bottomSheet?.let { dismissMyDialog(this, it) }


    }

    override fun onResume() {
        super.onResume()

        // Passing false tells the banner helper this is a resume, not the first load from
        // onCreate.
        bannerAd(false)


    }


}
