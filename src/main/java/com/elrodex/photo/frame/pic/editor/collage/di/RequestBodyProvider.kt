/*
 * Builds a multipart form body with the given cat_id and access values, a fixed index of 0 and a
 * limit of 100.
 */
package com.elrodex.photo.frame.pic.editor.collage.di

import okhttp3.MultipartBody

object RequestBodyProvider {

    @JvmStatic
    fun getFramePackRequestBody(cat_id: String, access: String): MultipartBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM).run {
            addFormDataPart("cat_id", cat_id)
            addFormDataPart("access", access)
            addFormDataPart("index", 0.toString())
            addFormDataPart("limit", 100.toString())
            build()
        }
    }
}
