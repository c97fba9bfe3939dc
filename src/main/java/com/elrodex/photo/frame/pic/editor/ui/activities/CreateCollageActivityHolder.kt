/*
 * Holds a reference to a collage activity and adds no behavior.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class CreateCollageActivityHolder(val activity: CreateCollageActivity) {


}
