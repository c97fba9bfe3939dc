package com.lannoro.premium.collage.maker.collagelist;

/**
 * Pairs the index of a cell in CollageLayout.shapeList with the drawable that masks it.
 */
public final class MaskPair {
    public final int index;
    public final int maskResId;

    public MaskPair(int index, int maskResId) {
        this.index = index;
        this.maskResId = maskResId;
    }
}
