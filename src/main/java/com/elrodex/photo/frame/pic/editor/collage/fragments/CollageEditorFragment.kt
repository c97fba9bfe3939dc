/*
 * Hosts the single-photo editor for a collage cell and shows a bitmap in a crop view. The bitmap
 * comes from the activity-scoped DataViewModel or from a photo picked in the gallery picker. Flips
 * and replacements overwrite userBitmap, so each later flip works on the latest result, and the
 * crop-ratio list only changes the overlay's aspect constraint. Tapping done crops the current
 * view and hands the bitmap to the static callBackOfCollageEditor, and back or dismiss also go
 * through that callback. A host must set the callback first, or those taps do nothing.
 */
package com.elrodex.photo.frame.pic.editor.collage.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lannoro.premium.collage.maker.interfaces.CallBackOfCollageEditor
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.example.analytics.sendEvent
import com.elrodex.photo.frame.pic.editor.createLoadingDialog
import com.elrodex.photo.frame.pic.editor.collage.adapters.CropFramesAdapter
import com.elrodex.photo.frame.pic.editor.databinding.FragmentCollageEditorBinding
import com.elrodex.photo.frame.pic.editor.tools.cropper.util.Utils
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import com.elrodex.photo.frame.pic.editor.viewmodels.DataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollageEditorFragment : Hilt_CollageEditorFragment() {

    /**
     * Both are set in onAttach, and the cast there throws if the host context is not an Activity.
     */
    lateinit var mActivity: Activity
    lateinit var mContext: Context
    var binding: FragmentCollageEditorBinding? = null
    val flipViewImg = ArrayList<ImageView>()
    val flipViewTv = ArrayList<TextView>()
    val dataViewModel: DataViewModel by activityViewModels()
    /**
     * Holds the image currently being edited and is the input for both flip buttons; null means no
     * image has arrived yet, so flips only show a toast.
     */
    var userBitmap: Bitmap? = null
    var loadingDialog: Dialog? = null
    var soloResultLauncher: ActivityResultLauncher<Intent>? = null
    var selectedPhotosReplace: ArrayList<GalleryChildModel>? = null


    companion object {
        /**
         * Static and shared by every instance of this fragment, so whichever host assigned it last
         * receives the done and dismiss events.
         */
        @JvmField
        var callBackOfCollageEditor: CallBackOfCollageEditor? = null

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Log.d("TAGonCreateView", "onCreateView: ")
        binding = FragmentCollageEditorBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, replace taps go through the safe call and launch nothing.
        soloResultLauncher=null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown only while a replacement image is loading, and dismissed by either Glide outcome
        // in loadUserImages.
        loadingDialog = mActivity.createLoadingDialog("Images Loading...!")
        // Scoped to the view lifecycle so updates stop when the view is destroyed; each new value
        // replaces userBitmap and discards any flips made so far.
        dataViewModel.collageEditorBitmap.observe(viewLifecycleOwner) {
            userBitmap = it
            binding?.cropImageView?.setImageBitmap(it)
        }
        binding?.apply {

            flipViewImg.add(binding!!.flipHorizontalImage)
            flipViewImg.add(binding!!.flipVerticalImage)
            flipViewImg.add(binding!!.replaceImage)

            flipViewTv.add(binding!!.flipVerticalTv)
            flipViewTv.add(binding!!.flipHorizontalTv)
            flipViewTv.add(binding!!.replaceTv)
        }

        // Cropping starts free-form, matching position 0 of the ratio list.
        binding?.cropImageView?.clearAspectRatio()


        // Maps the tapped list position to a crop constraint: 0 clears the ratio, 1 to 6 lock a
        // width:height ratio, and any other position is ignored. For example, position 4 gives
        // 3:4, so the crop box is taller than it is wide.
        val cropFramesAdapter = CropFramesAdapter(mActivity) {
            when (it) {
                0 -> {
                    binding?.cropImageView?.clearAspectRatio()
                }
                1 -> {
                    setCropperRatio(1, 1)

                }
                2 -> {
                    setCropperRatio(4, 5)

                }
                3 -> {
                    setCropperRatio(5, 4)

                }
                4 -> {
                    setCropperRatio(3, 4)

                }
                5 -> {
                    setCropperRatio(4, 3)

                }
                6 -> {
                    setCropperRatio(3, 2)

                }
                else -> {
                }
            }
        }

        binding?.rvCrop?.adapter = cropFramesAdapter

        binding?.flipHorizontalL?.setOnSingleClickListener {
            sendEvent("colg_edit_flip_hor")
            if (userBitmap != null) {
                // Mode 0 is used by the horizontal button and 1 by the vertical one; a null result
                // leaves both userBitmap and the view unchanged.
                Utils().flip(userBitmap!!, 0)?.let { horizontal ->
                    userBitmap = horizontal
                    binding?.cropImageView?.setImageBitmap(horizontal)
                }
            } else {
                Toast.makeText(mActivity, "Please select image again...!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        binding?.flipVerticalL?.setOnSingleClickListener {
            sendEvent("colg_edit_fli_ver")
            if (userBitmap != null) {
                Utils().flip(userBitmap!!, 1)?.let { vertical ->
                    userBitmap = vertical
                    binding?.cropImageView?.setImageBitmap(vertical)
                }
            } else {
                Toast.makeText(mActivity, "Please select image again...!", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding?.replace?.setOnSingleClickListener {
            sendEvent("colg_edit_replace")
            // The picker is opened in "SOLO" mode, and its result comes back through the launcher
            // registered below.
            soloResultLauncher?.launch(
                Intent(mContext, GalleryPickerActivity::class.java)
                    .putExtra(
                        "typePicker",
                        "SOLO"
                    )
            )
        }

        binding?.nextDone?.setOnSingleClickListener {
            // If cropping yields null, neither the event nor the callback fires.
            binding?.cropImageView?.getCroppedImage()?.let {
                sendEvent("colg_edit_done")
                callBackOfCollageEditor?.finalEditBitmap(it)
            }


        }
        binding?.backIcon?.setOnSingleClickListener {
            callBackOfCollageEditor?.dismissEditView()
        }
        binding?.dismissView?.setOnSingleClickListener {
            callBackOfCollageEditor?.dismissEditView()
        }

        // The result handler loads only the first selected photo; any exception inside it is
        // caught and ignored, which leaves the current image in place.
        soloResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {

            if (it.resultCode == Activity.RESULT_OK) {
                try {
                    val mData: Intent? = it.data

                    // From API 33 the typed getter is used; older versions fall back to the
                    // untyped overload.
                    selectedPhotosReplace = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        mData?.getParcelableArrayListExtra("SELECTED_FILES",GalleryChildModel::class.java)

                    }
                    else
                        mData?.getParcelableArrayListExtra("SELECTED_FILES")
                    if (selectedPhotosReplace != null){
                        // The dialog is shown before the load begins and stays up until Glide
                        // reports success or failure.
                        if (loadingDialog != null && !loadingDialog!!.isShowing) {
                            loadingDialog!!.show()
                        }
                        selectedPhotosReplace?.get(0)?.path?.let {
                            loadUserImages(
                                it
                            )
                        }
                    }


                } catch (_: Exception) {

                }

            }

        }





    }

    /**
     * Glide is tied to this fragment's lifecycle and decodes at most 500×500, so a replacement may
     * be smaller than the original bitmap. The disk cache keeps the transformed result, which
     * speeds up reloading the same path. On success the bitmap becomes userBitmap and is shown for
     * cropping.
     */
    fun loadUserImages(url: String) {
        Glide.with(this)
            .asBitmap()
            .load(
                url
            )
            .override(500, 500)
            .thumbnail()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    userBitmap = resource
                    binding?.cropImageView?.setImageBitmap(
                        resource
                    )
                    // The dialog is only dismissed while its activity is still alive, so a load
                    // that finishes after the activity closes leaves the dialog alone.
                    if (loadingDialog!=null&&
                        loadingDialog!!.isShowing&&!mActivity.isFinishing&&!mActivity.isDestroyed){
                        loadingDialog!!.dismiss()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // A failed load keeps the previous image and only removes the loading dialog.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (loadingDialog!=null&&
                        loadingDialog!!.isShowing&&!mActivity.isFinishing&&!mActivity.isDestroyed){
                        loadingDialog!!.dismiss()
                    }
                }
            })

    }

    /**
     * Locks the overlay to aspectRatioX:aspectRatioY; for example, (3, 2) keeps the crop box 1.5
     * times as wide as it is tall. The non-null assertion throws if the crop view has no overlay
     * yet, and nothing happens when binding is null.
     */
    fun setCropperRatio(aspectRatioX: Int, aspectRatioY: Int) {
        binding?.cropImageView?.let { cropImageView ->
            val cropOverlayView = cropImageView.mCropOverlayView!!
            cropOverlayView.setAspectRatioX(aspectRatioX)
            cropOverlayView.setAspectRatioY(aspectRatioY)
            cropOverlayView.setFixedAspectRatio(true)
        }

    }


}
