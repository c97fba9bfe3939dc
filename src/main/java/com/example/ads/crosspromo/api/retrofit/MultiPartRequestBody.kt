/*
 * Builds the multipart form body for the getAdsList request. It holds the app package plus two
 * fields with fixed values.
 */
package com.example.ads.crosspromo.api.retrofit

import okhttp3.MultipartBody

class MultiPartRequestBody {

    fun getCrossPromoBodyParameters(appPackage: String): MultipartBody {
        val multipartBodyBuilder = MultipartBody.Builder()
        // FORM makes the body's content type multipart/form-data.
        multipartBodyBuilder.setType(MultipartBody.FORM)
        multipartBodyBuilder.addFormDataPart("package", appPackage)
        multipartBodyBuilder.addFormDataPart("header", "0")
        multipartBodyBuilder.addFormDataPart("utm_format", "1")
        return multipartBodyBuilder.build()
    }
}
