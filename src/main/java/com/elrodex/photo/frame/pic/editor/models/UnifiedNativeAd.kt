/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.elrodex.photo.frame.pic.editor.models

class UnifiedNativeAd
