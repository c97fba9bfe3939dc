package com.elrodex.photo.frame.pic.editor.ui.activities

// Callback that does nothing.
object  SaveSharePipDismissed : Function0<Unit>{
     /**
      * Passed as the second callback; that outcome leaves the item locked.
      */
     override fun invoke() { }
}
