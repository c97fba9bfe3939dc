package com.example.ads.crosspromo.api.retrofit.helper

/**
 * State of a cross-promo request as CrossPromoCallRepo posts it: Loading, then Success with the
 * body (which may be null) or Error with a message.
 */
sealed class Response<T>(val data: T? = null, val errorMessage: String? = null) {
    class Loading<T> : Response<T>()
    class Success<T>(data: T?) : Response<T>(data = data)
    class Error<T>(errorMessage: String) : Response<T>(errorMessage = errorMessage)
}
