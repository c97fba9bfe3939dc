/*
 * Appends the exception message to the caller's builder, which changes it, then passes that text
 * to ae.a.
 */
package com.mbridge.msdk.video.bt.a

import com.mbridge.msdk.foundation.tools.ae

object ExceptionLogger {
    @JvmStatic
    fun log(e: Throwable, errorMsg: StringBuilder, exceptionName: String) {
        errorMsg.append(e.message)
        ae.a(exceptionName, errorMsg.toString())
    }
}
