/*
 * Wraps a one-argument function as an androidx Observer that hands each changed value to it, with
 * equality and hash code taken from that function so separate wrappers around one function match.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DualFrameSelectionObserverAdapter(
    @JvmField val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        // Any other FunctionAdapter observer is compared by its delegate, not by its own class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = function.hashCode()
}
