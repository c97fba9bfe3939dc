package com.elrodex.photo.frame.pic.editor.ui.activities

// Callback that does nothing.
object  SaveShareRewardDismissed7 : Function0<Unit>{
     /**
      * Stateless singleton, so one shared instance serves every caller.
      */
     override fun invoke() { }
}
