/*
 * Declares a Retrofit service. Each method issues a POST to a path relative to the Retrofit
 * instance's base URL and returns an unexecuted Call, which the caller must execute or enqueue.
 * Every method except getSlidesImages sends a caller-built RequestBody as the raw request body.
 * getSlidesImages instead form-encodes a single name field.
 */
package com.elrodex.photo.frame.pic.editor.api

import com.elrodex.photo.frame.pic.editor.collage.interfaces.EffectPackResponse
import com.elrodex.photo.frame.pic.editor.models.EffectHeaderResponse
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.SliderModelItem
import com.elrodex.photo.frame.pic.editor.models.feature.FeatureResponseItem
import com.elrodex.photo.frame.pic.editor.models.myFilters.FiltersResponseItem
import com.elrodex.photo.frame.pic.editor.models.sticker.StickerResponseItem

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RetrofitInterface {

    @POST("api/getFrames")
    fun getFrameData(@Body body: RequestBody): Call<List<FramesResponseItem>>

    @POST("api/v2/getFrames")
    fun getMultiplexFramesData(@Body body: RequestBody): Call<List<FramesResponseItem>>

    @POST("api/getStickers")
    fun getAllStickerData(@Body body: RequestBody): Call<List<StickerResponseItem>>

    @POST("api/getStickerHeader")
    fun getStickerHeadersData1(@Body body: RequestBody): Call<List<EffectHeaderResponse>>

    @POST("api/getStickerBody")
    fun getStickerBodyData(@Body body: RequestBody): Call<List<EffectPackResponse>>

    /**
     * Unlike the other body-based requests, this one parses the response as a single
     * FiltersResponseItem rather than a list.
     */
    @POST("api/getEffects")
    fun getAllFilterDataList(@Body body: RequestBody): Call<FiltersResponseItem>

    @POST("api/v2/getScreenListing")
    fun getFeatureData(@Body body: RequestBody): Call<List<FeatureResponseItem>>

    /**
     * Retrofit requires FormUrlEncoded on any method that uses a Field parameter, and rejects the
     * method otherwise.
     */
    @FormUrlEncoded
    @POST("api/getSlides")
    fun getSlidesImages(@Field("name") name: String): Call<List<SliderModelItem>>



}
