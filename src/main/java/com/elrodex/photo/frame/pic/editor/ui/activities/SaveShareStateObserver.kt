/*
 * Receives request states and does nothing with them: null is skipped, and every non-null state
 * falls to the empty else branch.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.models.RequestStates

object SaveShareStateObserver : Function1<RequestStates?, Unit?> {
    override fun invoke(requestStates: RequestStates?) {
        requestStates?.run {
            when(requestStates){
                else -> {}
            }
        }
    }

}
