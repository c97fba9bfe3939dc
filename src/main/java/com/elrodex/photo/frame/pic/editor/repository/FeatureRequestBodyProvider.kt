/*
 * Builds the multipart form for the feature request: screen is set to "feature", starting at index
 * 0 with a limit of 1000.
 */
package com.elrodex.photo.frame.pic.editor.repository

import okhttp3.MultipartBody

class FeatureRequestBodyProvider {
    /**
     * Reading the property builds a fresh body each time, since the getter calls
     * getFeatureHeaderBody.
     */
    @get:JvmName("featureHeaderBody")
    val featureHeaderBody: MultipartBody
        get() = getFeatureHeaderBody()

    fun getFeatureHeaderBody(): MultipartBody {
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("screen", "feature")
        builder.addFormDataPart("index", "0")
        builder.addFormDataPart("limit", "1000")
        return builder.build()
    }
}
