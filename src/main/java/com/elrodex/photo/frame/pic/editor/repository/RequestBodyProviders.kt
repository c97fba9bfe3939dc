package com.elrodex.photo.frame.pic.editor.repository

import okhttp3.MultipartBody

// Injected per activity and also called through the class name: the companion is an instance.
open class RequestBodyProviders {
    companion object : RequestBodyProviders()

    fun getFrameHeaderBody(s: String): MultipartBody {
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("trending", "1")
        builder.addFormDataPart("common", "1")
        builder.addFormDataPart("app", "30")
        builder.addFormDataPart("index", "0")
        builder.addFormDataPart("limit", "1000")
        builder.addFormDataPart("option", s.lowercase())
        return builder.build()
    }

}
