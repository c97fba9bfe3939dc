/*
 * A shared zero-argument callback object whose invocation does nothing.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.ui

import kotlin.jvm.internal.Lambda

internal object CheckAdUnitLambda : Lambda<Unit>(0), () -> Unit {
    // No-op callback
    override fun invoke() {
    }
}
