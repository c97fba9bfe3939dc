/*
 * Holds three constant int arrays of attribute identifiers, one per view name, and an empty public
 * constructor; all other members are static.
 */
package com.elrodex.photo.frame.pic.editor;

public final class R$styleable
{

    public R$styleable()
    {
    }

    /**
     * Four identifiers; final fixes the array reference but still allows its elements to be
     * reassigned.
     */
    public static final int ContinuousScrollableImageView[] = {
        0x7f0401f4, 0x7f040212, 0x7f0402b2, 0x7f04044c
    };
    /**
     * Forty identifiers, laid out ten per row, which only affects formatting.
     */
    public static final int CropImageView[] = {
        0x7f04019d, 0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401ac, 0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f0401b0, 0x7f0401b1,
        0x7f0401b2, 0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8, 0x7f0401b9, 0x7f0401ba, 0x7f0401bb,
        0x7f0401bc, 0x7f0401bd, 0x7f0401be, 0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5,
        0x7f0401c6, 0x7f0401c7, 0x7f0401c8, 0x7f0401c9, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f0401cd, 0x7f0401ce, 0x7f0401cf
    };
    public static final int MaskableLayout[] = {
        0x7f040062, 0x7f04036a, 0x7f040427
    };

}
