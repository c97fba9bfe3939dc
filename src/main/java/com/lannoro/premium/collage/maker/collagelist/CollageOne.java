package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import com.elrodex.love.photoframes.R;

import java.util.ArrayList;

/**
 * Single-cell layouts. Every layout holds one cell covering the whole width-by-height canvas. They
 * differ only in the mask drawable attached to each layout after the first.
 */
public final class CollageOne extends Collage {
    /**
     * Twelve layouts are built in order. The first gets no mask call, and each of the other eleven
     * gets exactly one. A width or height of 0 leaves every cell with no area, and nothing here
     * checks for it.
     */
    public CollageOne(int width, int height) {
        collageLayoutList = new ArrayList<>();
        float w = width;
        float h = height;
        float left = w * 0.0F;
        float top = 0.0F * h;
        float bottom = h * 1.0F;
        float right = w * 1.0F;
        // Corners run top-left, bottom-left, bottom-right, top-right. All twelve cells repeat this
        // order and this full-canvas size, so only the mask tells the layouts apart.
        ArrayList<PointF[]> list = new ArrayList<>();
        list.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout = new CollageLayout(list);
        ArrayList<PointF[]> list1 = CollageEight$$ExternalSyntheticOutline0.m(collageLayoutList, layout);
        list1.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout1 = new CollageLayout(list1);
        // The mask is attached before layout1 is handed to the next helper call. The leading 0 is
        // the same in all eleven mask calls, and each drawable appears once.
        CollageFive$$ExternalSyntheticOutline0.m(0, R.drawable.mask_butterfly, layout1.maskPairList);
        ArrayList<PointF[]> list2 = CollageEight$$ExternalSyntheticOutline0.m(collageLayoutList, layout1);
        list2.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout2 = new CollageLayout(list2);
        CollageFive$$ExternalSyntheticOutline0.m(0, R.drawable.mask_cloud, layout2.maskPairList);
        ArrayList<PointF[]> list3 = CollageEight$$ExternalSyntheticOutline0.m(collageLayoutList, layout2);
        list3.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout3 = new CollageLayout(list3);
        CollageFive$$ExternalSyntheticOutline0.m(0, R.drawable.mask_clover, layout3.maskPairList);
        ArrayList<PointF[]> list4 = CollageEight$$ExternalSyntheticOutline0.m(collageLayoutList, layout3);
        list4.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout4 = new CollageLayout(list4);
        CollageFive$$ExternalSyntheticOutline0.m(0, R.drawable.mask_leaf, layout4.maskPairList);
        ArrayList<PointF[]> list5 = CollageEight$$ExternalSyntheticOutline0.m(collageLayoutList, layout4);
        list5.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout5 = new CollageLayout(list5);
        CollageFive$$ExternalSyntheticOutline0.m(0, R.drawable.mask_left_foot, layout5.maskPairList);
        ArrayList<PointF[]> list6 = CollageEight$$ExternalSyntheticOutline0.m(collageLayoutList, layout5);
        list6.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout6 = new CollageLayout(list6);
        CollageFive$$ExternalSyntheticOutline0.m(0, R.drawable.mask_diamond, layout6.maskPairList);
        ArrayList<PointF[]> list7 = CollageEight$$ExternalSyntheticOutline0.m(collageLayoutList, layout6);
        list7.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout7 = new CollageLayout(list7);
        CollageFive$$ExternalSyntheticOutline0.m(0, R.drawable.mask_hexagon, layout7.maskPairList);
        ArrayList<PointF[]> list8 = CollageEight$$ExternalSyntheticOutline0.m(collageLayoutList, layout7);
        list8.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout8 = new CollageLayout(list8);
        CollageFive$$ExternalSyntheticOutline0.m(0, R.drawable.mask_heart, layout8.maskPairList);
        ArrayList<PointF[]> list9 = CollageEight$$ExternalSyntheticOutline0.m(collageLayoutList, layout8);
        list9.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout9 = new CollageLayout(list9);
        CollageFive$$ExternalSyntheticOutline0.m(0, R.drawable.mask_paw, layout9.maskPairList);
        ArrayList<PointF[]> list10 = CollageEight$$ExternalSyntheticOutline0.m(collageLayoutList, layout9);
        list10.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout10 = new CollageLayout(list10);
        CollageFive$$ExternalSyntheticOutline0.m(0, R.drawable.mask_circle, layout10.maskPairList);
        ArrayList<PointF[]> list11 = CollageEight$$ExternalSyntheticOutline0.m(collageLayoutList, layout10);
        list11.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout layout11 = new CollageLayout(list11);
        CollageFive$$ExternalSyntheticOutline0.m(0, R.drawable.mask_twitter, layout11.maskPairList);
        // The twelfth layout is appended directly, since no later cell list follows it.
        collageLayoutList.add(layout11);
    }
}
