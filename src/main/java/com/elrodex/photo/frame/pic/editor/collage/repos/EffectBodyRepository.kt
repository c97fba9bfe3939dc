/*
 * Fetches effect packs over Retrofit and exposes them as LiveData. The multipart body is sent
 * through getStickerBodyData and the call runs asynchronously. A successful, non-null list is then
 * posted to the LiveData that was returned to the caller.
 */
package com.elrodex.photo.frame.pic.editor.collage.repos

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.collage.interfaces.EffectPackResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EffectBodyRepository(val retrofitServiceInterface: RetrofitInterface, val context: Context?) {

    /**
     * Each call gets its own LiveData, so the packs of one category never reach another's
     * observer. Failures and non-2xx responses post nothing.
     */
    fun callColorPatternBodyAPI(body: MultipartBody): MutableLiveData<List<EffectPackResponse>> {
        val colorPatternBody = MutableLiveData<List<EffectPackResponse>>()
        // enqueue returns at once, so the LiveData is handed back still empty and gets its value
        // only when onResponse fires.
        retrofitServiceInterface.getStickerBodyData(body).enqueue(object : Callback<List<EffectPackResponse>> {
            override fun onResponse(call: Call<List<EffectPackResponse>>, response: Response<List<EffectPackResponse>>) {
                if (response.isSuccessful) {
                    // A null body posts nothing; postValue may be called from any thread.
                    response.body()?.let { colorPatternBody.postValue(it) }
                }
            }

            override fun onFailure(call: Call<List<EffectPackResponse>>, t: Throwable) {
                Log.d("MvvmResponse", "callColorPatternBodyAPI onFailure: ")
            }
        })
        return colorPatternBody
    }
}
