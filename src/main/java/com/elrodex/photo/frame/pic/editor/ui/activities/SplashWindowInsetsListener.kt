/*
 * Keeps the splash immersive. On the first inset dispatch it lets content draw behind the system
 * bars, and on every dispatch it hides them and passes the insets on to the view's default
 * handling.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Activity
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class SplashWindowInsetsListener(
    private val activity: Activity,
    private val compat: WindowInsetsControllerCompat
) : View.OnApplyWindowInsetsListener {
    private var decorFitted = false

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        // Set once: setting it asks for a new inset dispatch, which would run this again every
        // frame.
        if (!decorFitted) {
            decorFitted = true
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        }
        compat.hide(WindowInsetsCompat.Type.systemBars())
        // Setting a listener replaces the view's own inset handling, so it is called here
        // explicitly.
        return view.onApplyWindowInsets(windowInsets)
    }
}
