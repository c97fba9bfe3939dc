/*
 * Retrofit callback that stores a successful EffectHeaderResponse list in the repository's
 * colorPatternAPI; postValue lets LiveData observers receive it on the main thread even when this
 * runs elsewhere, and unsuccessful responses leave the value unchanged.
 */
package com.elrodex.photo.frame.pic.editor.collage.repos

import android.util.Log

import com.elrodex.photo.frame.pic.editor.models.EffectHeaderResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ColorPatternHeaderCallback(private val repository: EffectHeadersRepository) :
    Callback<List<EffectHeaderResponse>> {
    override fun onFailure(call: Call<List<EffectHeaderResponse>>, t: Throwable) {}

    override fun onResponse(
        call: Call<List<EffectHeaderResponse>>,
        responseFrame: Response<List<EffectHeaderResponse>>
    ) {
        Log.d("MvvmResponse","callStickerHeaderAPI onResponse: ")
        if (responseFrame.isSuccessful) {
            repository.colorPatternAPI.postValue(responseFrame.body())


        }

    }
}
