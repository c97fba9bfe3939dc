/*
 * Gallery screen actions: fetching images, or selecting a folder by name.
 */
package com.project.gallery.ui.main.intent

sealed class MainIntent {

    object FetchImages : MainIntent()
    class SelectFolder(val folderName: String) : MainIntent()
}
