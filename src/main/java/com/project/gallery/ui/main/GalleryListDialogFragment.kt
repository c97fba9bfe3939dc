package com.project.gallery.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.project.gallery.compose_views.CreateFolderView
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.databinding.FragmentItemListDialogListDialogBinding
import com.project.gallery.ui.adapters.GalleryFolderAdapter
import com.project.gallery.ui.main.intent.MainIntent
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The picker's image list: a toolbar with the current folder (tap it for the folder list) and a
 * grid of that folder's images; a tap selects or unselects an image.
 */
@AndroidEntryPoint
class GalleryListDialogFragment : Hilt_GalleryListDialogFragment() {

    private var binding: FragmentItemListDialogListDialogBinding? = null
    private val viewModel: GalleryViewModel by activityViewModels()
    private val showFolders = mutableStateOf(false)
    private val folderName = mutableStateOf("")
    private val imagesAdapter = ImagesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentItemListDialogListDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val folderAdapter = GalleryFolderAdapter(requireContext()) {
            showFolders.value = false
            viewModel.processIntent(MainIntent.SelectFolder(it))
        }
        binding?.toolbar?.setContent {
            BasicText(
                text = folderName.value + if (showFolders.value) "  ▲" else "  ▼",
                style = TextStyle(fontSize = 18.sp),
                modifier = Modifier.fillMaxWidth().padding(16.dp)
                    .clickable { showFolders.value = !showFolders.value }
            )
        }
        binding?.mainView?.setContent {
            AndroidView(factory = { context ->
                RecyclerView(context).apply {
                    layoutManager = GridLayoutManager(context, 3)
                    adapter = imagesAdapter
                }
            })
        }
        binding?.folderView?.setContent { CreateFolderView(folderAdapter, showFolders) }

        viewModel.folders.observe(viewLifecycleOwner) { folderAdapter.setFolders(it) }
        viewModel.currentFolder.observe(viewLifecycleOwner) { folderName.value = it }
        viewModel.images.observe(viewLifecycleOwner) {
            binding?.lyNoImages?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            imagesAdapter.setImages(it)
        }
        viewModel.selectedImages.observe(viewLifecycleOwner) { imagesAdapter.notifyDataSetChanged() }
        if (viewModel.folders.value == null) {
            viewModel.processIntent(MainIntent.FetchImages)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private inner class ImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val images = ArrayList<GalleryChildModel>()

        fun setImages(list: List<GalleryChildModel>) {
            images.clear()
            images.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = parent.width / 3
            val imageView = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(2, 2, 2, 2)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size.coerceAtLeast(120))
            }
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = images[position]
            val imageView = holder.itemView as ImageView
            Glide.with(imageView).load(image.path).override(300, 300).into(imageView)
            // Selected images are shown dimmed.
            imageView.alpha = if (viewModel.selectedImages.value?.contains(image) == true) 0.4f else 1f
            imageView.setOnClickListener {
                if (!viewModel.toggleSelection(image)) {
                    Toast.makeText(it.context, "You can select up to ${viewModel.imageLimit} images", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
