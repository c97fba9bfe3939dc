/*
 * Builds a multipart form body with two text parts, index and limit, each the decimal string of
 * its argument.
 */
package com.elrodex.photo.frame.pic.editor.repository

import okhttp3.MultipartBody

class FiltersRequestBodyProvider {
    companion object {
        @JvmStatic
        fun getAllFilterData(index: Int, limit: Int): MultipartBody {
            val builder: MultipartBody.Builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            // For example, index 20 and limit 10 yield parts "20" and "10".
            builder.addFormDataPart("index", index.toString())
            builder.addFormDataPart("limit", limit.toString())
            return builder.build()
        }
    }
}
