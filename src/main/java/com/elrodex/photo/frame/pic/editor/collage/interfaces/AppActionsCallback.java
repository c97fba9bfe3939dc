/*
 * Interface through which a listener receives the BottomAction that was clicked.
 */
package com.elrodex.photo.frame.pic.editor.collage.interfaces;

import com.elrodex.photo.frame.pic.editor.collage.models.BottomAction;

public interface AppActionsCallback {
    void appActionsClick(BottomAction actions);
}
