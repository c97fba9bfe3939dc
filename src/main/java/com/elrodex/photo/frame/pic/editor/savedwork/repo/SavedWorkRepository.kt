/*
 * Lists the device's saved images whose MediaStore path contains "LovePhotoFrame" and splits them
 * into five category lists by display name. getData runs the MediaStore query on the IO dispatcher
 * and returns images newest first. getSavedImagesList then filters that result once per category
 * through getCurrentList and returns the category lists in this order: solo, dual, pip, multiplex,
 * collage. An image whose name matches no category token appears in no list, and one that matches
 * several tokens appears in each of them.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.repo

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.elrodex.photo.frame.pic.editor.savedwork.models.UserWork

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SavedWorkRepository {
    suspend fun getSavedImagesList(mActivity: FragmentActivity): MutableList<MutableList<UserWork?>?> {
        val tempList: MutableList<UserWork?> = this.getData("LovePhotoFrame", mActivity)
        val wholeList: MutableList<MutableList<UserWork?>?> = mutableListOf()

        // When the query finds nothing or fails, callers get an empty outer list instead of five
        // empty inner lists.
        if (tempList.isEmpty()) {
            return wholeList
        }

        val listOf5: MutableList<MutableList<UserWork?>?> = mutableListOf()

        // Each category is filtered in parallel; results are collected in a fixed order.
        val parent = CoroutineScope(Dispatchers.IO).async {
            val imagesList = tempList as ArrayList<UserWork?>

            val soloPick = CoroutineScope(Dispatchers.IO).async {
                getCurrentList("solo_pick", imagesList)
            }

            val dualPick = CoroutineScope(Dispatchers.IO).async {
                getCurrentList("dual_pick", imagesList)
            }

            val pipPick = CoroutineScope(Dispatchers.IO).async {
                getCurrentList("pip_pick", imagesList)
            }
            val multipexPick = CoroutineScope(Dispatchers.IO).async {
                getCurrentList("multiplex_pick", imagesList)
            }

            val collagePick = CoroutineScope(Dispatchers.IO).async {
                getCurrentList("my_collage", imagesList)
            }
            listOf5.apply {
                add(soloPick.await())
                add(dualPick.await())
                add(pipPick.await())
                add(multipexPick.await())
                add(collagePick.await())
            }
        }
        // Waiting here makes sure all five results are in listOf5 before they are copied into the
        // returned list.
        parent.join()
        wholeList.addAll(listOf5)
        return wholeList
    }

    /**
     * Keeps the entries whose display name contains the token as a case-sensitive substring, for
     * example "solo_pick_42.jpg" for "solo_pick". Matches keep the input order, so they stay
     * newest first.
     */
    private suspend fun getCurrentList(
        imageSplittingName: String,
        list: ArrayList<UserWork?>
    ): MutableList<UserWork?> = withContext(Dispatchers.IO) {
        try {
            val tempListOfFilterPicked: MutableList<UserWork?> = mutableListOf()
            list.forEach {
                if (it?.displayName?.contains(imageSplittingName) == true) {
                    // Each copy gets id -1 and a null display name, so category entries carry only
                    // the content URI and file path.
                    tempListOfFilterPicked.add(
                        UserWork(
                            -1,
                            null,
                            it.contentUri,
                            it.filePath
                        )
                    )
                }
            }
            tempListOfFilterPicked
        } catch (exception: Exception) {
            // If filtering throws, that category becomes empty and the other categories are
            // unaffected.
            mutableListOf()
        }
    }

    private suspend fun getData(folderName: String, mActivity: FragmentActivity): MutableList<UserWork?> =
        withContext(Dispatchers.IO) {
            try {
                // Before Android Q, the collection is null here and the next line falls back to
                // EXTERNAL_CONTENT_URI.
                var collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                } else {
                    null
                }
                collection = collection ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val fullPicturesList: MutableList<UserWork?> = mutableListOf()
                // From Android R on, the filter matches relative_path, such as
                // "Pictures/LovePhotoFrame/". Earlier versions match the absolute path in DATA.
                val selection =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        "relative_path LIKE ? "
                    } else {
                        "${MediaStore.Images.Media.DATA} LIKE ? "
                    }
                val projection = arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA
                )
                // Wrapping the name in % wildcards matches the folder name anywhere in the path.
                val selectionArgs = arrayOf("%$folderName%")
                // If the resolver returns a null cursor, the list stays empty.
                val query = mActivity.contentResolver?.query(
                    collection,
                    projection,
                    selection,
                    selectionArgs,
                    "${MediaStore.Images.Media.DATE_ADDED} COLLATE NOCASE DESC"
                )

                query?.use { cursor ->
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val display_nameColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                    val filePath = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val displayName = cursor.getString(display_nameColumn)
                        val filepath = cursor.getString(filePath)
                        val file = File(filepath)

                        // The URI is always built on EXTERNAL_CONTENT_URI, even when the query ran
                        // against the VOLUME_EXTERNAL collection.
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                        fullPicturesList.add(UserWork(id, displayName, contentUri, file.absolutePath))
                    }
                }
                fullPicturesList
            } catch (e: Exception) {
                Log.d("MediaStoreException", "The exception for getData is ${e}")
                mutableListOf()
            }
        }
}
