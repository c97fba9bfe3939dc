package com.project.gallery.data.repository

import android.content.Context
import android.provider.MediaStore
import com.project.gallery.data.model.GalleryChildModel

/**
 * Lists the device's images through MediaStore, newest first.
 */
class GalleryRepository(private val context: Context) {

    fun getImages(): List<GalleryChildModel> {
        val images = ArrayList<GalleryChildModel>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val folderColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val path = cursor.getString(dataColumn) ?: continue
                images.add(GalleryChildModel(cursor.getLong(idColumn), path, cursor.getString(folderColumn) ?: ""))
            }
        }
        return images
    }

    /**
     * The images grouped by folder, in the order their newest image appears; ALL_IMAGES first.
     */
    fun getFolders(): LinkedHashMap<String, List<GalleryChildModel>> {
        val images = getImages()
        val folders = LinkedHashMap<String, List<GalleryChildModel>>()
        folders[ALL_IMAGES] = images
        images.groupByTo(LinkedHashMap()) { it.folderName ?: "" }.forEach { (name, list) -> if (name != ALL_IMAGES) folders[name] = list }
        return folders
    }

    companion object {
        const val ALL_IMAGES = "All Images"
    }
}
