package com.elrodex.photo.frame.pic.editor.ui.activities

// Callback that does nothing.
object  SaveShareRewardDismissed8 : Function0<Unit>{
     /**
      * Stateless singleton; invoking it changes nothing, whatever the ad outcome.
      */
     override fun invoke() { }
}
