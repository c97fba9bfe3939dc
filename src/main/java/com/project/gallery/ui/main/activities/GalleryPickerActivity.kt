/*
 * Lets the user pick images from the device gallery and returns them to the caller. onCreate reads
 * "typePicker" to set the view model's imageLimit. It then wires a horizontal strip of the chosen
 * images and a count label to GalleryViewModel.selectedImages. The gallery list fragment is placed
 * only after the permission callback reports a grant. The done button hands back the selection
 * only when its size fits the picker type; otherwise a toast says how many images are needed.
 */
package com.project.gallery.ui.main.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.databinding.ActivityGalleryPickerBinding
import com.project.gallery.ui.adapters.SelectorPreviewAdapter
import com.project.gallery.ui.main.GalleryListDialogFragment
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.project.gallery.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks images from the device's gallery. Opened with "typePicker" (SOLO, DUAL, PIP, MULTIPLEX or
 * COLLAGE) and, for MULTIPLEX and COLLAGE, "imageLimits"; returns the selection as
 * "SELECTED_FILES" (ArrayList<GalleryChildModel>).
 */
@AndroidEntryPoint
class GalleryPickerActivity : Hilt_GalleryPickerActivity() {

    private lateinit var binding: ActivityGalleryPickerBinding
    private val viewModel: GalleryViewModel by viewModels()
    private var typePicker = "SOLO"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        typePicker = intent.getStringExtra("typePicker") ?: "SOLO"
        // A missing extra falls back to a default: MULTIPLEX gives 5 and COLLAGE gives
        // MAX_COLLAGE_IMAGES (9). SOLO, PIP and any unknown type give 1.
        viewModel.imageLimit = when (typePicker) {
            "DUAL" -> 2
            "MULTIPLEX" -> intent.getIntExtra("imageLimits", 5)
            "COLLAGE" -> intent.getIntExtra("imageLimits", MAX_COLLAGE_IMAGES)
            else -> 1
        }

        val previewAdapter = SelectorPreviewAdapter(this, object : SelectorPreviewAdapter.SelectorPreviewCallback {
            override fun onDeleteClick(photo: GalleryChildModel) {
                // Deleting in the strip goes through the view model, so the observer below redraws
                // the strip and the counter.
                viewModel.removeSelection(photo)
            }
        })
        binding.selectedImageRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.selectedImageRv.adapter = previewAdapter
        viewModel.selectedImages.observe(this) {
            previewAdapter.setPackData(it)
            // Shows the count against the limit; for example, two chosen in a DUAL picker reads
            // "2/2".
            binding.totalImages.text = "${it.size}/${viewModel.imageLimit}"
        }
        binding.nextDone.setOnSingleClickListener { returnSelection() }

        // The listener is assigned before updateAndRequestPermission is first called at the end of
        // onCreate.
        listener = object : PermissionCheck {
            override fun forNotGrantedAnalytics() {}

            override fun isGranted() {
                // Adds the list only when galleryView is empty, so a second grant report does not
                // stack a second fragment.
                if (supportFragmentManager.findFragmentById(binding.galleryView.id) == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(binding.galleryView.id, GalleryListDialogFragment())
                        .commitAllowingStateLoss()
                }
            }

            override fun isNotGranted() {
                // A refusal simply asks again.
                updateAndRequestPermission()
            }
        }
        updateAndRequestPermission()
    }

    override fun onResume() {
        super.onResume()
        onResumeBanner(
            this, binding.bannerContainer, binding.bannerLayout.adContainer,
            binding.bannerLayout.shimmerViewContainer, false
        )
    }

    override fun onPause() {
        super.onPause()
        onPauseBanner()
    }

    /**
     * Collage takes any count from one up to the limit; the frames need exactly the limit.
     */
    private fun returnSelection() {
        val selected = viewModel.selectedImages.value ?: ArrayList()
        // For example, MULTIPLEX with limit 5 and 3 chosen is not enough, and the toast reads
        // "Please select 5 images".
        val enough = if (typePicker == "COLLAGE") selected.isNotEmpty() else selected.size == viewModel.imageLimit
        if (!enough) {
            val needed = if (typePicker == "COLLAGE") "at least 1 image" else "${viewModel.imageLimit} images"
            Toast.makeText(this, "Please select $needed", Toast.LENGTH_SHORT).show()
            return
        }
        // The result carries a new ArrayList, separate from the list the view model keeps
        // mutating.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("SELECTED_FILES", ArrayList(selected)))
        finish()
    }

    companion object {
        const val MAX_COLLAGE_IMAGES = 9
    }
}
