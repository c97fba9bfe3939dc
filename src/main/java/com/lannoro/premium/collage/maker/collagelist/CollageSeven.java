/*
 * Builds ten fixed arrangements of seven quadrilateral cells and appends them, in order, to the
 * inherited collageLayoutList. Every corner is a constant fraction multiplied by f (for x) or f2
 * (for y), so each arrangement covers the whole rectangle from 0 to f by 0 to f2 without overlap
 * and scales with the constructor arguments. The constructor does all the work: each arrangement
 * is built as a list of seven four-point arrays and wrapped in a CollageLayout before the next one
 * starts. The order of the add calls fixes each layout's index in the list and each cell's index
 * inside its layout.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

public final class CollageSeven extends Collage {
    // Builds the seven-cell layouts; each cell is a quadrilateral given as four corner points in pixels.
    public CollageSeven(int i, int i2) {
        // The ints are converted to float once, so every coordinate is a float product. A shared
        // edge is written with the same factor in both neighbouring cells, so both get
        // bit-identical values and adjacent cells meet without a gap; for example, with i = 900, f
        // * 0.3333333f gives about 299.99997 in both places.
        float f = i;
        float f2 = i2;
        // Assigning a new list drops whatever the field held before, so the ten layouts added
        // below make up the entire list.
        this.collageLayoutList = new ArrayList();
        ArrayList<PointF[]> arrayList = new ArrayList<>();
        // First layout: a column of three equal cells at x 0 to one third, added from the y = f2
        // end first. Corners start at different points and run in different directions from cell
        // to cell, so code that reads these arrays cannot assume one vertex order.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, 0.6666667f * f2), new PointF(f * 0.3333333f, 0.6666667f * f2), new PointF(f * 0.3333333f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(f * 0.3333333f, 0.6666667f * f2), new PointF(f * 0.3333333f, 0.3333333f * f2), new PointF(0.0f * f, 0.3333333f * f2), new PointF(0.0f * f, 0.6666667f * f2)});
        arrayList.add(new PointF[]{new PointF(f * 0.3333333f, 0.3333333f * f2), new PointF(f * 0.3333333f, 0.0f * f2), new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 0.3333333f * f2)});
        // To the right of x one third, the area is split at y 0.4166667. The band from 0 to that
        // line is divided at x 0.6, and the band beyond it at x 0.7333333, so the two dividers do
        // not line up; with i = 900 they fall at 540 and about 660.
        arrayList.add(new PointF[]{new PointF(f * 0.6f, 0.4166667f * f2), new PointF(f * 0.6f, 0.0f * f2), new PointF(f * 0.3333333f, 0.0f * f2), new PointF(f * 0.3333333f, f2 * 0.4166667f)});
        arrayList.add(new PointF[]{new PointF(f * 0.6f, f2 * 0.4166667f), new PointF(f * 1.0f, f2 * 0.4166667f), new PointF(1.0f * f, 0.0f * f2), new PointF(f * 0.6f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(f * 0.3333333f, 1.0f * f2), new PointF(f * 0.7333333f, 1.0f * f2), new PointF(f * 0.7333333f, f2 * 0.4166667f), new PointF(f * 0.3333333f, f2 * 0.4166667f)});
        arrayList.add(new PointF[]{new PointF(f * 0.7333333f, 1.0f * f2), new PointF(f * 1.0f, 1.0f * f2), new PointF(1.0f * f, f2 * 0.4166667f), new PointF(f * 0.7333333f, f2 * 0.4166667f)});

        // All seven cells must be in the list before it is wrapped, because that list becomes the
        // cell order of this layout.
        CollageLayout collageLayout = new CollageLayout(arrayList);
        this.collageLayoutList.add(collageLayout);
        // A fresh list is created for each layout rather than clearing the old one, so the list
        // already passed to the previous CollageLayout is not changed by the adds that follow.
        ArrayList<PointF[]> arrayList2 = new ArrayList<>();
        // Second layout: a full-height strip at x 0 to 0.25. The remaining three quarters form a
        // grid of three columns by two rows, each cell 0.25 of f wide and half of f2 tall, and the
        // y = 0 row is added first.
        arrayList2.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(f * 0.25f, 1.0f * f2), new PointF(f * 0.25f, 0.0f * f2), new PointF(0.0f * f, 0.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.5f, 0.0f * f2), new PointF(f * 0.25f, 0.0f * f2), new PointF(f * 0.25f, f2 * 0.5f), new PointF(f * 0.5f, f2 * 0.5f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.75f, 0.0f * f2), new PointF(f * 0.5f, 0.0f * f2), new PointF(f * 0.5f, f2 * 0.5f), new PointF(f * 0.75f, f2 * 0.5f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.75f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(1.0f * f, f2 * 0.5f), new PointF(f * 0.75f, f2 * 0.5f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.5f, f2 * 0.5f), new PointF(f * 0.25f, f2 * 0.5f), new PointF(f * 0.25f, 1.0f * f2), new PointF(f * 0.5f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.5f, f2 * 0.5f), new PointF(f * 0.75f, f2 * 0.5f), new PointF(f * 0.75f, 1.0f * f2), new PointF(f * 0.5f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.75f, f2 * 0.5f), new PointF(f * 1.0f, f2 * 0.5f), new PointF(1.0f * f, 1.0f * f2), new PointF(f * 0.75f, 1.0f * f2)});
        collageLayout = new CollageLayout(arrayList2);
        this.collageLayoutList.add(collageLayout);
        arrayList2 = new ArrayList<>();
        // Third layout: a full-width band at y 0 to one third comes first at index 0. It is
        // followed by two rows of three equal cells, each one third by one third.
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.3333333f), new PointF(0.0f * f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(f * 1.0f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.6666667f), new PointF(0.0f * f, f2 * 0.3333333f), new PointF(f * 0.3333333f, f2 * 0.3333333f), new PointF(f * 0.3333333f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.3333333f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.6666667f), new PointF(f * 0.3333333f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.6666667f, f2 * 0.6666667f), new PointF(f * 1.0f, f2 * 0.6666667f), new PointF(1.0f * f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, f2 * 0.6666667f), new PointF(f * 0.3333333f, f2 * 0.6666667f), new PointF(f * 0.3333333f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.3333333f, f2 * 0.6666667f), new PointF(f * 0.6666667f, f2 * 0.6666667f), new PointF(f * 0.6666667f, 1.0f * f2), new PointF(f * 0.3333333f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.6666667f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(f * 1.0f, f2 * 0.6666667f), new PointF(f * 0.6666667f, f2 * 0.6666667f)});
        collageLayout = new CollageLayout(arrayList2);
        this.collageLayoutList.add(collageLayout);
        arrayList2 = new ArrayList<>();
        // Fourth layout: the row at y two thirds to 1 comes first, then the row at y 0 to one
        // third. The full-width middle band is added last, so it sits at index 6, not at index 0
        // as in the third layout.
        arrayList2.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, f2 * 0.6666667f), new PointF(f * 0.3333333f, f2 * 0.6666667f), new PointF(f * 0.3333333f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.3333333f, f2 * 0.6666667f), new PointF(f * 0.6666667f, f2 * 0.6666667f), new PointF(f * 0.6666667f, 1.0f * f2), new PointF(f * 0.3333333f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.6666667f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(f * 1.0f, f2 * 0.6666667f), new PointF(f * 0.6666667f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.3333333f), new PointF(0.0f * f, 0.0f * f2), new PointF(f * 0.3333333f, 0.0f * f2), new PointF(f * 0.3333333f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.6666667f, f2 * 0.3333333f), new PointF(f * 0.6666667f, 0.0f * f2), new PointF(f * 0.3333333f, 0.0f * f2), new PointF(f * 0.3333333f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.6666667f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(1.0f * f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.6666667f), new PointF(0.0f * f, f2 * 0.3333333f), new PointF(1.0f * f, f2 * 0.3333333f), new PointF(1.0f * f, f2 * 0.6666667f)});
        collageLayout = new CollageLayout(arrayList2);
        this.collageLayoutList.add(collageLayout);
        arrayList2 = new ArrayList<>();
        // Fifth layout: two bands two thirds of f wide are stacked over y one third to 1. Above
        // them, a row of three equal cells spans the full width, and the right third below that
        // row holds two cells.
        arrayList2.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, f2 * 0.6666667f), new PointF(f * 0.6666667f, f2 * 0.6666667f), new PointF(f * 0.6666667f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.6666667f), new PointF(0.0f * f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.3333333f, 0.0f * f2), new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, f2 * 0.3333333f), new PointF(f * 0.3333333f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.3333333f, 0.0f * f2), new PointF(f * 0.6666667f, 0.0f * f2), new PointF(f * 0.6666667f, f2 * 0.3333333f), new PointF(f * 0.3333333f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.6666667f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(1.0f * f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.6666667f, f2 * 0.6666667f), new PointF(1.0f * f, f2 * 0.6666667f), new PointF(1.0f * f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.6666667f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, f2 * 0.6666667f), new PointF(f * 0.6666667f, f2 * 0.6666667f)});
        collageLayout = new CollageLayout(arrayList2);
        this.collageLayoutList.add(collageLayout);
        arrayList2 = new ArrayList<>();
        // Sixth layout: the middle row is split in half and the y = 0 row in thirds, so their
        // dividers differ. Cells are added as middle-left, the three y = 0 cells, middle-right,
        // then the two halves of the last row.
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.6666667f), new PointF(0.0f * f, f2 * 0.3333333f), new PointF(f * 0.5f, f2 * 0.3333333f), new PointF(f * 0.5f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.3333333f, 0.0f * f2), new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, f2 * 0.3333333f), new PointF(f * 0.3333333f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.3333333f, f2 * 0.3333333f), new PointF(f * 0.3333333f, 0.0f * f2), new PointF(f * 0.6666667f, 0.0f * f2), new PointF(f * 0.6666667f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.6666667f, f2 * 0.3333333f), new PointF(1.0f * f, f2 * 0.3333333f), new PointF(1.0f * f, 0.0f * f2), new PointF(f * 0.6666667f, 0.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.5f, f2 * 0.6666667f), new PointF(1.0f * f, f2 * 0.6666667f), new PointF(1.0f * f, f2 * 0.3333333f), new PointF(f * 0.5f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, f2 * 0.6666667f), new PointF(f * 0.5f, f2 * 0.6666667f), new PointF(f * 0.5f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.5f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, f2 * 0.6666667f), new PointF(f * 0.5f, f2 * 0.6666667f)});
        collageLayout = new CollageLayout(arrayList2);
        this.collageLayoutList.add(collageLayout);
        arrayList2 = new ArrayList<>();
        // Seventh layout: the left two thirds hold three stacked bands, each one third of f2 tall.
        // The right third is cut into four equal heights, so with i2 = 1200 each of those cells is
        // 300 tall.
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.3333333f), new PointF(0.0f * f, 0.0f * f2), new PointF(f * 0.6666667f, 0.0f * f2), new PointF(f * 0.6666667f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.6666667f), new PointF(0.0f * f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, f2 * 0.6666667f), new PointF(f * 0.6666667f, f2 * 0.6666667f), new PointF(f * 0.6666667f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(1.0f * f, 0.0f * f2), new PointF(f * 0.6666667f, 0.0f * f2), new PointF(f * 0.6666667f, f2 * 0.25f), new PointF(1.0f * f, f2 * 0.25f)});
        arrayList2.add(new PointF[]{new PointF(1.0f * f, f2 * 0.25f), new PointF(1.0f * f, f2 * 0.5f), new PointF(f * 0.6666667f, f2 * 0.5f), new PointF(f * 0.6666667f, f2 * 0.25f)});
        arrayList2.add(new PointF[]{new PointF(1.0f * f, f2 * 0.5f), new PointF(f * 0.6666667f, f2 * 0.5f), new PointF(f * 0.6666667f, f2 * 0.75f), new PointF(1.0f * f, f2 * 0.75f)});
        arrayList2.add(new PointF[]{new PointF(1.0f * f, f2 * 0.75f), new PointF(f * 0.6666667f, f2 * 0.75f), new PointF(f * 0.6666667f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2)});
        collageLayout = new CollageLayout(arrayList2);
        this.collageLayoutList.add(collageLayout);
        arrayList2 = new ArrayList<>();
        // Eighth layout: the y = 0 row splits at x two thirds and the y = f2 row at x one third,
        // mirroring each other. The middle row has three equal cells.
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.3333333f), new PointF(0.0f * f, 0.0f * f2), new PointF(f * 0.6666667f, 0.0f * f2), new PointF(f * 0.6666667f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.6666667f, f2 * 0.3333333f), new PointF(f * 0.6666667f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(1.0f * f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.6666667f), new PointF(0.0f * f, f2 * 0.3333333f), new PointF(f * 0.3333333f, f2 * 0.3333333f), new PointF(f * 0.3333333f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.3333333f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.3333333f), new PointF(f * 0.6666667f, f2 * 0.6666667f), new PointF(f * 0.3333333f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.6666667f, f2 * 0.6666667f), new PointF(f * 0.6666667f, f2 * 0.3333333f), new PointF(1.0f * f, f2 * 0.3333333f), new PointF(1.0f * f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(f * 0.3333333f, 1.0f * f2), new PointF(f * 0.3333333f, f2 * 0.6666667f), new PointF(0.0f * f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, f2 * 0.6666667f), new PointF(f * 0.3333333f, f2 * 0.6666667f), new PointF(f * 0.3333333f, 1.0f * f2)});
        collageLayout = new CollageLayout(arrayList2);
        this.collageLayoutList.add(collageLayout);
        arrayList2 = new ArrayList<>();
        // Ninth layout: two columns each 0.2916667 of f wide. Twice that is about 0.5833333, so
        // they are equal and leave 0.4166667 for the third column; with i = 1200 the dividers fall
        // near 350 and 700. Both left columns split at y 0.75, giving tall cells first and short
        // cells after.
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.75f), new PointF(0.0f * f, 0.0f * f2), new PointF(f * 0.2916667f, 0.0f * f2), new PointF(f * 0.2916667f, f2 * 0.75f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.2916667f, f2 * 0.75f), new PointF(f * 0.2916667f, 0.0f * f2), new PointF(f * 0.5833333f, 0.0f * f2), new PointF(f * 0.5833333f, f2 * 0.75f)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, f2 * 0.75f), new PointF(f * 0.2916667f, f2 * 0.75f), new PointF(f * 0.2916667f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.2916667f, 1.0f * f2), new PointF(f * 0.2916667f, f2 * 0.75f), new PointF(f * 0.5833333f, f2 * 0.75f), new PointF(f * 0.5833333f, 1.0f * f2)});
        // The third column is split into thirds of f2, independent of the 0.75 divider used in the
        // two left columns.
        arrayList2.add(new PointF[]{new PointF(f * 0.5833333f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(1.0f * f, f2 * 0.3333333f), new PointF(f * 0.5833333f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(1.0f * f, f2 * 0.3333333f), new PointF(f * 0.5833333f, f2 * 0.3333333f), new PointF(f * 0.5833333f, f2 * 0.6666667f), new PointF(1.0f * f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.5833333f, 1.0f * f2), new PointF(f * 0.5833333f, f2 * 0.6666667f), new PointF(1.0f * f, f2 * 0.6666667f), new PointF(1.0f * f, 1.0f * f2)});
        collageLayout = new CollageLayout(arrayList2);
        this.collageLayoutList.add(collageLayout);
        arrayList2 = new ArrayList<>();
        // Tenth layout: the same columns as the ninth, but the left divider is at y 0.25, so the
        // short cells lie at y 0 to 0.25 and the tall ones below them. The third column's three
        // cells repeat the ninth layout exactly.
        arrayList2.add(new PointF[]{new PointF(0.0f * f, f2 * 0.25f), new PointF(0.0f * f, 0.0f * f2), new PointF(f * 0.2916667f, 0.0f * f2), new PointF(f * 0.2916667f, f2 * 0.25f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.2916667f, f2 * 0.25f), new PointF(f * 0.2916667f, 0.0f * f2), new PointF(f * 0.5833333f, 0.0f * f2), new PointF(f * 0.5833333f, f2 * 0.25f)});
        arrayList2.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, f2 * 0.25f), new PointF(f * 0.2916667f, f2 * 0.25f), new PointF(f * 0.2916667f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.2916667f, 1.0f * f2), new PointF(f * 0.2916667f, f2 * 0.25f), new PointF(f * 0.5833333f, f2 * 0.25f), new PointF(f * 0.5833333f, 1.0f * f2)});
        arrayList2.add(new PointF[]{new PointF(f * 0.5833333f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(1.0f * f, f2 * 0.3333333f), new PointF(f * 0.5833333f, f2 * 0.3333333f)});
        arrayList2.add(new PointF[]{new PointF(1.0f * f, f2 * 0.3333333f), new PointF(f * 0.5833333f, f2 * 0.3333333f), new PointF(f * 0.5833333f, f2 * 0.6666667f), new PointF(1.0f * f, f2 * 0.6666667f)});
        arrayList2.add(new PointF[]{new PointF(f * 0.5833333f, 1.0f * f2), new PointF(f * 0.5833333f, f2 * 0.6666667f), new PointF(1.0f * f, f2 * 0.6666667f), new PointF(1.0f * f, 1.0f * f2)});
        // After this add the list holds exactly ten layouts, indexed 0 to 9 in the order built
        // above, and each holds seven cells.
        collageLayout = new CollageLayout(arrayList2);
        this.collageLayoutList.add(collageLayout);
    }
}
