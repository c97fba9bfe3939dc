/*
 * Builds nine alternative nine-cell collage layouts for a frame of the given pixel size and stores
 * them in the inherited collageLayoutList. Every cell is a four-corner quadrilateral whose corners
 * are fixed fractions of the width and height. Each finished CollageLayout is passed to
 * LayoutListAppender.appendLayout together with collageLayoutList. The list that call returns then
 * receives the cells of the next layout. The last layout skips that call and is added to
 * collageLayoutList directly.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

public final class CollageNine extends Collage {
    /**
     * Every corner is width or height times a constant, so a width or height of zero collapses
     * every cell onto a line or point, and the layouts rescale simply by building a new instance
     * with other dimensions.
     */
    public CollageNine(int width, int height) {
        collageLayoutList = new ArrayList<>();
        // The int sizes are widened to float once, so each fraction below is a float multiply and
        // keeps fractional pixels instead of truncating.
        float w = width;
        float h = height;
        // left and top come out as 0 and right and bottom as the full width and height; naming
        // them keeps each cell's corners readable as frame edges.
        float left = w * 0.0F;
        float top = 0.0F * h;
        float right = w * 1.0F;
        float bottom = 1.0F * h;
        // These are the vertical cut positions; for a width of 800 they give x20=160, x25=200,
        // x33≈266.67, x375=300, x40=320, x50=400, x60=480, x625=500, x67≈533.33, x75=600 and
        // x80=640.
        float x20 = 0.2F * w;
        float x25 = 0.25F * w;
        // The third fractions are rounded floats, so for a width of 900 x33 lands just under 300
        // rather than exactly on it; adjacent cells reuse the same variable, so their shared edges
        // still coincide exactly.
        float x33 = 0.3333333F * w;
        float x375 = w * 0.375F;
        float x40 = 0.4F * w;
        float x50 = w * 0.5F;
        float x60 = w * 0.6F;
        float x625 = w * 0.625F;
        float x67 = w * 0.6666667F;
        float x75 = 0.75F * w;
        float x80 = w * 0.8F;
        // Only the cut heights some layout actually uses are defined; no layout splits the height
        // into fifths, so there is no y20 or y40.
        float y25 = h * 0.25F;
        float y33 = h * 0.3333333F;
        float y375 = h * 0.375F;
        float y50 = h * 0.5F;
        float y625 = h * 0.625F;
        float y67 = h * 0.6666667F;
        float y75 = h * 0.75F;
        // Each array holds the four corners of one cell, and the corner order varies from cell to
        // cell, starting at bottom-left in some and top-left or top-right in others.
        ArrayList<PointF[]> list = new ArrayList<>();
        // Layout 0 is a 3×3 grid with cuts at a quarter and three quarters on both axes, giving
        // eight border cells around a half-by-half centre cell, which is added last.
        list.add(new PointF[]{new PointF(left, y25), new PointF(left, top), new PointF(x25, top), new PointF(x25, y25)});
        list.add(new PointF[]{new PointF(x25, y25), new PointF(x75, y25), new PointF(x75, top), new PointF(x25, top)});
        list.add(new PointF[]{new PointF(x75, top), new PointF(right, top), new PointF(right, y25), new PointF(x75, y25)});
        list.add(new PointF[]{new PointF(left, y75), new PointF(left, y25), new PointF(x25, y25), new PointF(x25, y75)});
        list.add(new PointF[]{new PointF(left, bottom), new PointF(left, y75), new PointF(x25, y75), new PointF(x25, bottom)});
        list.add(new PointF[]{new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, bottom), new PointF(x25, bottom)});
        list.add(new PointF[]{new PointF(x75, y75), new PointF(right, y75), new PointF(right, bottom), new PointF(x75, bottom)});
        list.add(new PointF[]{new PointF(x75, y75), new PointF(x75, y25), new PointF(right, y25), new PointF(right, y75)});
        list.add(new PointF[]{new PointF(x75, y75), new PointF(x75, y25), new PointF(x25, y25), new PointF(x25, y75)});
        // The layout is built from the finished cell list; the returned list is the one the next
        // layout's cells go into.
        CollageLayout layout = new CollageLayout(list);
        ArrayList<PointF[]> list1 = LayoutListAppender.appendLayout(collageLayoutList, layout);
        // Layout 1 is the same nine-cell pattern as layout 0, but with even thirds on both axes,
        // so all nine cells are the same size.
        list1.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(x33, top), new PointF(x33, y33)});
        list1.add(new PointF[]{new PointF(x33, y33), new PointF(x67, y33), new PointF(x67, top), new PointF(x33, top)});
        list1.add(new PointF[]{new PointF(x67, top), new PointF(right, top), new PointF(right, y33), new PointF(x67, y33)});
        list1.add(new PointF[]{new PointF(left, y67), new PointF(left, y33), new PointF(x33, y33), new PointF(x33, y67)});
        list1.add(new PointF[]{new PointF(left, bottom), new PointF(left, y67), new PointF(x33, y67), new PointF(x33, bottom)});
        list1.add(new PointF[]{new PointF(x33, y67), new PointF(x67, y67), new PointF(x67, bottom), new PointF(x33, bottom)});
        list1.add(new PointF[]{new PointF(x67, y67), new PointF(right, y67), new PointF(right, bottom), new PointF(x67, bottom)});
        list1.add(new PointF[]{new PointF(x67, y67), new PointF(x67, y33), new PointF(right, y33), new PointF(right, y67)});
        list1.add(new PointF[]{new PointF(x67, y67), new PointF(x67, y33), new PointF(x33, y33), new PointF(x33, y67)});
        CollageLayout layout1 = new CollageLayout(list1);
        ArrayList<PointF[]> list2 = LayoutListAppender.appendLayout(collageLayoutList, layout1);
        // Layout 2 stacks three rows of two half-width cells over the top three quarters of the
        // height, then a bottom quarter split into three thirds.
        list2.add(new PointF[]{new PointF(left, y25), new PointF(left, top), new PointF(x50, top), new PointF(x50, y25)});
        list2.add(new PointF[]{new PointF(x50, top), new PointF(right, top), new PointF(right, y25), new PointF(x50, y25)});
        list2.add(new PointF[]{new PointF(left, y50), new PointF(left, y25), new PointF(x50, y25), new PointF(x50, y50)});
        list2.add(new PointF[]{new PointF(x50, y50), new PointF(x50, y25), new PointF(right, y25), new PointF(right, y50)});
        list2.add(new PointF[]{new PointF(left, y75), new PointF(left, y50), new PointF(x50, y50), new PointF(x50, y75)});
        list2.add(new PointF[]{new PointF(x50, y75), new PointF(x50, y50), new PointF(right, y50), new PointF(right, y75)});
        list2.add(new PointF[]{new PointF(left, bottom), new PointF(left, y75), new PointF(x33, y75), new PointF(x33, bottom)});
        list2.add(new PointF[]{new PointF(x33, bottom), new PointF(x67, bottom), new PointF(x67, y75), new PointF(x33, y75)});
        list2.add(new PointF[]{new PointF(x67, bottom), new PointF(x67, y75), new PointF(right, y75), new PointF(right, bottom)});
        CollageLayout layout2 = new CollageLayout(list2);
        ArrayList<PointF[]> list3 = LayoutListAppender.appendLayout(collageLayoutList, layout2);
        // Layout 3 frames a half-by-half centre cell (x and y 0.25 to 0.75) with two cells on each
        // side; the side cuts fall at 3/8 or 5/8, so no two border seams line up.
        list3.add(new PointF[]{new PointF(left, y375), new PointF(left, top), new PointF(x25, top), new PointF(x25, y375)});
        list3.add(new PointF[]{new PointF(left, y75), new PointF(left, y375), new PointF(x25, y375), new PointF(x25, y75)});
        list3.add(new PointF[]{new PointF(left, bottom), new PointF(left, y75), new PointF(x375, y75), new PointF(x375, bottom)});
        list3.add(new PointF[]{new PointF(x25, y25), new PointF(x625, y25), new PointF(x625, top), new PointF(x25, top)});
        list3.add(new PointF[]{new PointF(x625, y25), new PointF(right, y25), new PointF(right, top), new PointF(x625, top)});
        list3.add(new PointF[]{new PointF(x375, y75), new PointF(x75, y75), new PointF(x75, bottom), new PointF(x375, bottom)});
        list3.add(new PointF[]{new PointF(x25, y75), new PointF(x25, y25), new PointF(x75, y25), new PointF(x75, y75)});
        list3.add(new PointF[]{new PointF(right, y25), new PointF(x75, y25), new PointF(x75, y625), new PointF(right, y625)});
        list3.add(new PointF[]{new PointF(x75, bottom), new PointF(right, bottom), new PointF(right, y625), new PointF(x75, y625)});
        CollageLayout layout3 = new CollageLayout(list3);
        ArrayList<PointF[]> list4 = LayoutListAppender.appendLayout(collageLayoutList, layout3);
        // Layout 4 has a top band a third high, split at a third of the width, over a left column
        // a quarter wide; the remaining area holds a three-by-two grid of quarter-width cells, cut
        // at two thirds of the height.
        list4.add(new PointF[]{new PointF(left, bottom), new PointF(left, y33), new PointF(x25, y33), new PointF(x25, bottom)});
        list4.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(x33, top), new PointF(x33, y33)});
        list4.add(new PointF[]{new PointF(x33, y33), new PointF(right, y33), new PointF(right, top), new PointF(x33, top)});
        list4.add(new PointF[]{new PointF(x25, y33), new PointF(x50, y33), new PointF(x50, y67), new PointF(x25, y67)});
        list4.add(new PointF[]{new PointF(x50, y67), new PointF(x50, y33), new PointF(x75, y33), new PointF(x75, y67)});
        list4.add(new PointF[]{new PointF(x75, y67), new PointF(x75, y33), new PointF(right, y33), new PointF(right, y67)});
        list4.add(new PointF[]{new PointF(x25, bottom), new PointF(x50, bottom), new PointF(x50, y67), new PointF(x25, y67)});
        list4.add(new PointF[]{new PointF(x50, bottom), new PointF(x75, bottom), new PointF(x75, y67), new PointF(x50, y67)});
        list4.add(new PointF[]{new PointF(x75, bottom), new PointF(right, bottom), new PointF(right, y67), new PointF(x75, y67)});
        CollageLayout layout4 = new CollageLayout(list4);
        ArrayList<PointF[]> list5 = LayoutListAppender.appendLayout(collageLayoutList, layout4);
        // Layout 5 fills the top half with two rows of three thirds; the bottom half has one cell
        // two thirds wide, beside two stacked cells cut at three quarters of the height.
        list5.add(new PointF[]{new PointF(left, y25), new PointF(left, top), new PointF(x33, top), new PointF(x33, y25)});
        list5.add(new PointF[]{new PointF(x33, top), new PointF(x67, top), new PointF(x67, y25), new PointF(x33, y25)});
        list5.add(new PointF[]{new PointF(x67, y25), new PointF(x67, top), new PointF(right, top), new PointF(right, y25)});
        list5.add(new PointF[]{new PointF(left, y50), new PointF(left, y25), new PointF(x33, y25), new PointF(x33, y50)});
        list5.add(new PointF[]{new PointF(x33, y50), new PointF(x67, y50), new PointF(x67, y25), new PointF(x33, y25)});
        list5.add(new PointF[]{new PointF(x67, y50), new PointF(right, y50), new PointF(right, y25), new PointF(x67, y25)});
        list5.add(new PointF[]{new PointF(left, bottom), new PointF(left, y50), new PointF(x67, y50), new PointF(x67, bottom)});
        list5.add(new PointF[]{new PointF(right, y50), new PointF(x67, y50), new PointF(x67, y75), new PointF(right, y75)});
        list5.add(new PointF[]{new PointF(x67, bottom), new PointF(x67, y75), new PointF(right, y75), new PointF(right, bottom)});
        CollageLayout layout5 = new CollageLayout(list5);
        ArrayList<PointF[]> list6 = LayoutListAppender.appendLayout(collageLayoutList, layout5);
        // Layout 6 is a full-height left strip one fifth wide, then two rows of four fifth-wide
        // cells split at half height; this is the only layout using x20, x40, x60 and x80.
        list6.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(x20, bottom), new PointF(x20, top)});
        list6.add(new PointF[]{new PointF(x40, top), new PointF(x20, top), new PointF(x20, y50), new PointF(x40, y50)});
        list6.add(new PointF[]{new PointF(x60, top), new PointF(x40, top), new PointF(x40, y50), new PointF(x60, y50)});
        list6.add(new PointF[]{new PointF(x80, top), new PointF(x60, top), new PointF(x60, y50), new PointF(x80, y50)});
        list6.add(new PointF[]{new PointF(x80, top), new PointF(right, top), new PointF(right, y50), new PointF(x80, y50)});
        list6.add(new PointF[]{new PointF(x20, bottom), new PointF(x40, bottom), new PointF(x40, y50), new PointF(x20, y50)});
        list6.add(new PointF[]{new PointF(x40, bottom), new PointF(x60, bottom), new PointF(x60, y50), new PointF(x40, y50)});
        list6.add(new PointF[]{new PointF(x60, bottom), new PointF(x80, bottom), new PointF(x80, y50), new PointF(x60, y50)});
        list6.add(new PointF[]{new PointF(x80, bottom), new PointF(right, bottom), new PointF(right, y50), new PointF(x80, y50)});
        CollageLayout layout6 = new CollageLayout(list6);
        ArrayList<PointF[]> list7 = LayoutListAppender.appendLayout(collageLayoutList, layout6);
        // Layout 7 uses three rows a third high: four quarter-width cells on top, two halves in
        // the middle and three thirds at the bottom.
        list7.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(x25, top), new PointF(x25, y33)});
        list7.add(new PointF[]{new PointF(x25, y33), new PointF(x50, y33), new PointF(x50, top), new PointF(x25, top)});
        list7.add(new PointF[]{new PointF(x50, y33), new PointF(x75, y33), new PointF(x75, top), new PointF(x50, top)});
        list7.add(new PointF[]{new PointF(x75, y33), new PointF(right, y33), new PointF(right, top), new PointF(x75, top)});
        list7.add(new PointF[]{new PointF(left, y67), new PointF(left, y33), new PointF(x50, y33), new PointF(x50, y67)});
        list7.add(new PointF[]{new PointF(x50, y67), new PointF(right, y67), new PointF(right, y33), new PointF(x50, y33)});
        list7.add(new PointF[]{new PointF(left, bottom), new PointF(left, y67), new PointF(x33, y67), new PointF(x33, bottom)});
        list7.add(new PointF[]{new PointF(x33, bottom), new PointF(x67, bottom), new PointF(x67, y67), new PointF(x33, y67)});
        list7.add(new PointF[]{new PointF(x67, bottom), new PointF(right, bottom), new PointF(right, y67), new PointF(x67, y67)});
        CollageLayout layout7 = new CollageLayout(list7);
        ArrayList<PointF[]> list8 = LayoutListAppender.appendLayout(collageLayoutList, layout7);
        // Layout 8 reverses layout 7's lower rows: four quarters on top, three thirds in the
        // middle and two halves at the bottom.
        list8.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(x25, top), new PointF(x25, y33)});
        list8.add(new PointF[]{new PointF(x25, y33), new PointF(x50, y33), new PointF(x50, top), new PointF(x25, top)});
        list8.add(new PointF[]{new PointF(x50, y33), new PointF(x75, y33), new PointF(x75, top), new PointF(x50, top)});
        list8.add(new PointF[]{new PointF(x75, y33), new PointF(right, y33), new PointF(right, top), new PointF(x75, top)});
        list8.add(new PointF[]{new PointF(left, y67), new PointF(left, y33), new PointF(x33, y33), new PointF(x33, y67)});
        list8.add(new PointF[]{new PointF(x33, y67), new PointF(x67, y67), new PointF(x67, y33), new PointF(x33, y33)});
        list8.add(new PointF[]{new PointF(x67, y67), new PointF(right, y67), new PointF(right, y33), new PointF(x67, y33)});
        list8.add(new PointF[]{new PointF(left, bottom), new PointF(left, y67), new PointF(x50, y67), new PointF(x50, bottom)});
        list8.add(new PointF[]{new PointF(x50, bottom), new PointF(right, bottom), new PointF(right, y67), new PointF(x50, y67)});
        // No further list is needed after the last layout, so it goes straight into
        // collageLayoutList with add instead of through appendLayout.
        CollageLayout layout8 = new CollageLayout(list8);
        collageLayoutList.add(layout8);
    }
}
