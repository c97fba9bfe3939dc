/*
 * Adds a short-duration toast shortcut callable on any Context.
 */
package com.example.inapp.repo.helpers

import android.content.Context
import android.widget.Toast

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
