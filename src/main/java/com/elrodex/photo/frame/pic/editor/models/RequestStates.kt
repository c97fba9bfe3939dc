package com.elrodex.photo.frame.pic.editor.models

/**
 * State of a network request, written by the repositories' callbacks and observed by the screens.
 */
enum class RequestStates {
    LOADING, SUCCESS, FAILED, FAIL, ERROR, NO_INTERNET, NO_RESPONSE
}
