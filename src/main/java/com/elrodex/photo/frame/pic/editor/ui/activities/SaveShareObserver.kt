/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value to it. Equality and hash
 * code follow the wrapped function, so two adapters built over the same function compare equal.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class SaveShareObserver(private val function : Function1<Any?, Unit?>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        val areEqual: Boolean
        // Any object that is not both an Observer and a FunctionAdapter is unequal, whatever it
        // wraps.
        if (other is Observer<*> && other is FunctionAdapter) {
            val functionDelegate = other.getFunctionDelegate()
            areEqual = function == functionDelegate
        } else {
            areEqual = false
        }

        return areEqual
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
