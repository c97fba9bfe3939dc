/*
 * Suspends while the custom snack bar is shown, then calls invisible on it after three seconds.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.databinding.ActivitySaveShareBinding
import com.elrodex.photo.frame.pic.editor.invisible
import com.elrodex.photo.frame.pic.editor.show

suspend fun checkSnackBar(
    binding: ActivitySaveShareBinding
) {
    binding.customSnake.show()
    // 1 * 3000 is 3000 ms; delay suspends instead of blocking, so the main thread stays free
    // meanwhile.
    kotlinx.coroutines.delay(1 * 3000)
    binding.customSnake.invisible()
}
