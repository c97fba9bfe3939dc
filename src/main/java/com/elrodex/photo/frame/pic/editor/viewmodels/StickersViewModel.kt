/*
 * Exposes sticker data from StickersRepository and loads text-sticker backgrounds from a bundled
 * JSON asset. The parsed list is cached in a private MutableLiveData that callers receive only as
 * read-only LiveData.
 */
package com.elrodex.photo.frame.pic.editor.viewmodels

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrodex.photo.frame.pic.editor.collage.models.TextStickerModel
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.repository.StickersRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StickersViewModel(
    val stickersRepository: StickersRepository
) : ViewModel() {

    val requestStates: MutableLiveData<RequestStates> = MutableLiveData()
    val showStickerBottom = MutableLiveData<Boolean>()
    val stickersData = stickersRepository.stickersData
    val offlineStickersCollection = stickersRepository.offlineStickersCollection
    private val textStickers = MutableLiveData<List<TextStickerModel>>()

    /**
     * The text backgrounds bundled with the app (assets/text_stickers.json), read once.
     */
    fun getTextStickers(context: Context): LiveData<List<TextStickerModel>> {
        // The null check means the asset is read at most once per ViewModel after a success; if
        // parsing failed, the value stays null and the next call tries again.
        if (textStickers.value == null) {
            try {
                context.assets.open("text_stickers.json").bufferedReader().use {
                    // The TypeToken carries the List element type that generics erase at runtime,
                    // so Gson builds TextStickerModel objects rather than generic maps.
                    textStickers.value = Gson().fromJson<List<TextStickerModel>>(
                        it, object : TypeToken<List<TextStickerModel>>() {}.type
                    )
                }
            } catch (e: Exception) {
                Log.e("Error", e.message.toString())
            }
        }
        return textStickers
    }

}
