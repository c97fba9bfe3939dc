/*
 * Builds the preset layouts for a collage of three cells on a canvas of a given pixel size. The
 * constructor fills the inherited collageLayoutList with 22 CollageLayout entries. Each entry is
 * made from a list of three four-corner polygons, and every corner is a fixed fraction of the
 * width and height scaled to pixels. Some layouts also get MaskPair entries, each pairing an
 * integer from 0 to 2 with a circle, hexagon or heart drawable. Layouts are appended in one fixed
 * order, which is the order they keep in the list.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import com.elrodex.love.photoframes.R;

import java.util.ArrayList;

/**
 * A final subclass whose only member is the constructor; all of its state lives in the inherited
 * collageLayoutList.
 */
public final class CollageThree extends Collage {

    /**
     * width and height are in pixels, and each corner is fraction times size. With width 900 and
     * height 600, a corner at (0.3333333, 1.0) lands at about (300, 600). The sizes are not
     * checked, so a zero width or height collapses every polygon to a line or a point.
     */
    public CollageThree(int width, int height) {
        // Replaces the inherited list with a fresh one, so each instance holds exactly the layouts
        // appended below, in this order. The raw ArrayList types leave element types unchecked at
        // compile time.
        this.collageLayoutList = new ArrayList();
        // Float copies of the sizes, used as the scale for every corner below.
        float widthPF = (float) width;
        float heightPF = (float) height;
        // Each entry is a PointF[4] holding one cell's corners, and every layout below adds
        // exactly three entries.
        ArrayList pointList = new ArrayList();
        // Middle vertical strip: x runs from one third to two thirds of the width, over the full
        // height. At width 900 that is about 300 to 600. It is added first, ahead of the left and
        // right strips.
        PointF[] pointF = new PointF[]{new PointF(0.3333333f * widthPF, 1.0f * heightPF), new PointF(0.3333333f * widthPF, heightPF * 0.0f), new PointF(0.6666667f * widthPF, 0.0f * heightPF), new PointF(0.6666667f * widthPF, 1.0f * heightPF)};
        pointList.add(pointF);
        // Left strip. Its right edge uses the same 0.3333333f * widthPF expression as the middle
        // strip's left edge, so both get the identical float value and meet with no gap or
        // overlap.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.3333333f * widthPF, 1.0f * heightPF), new PointF(0.3333333f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF)});
        // Right strip, from two thirds to the full width; together the three strips tile the whole
        // canvas.
        pointList.add(new PointF[]{new PointF(0.6666667f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF), new PointF(0.6666667f * widthPF, 0.0f * heightPF)});
        // The layout receives the whole pointList. Because the variable is then rebound to a new
        // list instead of being cleared, later additions never touch the list passed here.
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Top half of the canvas; y = 0 is the top edge in Android's screen coordinates.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF)});
        // Centered square from 0.2 to 0.8 on both axes, so it covers the middle 60% of each
        // dimension and overlaps both halves.
        pointList.add(new PointF[]{new PointF(0.2f * widthPF, 0.2f * heightPF), new PointF(0.2f * widthPF, 0.8f * heightPF), new PointF(0.8f * widthPF, 0.8f * heightPF), new PointF(0.8f * widthPF, 0.2f * heightPF)});
        CollageLayout layout = new CollageLayout(pointList);
        // Only one MaskPair is added here, and its integer 2 equals the position of the centered
        // square, the last of the three entries in pointList.
        layout.maskPairList.add(new MaskPair(2, R.drawable.mask_circle));
        this.collageLayoutList.add(layout);
        pointList = new ArrayList();
        // Top-left cell, spanning 0 to 0.58 of the width, which is wider than half.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(0.58f * widthPF, 0.5f * heightPF), new PointF(0.58f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.58f * widthPF, 1.0f * heightPF), new PointF(0.58f * widthPF, 0.5f * heightPF)});
        // Right cell, starting at 0.42, so it overlaps the left cells by 0.16 of the width (144
        // pixels at width 900). It is vertically centered, from 0.25 to 0.75 of the height.
        pointList.add(new PointF[]{new PointF(0.42f * widthPF, 0.25f * heightPF), new PointF(0.42f * widthPF, 0.75f * heightPF), new PointF(1.0f * widthPF, 0.75f * heightPF), new PointF(1.0f * widthPF, 0.25f * heightPF)});
        layout = new CollageLayout(pointList);
        // This layout adds three MaskPairs, one for each integer 0, 1 and 2, all with the hexagon
        // drawable.
        layout.maskPairList.add(new MaskPair(0, R.drawable.mask_hexagon));
        layout.maskPairList.add(new MaskPair(1, R.drawable.mask_hexagon));
        layout.maskPairList.add(new MaskPair(2, R.drawable.mask_hexagon));
        this.collageLayoutList.add(layout);
        pointList = new ArrayList();
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF)});
        // Diamond whose corners are the edge midpoints of a box from 0.25 to 0.75: left, bottom,
        // right, then top. It straddles the split between the two halves and gets no MaskPair.
        pointList.add(new PointF[]{new PointF(0.25f * widthPF, 0.5f * heightPF), new PointF(0.5f * widthPF, 0.75f * heightPF), new PointF(0.75f * widthPF, 0.5f * heightPF), new PointF(0.5f * widthPF, 0.25f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Same three cells as the second layout, including the same 0.2–0.8 square. Only the
        // drawable in its MaskPair differs (heart instead of circle).
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.2f * widthPF, 0.2f * heightPF), new PointF(0.2f * widthPF, 0.8f * heightPF), new PointF(0.8f * widthPF, 0.8f * heightPF), new PointF(0.8f * widthPF, 0.2f * heightPF)});
        layout = new CollageLayout(pointList);
        layout.maskPairList.add(new MaskPair(2, R.drawable.mask_heart));
        this.collageLayoutList.add(layout);
        pointList = new ArrayList();
        // Right half is listed first. The left half is split at half height into a bottom quarter
        // and a top quarter.
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 0.5f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.5f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Left and right halves with the same centered 0.2–0.8 square as earlier, here paired with
        // a hexagon.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.2f * widthPF, 0.2f * heightPF), new PointF(0.2f * widthPF, 0.8f * heightPF), new PointF(0.8f * widthPF, 0.8f * heightPF), new PointF(0.8f * widthPF, 0.2f * heightPF)});
        layout = new CollageLayout(pointList);
        layout.maskPairList.add(new MaskPair(2, R.drawable.mask_hexagon));
        this.collageLayoutList.add(layout);
        pointList = new ArrayList();
        // Right two thirds first, then the left third split at half height. The bottom-left cell
        // starts at (0, 1.0) and the top-left at (0, 0.5), so starting corners and winding vary
        // between cells, and nothing here normalises them.
        pointList.add(new PointF[]{new PointF(0.3333333f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF), new PointF(0.3333333f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.3333333f * widthPF, 1.0f * heightPF), new PointF(0.3333333f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 0.5f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.3333333f * widthPF, 0.0f * heightPF), new PointF(0.3333333f * widthPF, 0.5f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.2f * widthPF, 0.2f * heightPF), new PointF(0.2f * widthPF, 0.8f * heightPF), new PointF(0.8f * widthPF, 0.8f * heightPF), new PointF(0.8f * widthPF, 0.2f * heightPF)});
        layout = new CollageLayout(pointList);
        // Circle again on position 2, giving this halves-plus-square arrangement the same drawable
        // as the second layout's top-and-bottom version.
        layout.maskPairList.add(new MaskPair(2, R.drawable.mask_circle));
        this.collageLayoutList.add(layout);
        pointList = new ArrayList();
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF)});
        // The left column is split at 0.6666667 of the height rather than half: a bottom third and
        // a top two thirds, about 200 and 400 pixels at height 600.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 0.6666667f * heightPF), new PointF(0.0f * widthPF, 0.6666667f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.6666667f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.6666667f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF)});
        // Centered rectangle, 0.2–0.8 wide and 0.25–0.75 tall, over top and bottom halves. No
        // MaskPair is added for it, unlike the centered squares above.
        pointList.add(new PointF[]{new PointF(0.2f * widthPF, 0.25f * heightPF), new PointF(0.2f * widthPF, 0.75f * heightPF), new PointF(0.8f * widthPF, 0.75f * heightPF), new PointF(0.8f * widthPF, 0.25f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Right third (x from 0.6666667) first, then the left two thirds split at half height.
        pointList.add(new PointF[]{new PointF(0.6666667f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF), new PointF(0.6666667f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.6666667f * widthPF, 1.0f * heightPF), new PointF(0.6666667f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 0.5f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.6666667f * widthPF, 0.0f * heightPF), new PointF(0.6666667f * widthPF, 0.5f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Left half at full height, with the right half split into top and bottom quarters.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 0.5f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF)});
        // Same unmasked centered rectangle as the eleventh layout, here over left and right halves
        // instead of top and bottom.
        pointList.add(new PointF[]{new PointF(0.2f * widthPF, 0.25f * heightPF), new PointF(0.2f * widthPF, 0.75f * heightPF), new PointF(0.8f * widthPF, 0.75f * heightPF), new PointF(0.8f * widthPF, 0.25f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Left third at full height, with the remaining two thirds split into top and bottom
        // halves.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.3333333f * widthPF, 1.0f * heightPF), new PointF(0.3333333f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.3333333f * widthPF, 0.0f * heightPF), new PointF(0.3333333f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.3333333f * widthPF, 0.5f * heightPF), new PointF(0.3333333f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Reverse proportions of the previous layout: the left two thirds at full height, and the
        // right third split at half height.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.6666667f * widthPF, 1.0f * heightPF), new PointF(0.6666667f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.6666667f * widthPF, 0.0f * heightPF), new PointF(0.6666667f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.6666667f * widthPF, 0.5f * heightPF), new PointF(0.6666667f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Three horizontal bands at one and two thirds of the height. heightPF * 0.3333333f puts
        // the factors in the other order from elsewhere, but float multiplication is commutative,
        // so the band edges still match exactly.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, heightPF * 0.3333333f), new PointF(1.0f * widthPF, heightPF * 0.3333333f), new PointF(1.0f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.6666667f * heightPF), new PointF(0.0f * widthPF, heightPF * 0.3333333f), new PointF(1.0f * widthPF, heightPF * 0.3333333f), new PointF(1.0f * widthPF, 0.6666667f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.0f * widthPF, 0.6666667f * heightPF), new PointF(1.0f * widthPF, 0.6666667f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Top third at full width, with the bottom two thirds split into left and right halves.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.3333333f * heightPF), new PointF(1.0f * widthPF, 0.3333333f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(0.5f * widthPF, 0.3333333f * heightPF), new PointF(0.0f * widthPF, 0.3333333f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.3333333f * heightPF), new PointF(0.5f * widthPF, 0.3333333f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Bottom half at full width first, then the top-left and top-right quarters.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 0.5f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.5f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.5f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF), new PointF(1.0f * widthPF, 0.5f * heightPF), new PointF(0.5f * widthPF, 0.5f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Bands at 0.25 and 0.75 make the middle band twice as tall as the other two: 150, 300 and
        // 150 pixels at height 600.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.25f * heightPF), new PointF(1.0f * widthPF, 0.25f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.75f * heightPF), new PointF(0.0f * widthPF, 0.25f * heightPF), new PointF(1.0f * widthPF, 0.25f * heightPF), new PointF(1.0f * widthPF, 0.75f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(0.0f * widthPF, 0.75f * heightPF), new PointF(1.0f * widthPF, 0.75f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Bottom third at full width, with the top two thirds split into left and right halves.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.6666667f * heightPF), new PointF(0.0f * widthPF, 0.6666667f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.6666667f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.6666667f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF), new PointF(1.0f * widthPF, 0.6666667f * heightPF), new PointF(0.5f * widthPF, 0.6666667f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
        pointList = new ArrayList();
        // Bottom two thirds at full width, with the top third split into halves. This is the last
        // of the 22 layouts, so it sits at index 21 of collageLayoutList.
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 1.0f * heightPF), new PointF(1.0f * widthPF, 0.3333333f * heightPF), new PointF(0.0f * widthPF, 0.3333333f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.0f * widthPF, 0.3333333f * heightPF), new PointF(0.0f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(0.5f * widthPF, 0.3333333f * heightPF)});
        pointList.add(new PointF[]{new PointF(0.5f * widthPF, 0.0f * heightPF), new PointF(1.0f * widthPF, 0.0f * heightPF), new PointF(1.0f * widthPF, 0.3333333f * heightPF), new PointF(0.5f * widthPF, 0.3333333f * heightPF)});
        this.collageLayoutList.add(new CollageLayout(pointList));
    }
}
