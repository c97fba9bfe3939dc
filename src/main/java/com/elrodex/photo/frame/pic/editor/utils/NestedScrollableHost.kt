package com.elrodex.photo.frame.pic.editor.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of the PIP frame-selection layout that wraps a nested horizontal scroller.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
