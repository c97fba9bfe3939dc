/*
 * An OkHttp interceptor that copies each outgoing request, replaces its Accept header with JSON
 * and its Authorization header with a fixed bearer value, and sends the rebuilt request on down
 * the chain.
 */
package com.elrodex.photo.frame.pic.editor.dinjection

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val requestBuilder: Request.Builder = original.newBuilder()
            .header("Accept", "application/json")
            .header("Authorization", "Bearer YOUR_API_TOKEN" )
        val request: Request = requestBuilder.build()

        return chain.proceed(request)
    }
}
