/*
 * Wraps a one-argument function as a LiveData observer, forwarding each changed value to it.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FeatureScreenObserver(private val function: Function1<Any?, Unit>) : FunctionAdapter, Observer<Any?> {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Two observers are equal when the other is also an Observer and a FunctionAdapter wrapping an
     * equal function, and hashCode uses that same function so equal observers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        val thisObserver = this
        val thatObserver = other as? FunctionAdapter
        return other is Observer<*> && thatObserver != null && thisObserver.functionDelegate == thatObserver.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
