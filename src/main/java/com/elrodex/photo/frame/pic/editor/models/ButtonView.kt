/*
 * Declares an empty class named ButtonView with no members.
 */
package com.elrodex.photo.frame.pic.editor.models

class ButtonView
