/*
 * Builds a multipart form with fixed fields: app "30", index "0" and limit "100". Each call
 * returns a new, non-null body.
 */
package com.elrodex.photo.frame.pic.editor.repository

import okhttp3.MultipartBody
import okhttp3.RequestBody

class StickersRequestBodyProviders {
    fun extractStickersRequestBody(): RequestBody? {
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("app", "30")
        builder.addFormDataPart("index", "0")
        builder.addFormDataPart("limit", "100")
        return builder.build()
    }
}
