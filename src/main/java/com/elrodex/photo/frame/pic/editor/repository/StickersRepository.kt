/*
 * Loads sticker categories from the api into stickersData, which is returned on every call, while
 * a LiveData the caller owns tracks the request's state. It also reads a bundled list from assets.
 * After a non-empty list arrives, later calls skip the request.
 */
package com.elrodex.photo.frame.pic.editor.repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.models.sticker.StickerResponseItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StickersRepository(val retrofitInterface: RetrofitInterface) {
    val stickersData = MutableLiveData<List<StickerResponseItem?>?>()
    val offlineStickersCollection = MutableLiveData<List<StickerResponseItem?>?>()

    /**
     * Answers from the list already loaded, or requests it from the api.
     */
    fun callAllStickersData(
        body: RequestBody, requestStates: MutableLiveData<RequestStates>
    ): MutableLiveData<List<StickerResponseItem?>?> {
        // Sets the value synchronously, so this path must run on the main thread; an empty or null
        // cached list falls through to a new request.
        if (!stickersData.value.isNullOrEmpty()) {
            requestStates.value = RequestStates.SUCCESS
            return stickersData
        }
        retrofitInterface.getAllStickerData(body).enqueue(object : Callback<List<StickerResponseItem>> {
            override fun onFailure(call: Call<List<StickerResponseItem>>, t: Throwable) {
                // An IOException, such as a dropped connection, is reported as ERROR; any other
                // throwable as FAIL.
                requestStates.postValue(if (t is IOException) RequestStates.ERROR else RequestStates.FAIL)
                Log.e("Error", t.message.toString())
            }

            override fun onResponse(
                call: Call<List<StickerResponseItem>>, response: Response<List<StickerResponseItem>>
            ) {
                if (response.isSuccessful) {
                    // SUCCESS is posted before the list. A successful response with a null body
                    // leaves stickersData unchanged, and an empty list is posted but triggers a
                    // new request next time.
                    requestStates.postValue(RequestStates.SUCCESS)
                    response.body()?.let { stickersData.postValue(it) }
                } else {
                    requestStates.postValue(RequestStates.FAIL)
                }
            }
        })
        return stickersData
    }

    /**
     * The sticker categories bundled with the app (assets/offline_stickers.json); null when it
     * can't be read.
     */
    fun readStickersFromAssets(context: Context): Collection<StickerResponseItem>? {
        return try {
            context.assets.open("offline_stickers.json").bufferedReader().use {
                Gson().fromJson<List<StickerResponseItem>>(
                    it, object : TypeToken<List<StickerResponseItem>>() {}.type
                )
            }
        } catch (e: Exception) {
            Log.e("Error", e.message.toString())
            // A missing file and malformed JSON both end here; Gson also gives null for an empty
            // file.
            null
        }
    }
}
