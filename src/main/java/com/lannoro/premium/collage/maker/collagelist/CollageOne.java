/*
 * Builds twelve single-cell collage layouts for a frame of the given pixel size, each cell
 * covering the whole frame, and stores them in the inherited collageLayoutList. The first layout
 * has no mask. Each later one gets a MaskPair linking cell 0 to a drawable shape before it is
 * handed on. Layouts pass through LayoutListAppender.appendLayout, whose returned list receives
 * the next layout's cell. The last one is added to collageLayoutList directly.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import com.elrodex.love.photoframes.R;

import java.util.ArrayList;

public final class CollageOne extends Collage {
    public CollageOne(int width, int height) {
        collageLayoutList = new ArrayList<>();
        float w = width;
        float h = height;
        // With a width of 800 and height of 600, every cell below spans corners (0,0), (0,600),
        // (800,600) and (800,0).
        float left = w * 0.0F;
        float top = 0.0F * h;
        float bottom = h * 1.0F;
        float right = w * 1.0F;
        ArrayList<PointF[]> list = new ArrayList<>();
        // Layout 0 is the plain full-frame rectangle with no mask, so the image is shown unshaped.
        list.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout = new CollageLayout(list);
        // The returned list is where the next layout's single cell is placed; every layout gets
        // its own list, even though all the corners are the same.
        ArrayList<PointF[]> list1 = LayoutListAppender.appendLayout(collageLayoutList, layout);
        list1.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout1 = new CollageLayout(list1);
        // The 0 matches the index of the only cell in this layout. The mask is attached before the
        // layout goes to appendLayout, and each of layouts 1 to 11 follows the same pattern with a
        // different drawable.
        layout1.maskPairList.add(new MaskPair(0, R.drawable.mask_butterfly));
        ArrayList<PointF[]> list2 = LayoutListAppender.appendLayout(collageLayoutList, layout1);
        list2.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout2 = new CollageLayout(list2);
        layout2.maskPairList.add(new MaskPair(0, R.drawable.mask_cloud));
        ArrayList<PointF[]> list3 = LayoutListAppender.appendLayout(collageLayoutList, layout2);
        list3.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout3 = new CollageLayout(list3);
        layout3.maskPairList.add(new MaskPair(0, R.drawable.mask_clover));
        ArrayList<PointF[]> list4 = LayoutListAppender.appendLayout(collageLayoutList, layout3);
        list4.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout4 = new CollageLayout(list4);
        layout4.maskPairList.add(new MaskPair(0, R.drawable.mask_leaf));
        ArrayList<PointF[]> list5 = LayoutListAppender.appendLayout(collageLayoutList, layout4);
        list5.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout5 = new CollageLayout(list5);
        layout5.maskPairList.add(new MaskPair(0, R.drawable.mask_left_foot));
        ArrayList<PointF[]> list6 = LayoutListAppender.appendLayout(collageLayoutList, layout5);
        list6.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout6 = new CollageLayout(list6);
        layout6.maskPairList.add(new MaskPair(0, R.drawable.mask_diamond));
        ArrayList<PointF[]> list7 = LayoutListAppender.appendLayout(collageLayoutList, layout6);
        list7.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout7 = new CollageLayout(list7);
        layout7.maskPairList.add(new MaskPair(0, R.drawable.mask_hexagon));
        ArrayList<PointF[]> list8 = LayoutListAppender.appendLayout(collageLayoutList, layout7);
        list8.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout8 = new CollageLayout(list8);
        layout8.maskPairList.add(new MaskPair(0, R.drawable.mask_heart));
        ArrayList<PointF[]> list9 = LayoutListAppender.appendLayout(collageLayoutList, layout8);
        list9.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout9 = new CollageLayout(list9);
        layout9.maskPairList.add(new MaskPair(0, R.drawable.mask_paw));
        ArrayList<PointF[]> list10 = LayoutListAppender.appendLayout(collageLayoutList, layout9);
        list10.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout10 = new CollageLayout(list10);
        layout10.maskPairList.add(new MaskPair(0, R.drawable.mask_circle));
        ArrayList<PointF[]> list11 = LayoutListAppender.appendLayout(collageLayoutList, layout10);
        list11.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout11 = new CollageLayout(list11);
        layout11.maskPairList.add(new MaskPair(0, R.drawable.mask_twitter));
        // The final layout is added with add rather than appendLayout, since no list is needed for
        // a following layout.
        collageLayoutList.add(layout11);
    }
}
