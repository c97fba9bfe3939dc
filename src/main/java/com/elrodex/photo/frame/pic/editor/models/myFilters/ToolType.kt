/*
 * Five tool constants, GAMMA through RADIAL_BLUR, in declaration order.
 */
package com.elrodex.photo.frame.pic.editor.models.myFilters

enum class ToolType {
    GAMMA, BRIGHTNESS, HALFTONE, BULGE, RADIAL_BLUR
}
