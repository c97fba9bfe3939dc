/*
 * Declares an empty class with no members or behavior.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class CollageViewMarker {


}
