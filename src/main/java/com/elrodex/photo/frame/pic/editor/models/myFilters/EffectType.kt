package com.elrodex.photo.frame.pic.editor.models.myFilters

/**
 * CGE effects go through CGEFilterProvider; an item of any other type through its GPUImage
 * tool (FilterItem.toolType).
 */
enum class EffectType {
    CGE
}
