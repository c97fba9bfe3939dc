/*
 * Holds editor UI state (text, font, text drawable, collage bitmap) as LiveData. It also supplies
 * colour-pattern packs, either from the network through EffectBodyRepository or from a
 * string-array resource when offline. The underscored fields are public and mutable, so any screen
 * holding this ViewModel can both observe and write them; only the collage bitmap also has a
 * read-only LiveData view.
 */
package com.elrodex.photo.frame.pic.editor.viewmodels

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.collage.interfaces.EffectPackResponse
import com.elrodex.photo.frame.pic.editor.collage.repos.EffectBodyRepository
import com.elrodex.photo.frame.pic.editor.collage.repos.EffectHeadersRepository

import okhttp3.MultipartBody

class DataViewModel(
    val effectHeadersRepository: EffectHeadersRepository,
    private val effectBodyRepository: EffectBodyRepository,
) : ViewModel() {

    val _textString = MutableLiveData<String>()

    fun setTextString(message: String) {
        // postValue lets callers on any thread set the text; observers get it later on the main
        // thread, and if several posts land before then, only the last is delivered.
        _textString.postValue(message)
    }

    val _currentFont = MutableLiveData("Kanit")
    val _textDrawable = MutableLiveData<Drawable>()
    val _collageEditorBitmap = MutableLiveData<Bitmap>()
    val collageEditorBitmap: LiveData<Bitmap> = _collageEditorBitmap


     fun callColorPatternBodyAPI(body: MultipartBody): MutableLiveData<List<EffectPackResponse>> {
        return effectBodyRepository.callColorPatternBodyAPI(body)
    }

    fun getOfflineColorPatternBodyResponse(): ArrayList<EffectPackResponse> {
        val list = ArrayList<EffectPackResponse>()
        // Either the repository context or its resources may be null; then the loop is skipped and
        // an empty list is returned.
        val stringArray = effectBodyRepository.context?.resources?.getStringArray(R.array.sticker_color)
        if (stringArray != null) {
            for (i in stringArray) {
                list.add(
                    EffectPackResponse().apply {
                        access = "*"
                        editor = "color_collage"
                        orientation = "portrait"
                        tagTitle = "Free"
                        variant = "collage"
                        tagImg =
                            "https://cdn.example/storage/2022/09/tag/tag-image/1663668414459029520.webp"
                        state = "Offline"
                        // Each array entry becomes one pack whose cover is that string, in array
                        // order, so three entries give three packs that differ only in cover.
                        cover = i
                    })

            }
        }
        return list
    }

}
