/*
 * The states the gallery main screen can be in, from idle through loading to success.
 */
package com.project.gallery.ui.main.viewstate

sealed class MainViewState {

    object Idle : MainViewState()
    class UpdateImage : MainViewState()
    class UpdateFolder : MainViewState()
    object Loading : MainViewState()
    object Success : MainViewState()

}
