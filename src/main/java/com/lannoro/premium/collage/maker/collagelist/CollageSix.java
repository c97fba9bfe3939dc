/*
 * Builds a fixed set of thirteen six-cell collage layouts for a canvas of the given pixel size,
 * each cell an axis-aligned rectangle stored as four PointF corners. The constructor first turns
 * fixed fractions of the width and height into coordinates. Then, for each layout, it fills a list
 * of six corner arrays, wraps it in a CollageLayout and appends it to the inherited
 * collageLayoutList. Neighbouring cells reuse the same coordinate variables for shared edges, so
 * within every layout the six rectangles meet exactly and together cover the whole canvas without
 * overlap. A layout's index in the list comes only from the order of the add calls below.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Subclass of Collage whose only shown behaviour is the constructor; all geometry is fixed at
 * construction and depends only on the two size arguments.
 */
public final class CollageSix extends Collage {
    // Each layout holds six cells; every cell is a quadrilateral given by its four corner points.
    public CollageSix(int width, int height) {
        // Assigns a fresh empty list, so after construction the thirteen layouts added below are
        // its only entries and index 0 is the first block.
        this.collageLayoutList = new ArrayList<>();
        // The sizes are widened to float once because PointF holds float coordinates, and every
        // later position is a product of these two values. A width or height of 0 collapses every
        // cell to zero size along that axis.
        float fWidth = (float) width;
        float fHeight = (float) height;
        // fLeft and fTop are always 0, and fRight and fBottom equal the full width and height;
        // multiplying by 0.0F and 1.0F keeps every edge in the same fraction-times-size form.
        float fLeft = fWidth * 0.0F;
        float fTop = 0.0F * fHeight;
        float fRight = fWidth * 1.0F;
        float fBottom = fHeight * 1.0F;
        // The fractions are float approximations, so cut lines land near, not exactly on, the
        // ideal positions: for width 900, thirdX is about 300 and twoThirdsX about 600, each off
        // by a tiny fraction of a pixel. Because every cell touching a cut line reads the same
        // variable, that error never opens a gap or overlap between cells.
        float thirdX = 0.3333333F * fWidth;
        float twoThirdsX = fWidth * 0.6666667F;
        // quarterX and threeQuartersX are used only by the layout at index 6, which splits each
        // half of the canvas into two quarter-width cells.
        float quarterX = fWidth * 0.25F;
        float halfX = fWidth * 0.5F;
        float threeQuartersX = fWidth * 0.75F;
        float thirdY = fHeight * 0.3333333F;
        float twoThirdsY = fHeight * 0.6666667F;
        // quarterY appears only in the layouts at indices 10 to 12, and threeQuartersY only at
        // indices 10 and 11.
        float quarterY = 0.25F * fHeight;
        // fiveTwelfthsY is used only at index 7; for height 1200 it gives about 500, a cut between
        // the one-third line at 400 and the half line at 600.
        float fiveTwelfthsY = 0.4166667F * fHeight;
        // halfY is the row boundary of the three-by-two grid at index 8 and a band edge at indices
        // 10 and 11.
        float halfY = 0.5F * fHeight;
        float threeQuartersY = 0.75F * fHeight;

        // Index 0 has a left column one third wide, holding one cell over the top two thirds and
        // one cell below it. The bottom third is cut into three equal cells, and the area right of
        // the column above that is split into two bands at thirdY. Each cell's corners run round
        // its rectangle, but the starting corner and direction vary from cell to cell.
        ArrayList<PointF[]> cells = new ArrayList<>();
        cells.add(new PointF[]{new PointF(fLeft, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, fTop), new PointF(fLeft, fTop)});
        cells.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, fBottom)});
        cells.add(new PointF[]{new PointF(thirdX, fBottom), new PointF(twoThirdsX, fBottom), new PointF(twoThirdsX, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        cells.add(new PointF[]{new PointF(twoThirdsX, fBottom), new PointF(fRight, fBottom), new PointF(fRight, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        cells.add(new PointF[]{new PointF(thirdX, thirdY), new PointF(fRight, thirdY), new PointF(fRight, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        cells.add(new PointF[]{new PointF(fRight, thirdY), new PointF(fRight, fTop), new PointF(thirdX, fTop), new PointF(thirdX, thirdY)});
        // Each block builds its own list and PointF objects and passes them to a new
        // CollageLayout, so no two layouts share a list or a point.
        CollageLayout collageLayout = new CollageLayout(cells);
        this.collageLayoutList.add(collageLayout);

        // Index 1 has three full-width rows of equal height, each split into two cells. The split
        // moves right going down: thirdX in the top row, halfX in the middle and twoThirdsX at the
        // bottom.
        ArrayList<PointF[]> cells1 = new ArrayList<>();
        cells1.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, fBottom)});
        cells1.add(new PointF[]{new PointF(twoThirdsX, fBottom), new PointF(fRight, fBottom), new PointF(fRight, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        cells1.add(new PointF[]{new PointF(fLeft, twoThirdsY), new PointF(fLeft, thirdY), new PointF(halfX, thirdY), new PointF(halfX, twoThirdsY)});
        cells1.add(new PointF[]{new PointF(halfX, thirdY), new PointF(fRight, thirdY), new PointF(fRight, twoThirdsY), new PointF(halfX, twoThirdsY)});
        cells1.add(new PointF[]{new PointF(fLeft, thirdY), new PointF(fLeft, fTop), new PointF(thirdX, fTop), new PointF(thirdX, thirdY)});
        cells1.add(new PointF[]{new PointF(fRight, fTop), new PointF(thirdX, fTop), new PointF(thirdX, thirdY), new PointF(fRight, thirdY)});
        CollageLayout collageLayout1 = new CollageLayout(cells1);
        this.collageLayoutList.add(collageLayout1);

        // Index 2 uses the same three rows as index 1, with the top and bottom rows split at
        // thirdX and the middle row at halfX. Indices 1 to 5 differ only in where each row is
        // split.
        ArrayList<PointF[]> cells2 = new ArrayList<>();
        cells2.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, fBottom)});
        cells2.add(new PointF[]{new PointF(thirdX, fBottom), new PointF(fRight, fBottom), new PointF(fRight, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        cells2.add(new PointF[]{new PointF(fLeft, twoThirdsY), new PointF(fLeft, thirdY), new PointF(halfX, thirdY), new PointF(halfX, twoThirdsY)});
        cells2.add(new PointF[]{new PointF(halfX, thirdY), new PointF(fRight, thirdY), new PointF(fRight, twoThirdsY), new PointF(halfX, twoThirdsY)});
        cells2.add(new PointF[]{new PointF(fLeft, thirdY), new PointF(fLeft, fTop), new PointF(thirdX, fTop), new PointF(thirdX, thirdY)});
        cells2.add(new PointF[]{new PointF(fRight, thirdY), new PointF(fRight, fTop), new PointF(thirdX, fTop), new PointF(thirdX, thirdY)});
        CollageLayout collageLayout2 = new CollageLayout(cells2);
        this.collageLayoutList.add(collageLayout2);

        // Index 3 splits every row at thirdX, giving a narrow left column of three cells beside
        // three wide cells.
        ArrayList<PointF[]> cells3 = new ArrayList<>();
        cells3.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, fBottom)});
        cells3.add(new PointF[]{new PointF(thirdX, fBottom), new PointF(fRight, fBottom), new PointF(fRight, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        cells3.add(new PointF[]{new PointF(fLeft, twoThirdsY), new PointF(fLeft, thirdY), new PointF(thirdX, thirdY), new PointF(thirdX, twoThirdsY)});
        cells3.add(new PointF[]{new PointF(thirdX, thirdY), new PointF(fRight, thirdY), new PointF(fRight, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        cells3.add(new PointF[]{new PointF(fLeft, thirdY), new PointF(fLeft, fTop), new PointF(thirdX, fTop), new PointF(thirdX, thirdY)});
        cells3.add(new PointF[]{new PointF(fRight, thirdY), new PointF(fRight, fTop), new PointF(thirdX, fTop), new PointF(thirdX, thirdY)});
        CollageLayout collageLayout3 = new CollageLayout(cells3);
        this.collageLayoutList.add(collageLayout3);

        // Index 4 splits every row at halfX, giving an even grid of two columns and three rows.
        ArrayList<PointF[]> cells4 = new ArrayList<>();
        cells4.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, twoThirdsY), new PointF(halfX, twoThirdsY), new PointF(halfX, fBottom)});
        cells4.add(new PointF[]{new PointF(halfX, fBottom), new PointF(fRight, fBottom), new PointF(fRight, twoThirdsY), new PointF(halfX, twoThirdsY)});
        cells4.add(new PointF[]{new PointF(fLeft, twoThirdsY), new PointF(fLeft, thirdY), new PointF(halfX, thirdY), new PointF(halfX, twoThirdsY)});
        cells4.add(new PointF[]{new PointF(halfX, thirdY), new PointF(fRight, thirdY), new PointF(fRight, twoThirdsY), new PointF(halfX, twoThirdsY)});
        cells4.add(new PointF[]{new PointF(fLeft, thirdY), new PointF(fLeft, fTop), new PointF(halfX, fTop), new PointF(halfX, thirdY)});
        cells4.add(new PointF[]{new PointF(fRight, thirdY), new PointF(fRight, fTop), new PointF(halfX, fTop), new PointF(halfX, thirdY)});
        CollageLayout collageLayout4 = new CollageLayout(cells4);
        this.collageLayoutList.add(collageLayout4);

        // Index 5 splits the top and bottom rows at twoThirdsX and the middle row at thirdX, so
        // the wide cell sits on the left in the top and bottom rows and on the right in the middle
        // row.
        ArrayList<PointF[]> cells5 = new ArrayList<>();
        cells5.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, fBottom)});
        cells5.add(new PointF[]{new PointF(twoThirdsX, fBottom), new PointF(fRight, fBottom), new PointF(fRight, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        cells5.add(new PointF[]{new PointF(fLeft, twoThirdsY), new PointF(fLeft, thirdY), new PointF(thirdX, thirdY), new PointF(thirdX, twoThirdsY)});
        cells5.add(new PointF[]{new PointF(thirdX, thirdY), new PointF(fRight, thirdY), new PointF(fRight, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        cells5.add(new PointF[]{new PointF(fLeft, thirdY), new PointF(fLeft, fTop), new PointF(twoThirdsX, fTop), new PointF(twoThirdsX, thirdY)});
        cells5.add(new PointF[]{new PointF(fRight, thirdY), new PointF(fRight, fTop), new PointF(twoThirdsX, fTop), new PointF(twoThirdsX, thirdY)});
        CollageLayout collageLayout5 = new CollageLayout(cells5);
        this.collageLayoutList.add(collageLayout5);

        // In index 6, the left half has two quarter-width cells across the top third above one
        // tall cell. The right half has a tall cell over the top two thirds and two quarter-width
        // cells across the bottom third, so a half turn about the centre maps the layout onto
        // itself.
        ArrayList<PointF[]> cells6 = new ArrayList<>();
        cells6.add(new PointF[]{new PointF(fLeft, thirdY), new PointF(quarterX, thirdY), new PointF(quarterX, fTop), new PointF(fLeft, fTop)});
        cells6.add(new PointF[]{new PointF(quarterX, thirdY), new PointF(halfX, thirdY), new PointF(halfX, fTop), new PointF(quarterX, fTop)});
        cells6.add(new PointF[]{new PointF(fRight, fTop), new PointF(halfX, fTop), new PointF(halfX, twoThirdsY), new PointF(fRight, twoThirdsY)});
        cells6.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, thirdY), new PointF(halfX, thirdY), new PointF(halfX, fBottom)});
        cells6.add(new PointF[]{new PointF(halfX, fBottom), new PointF(threeQuartersX, fBottom), new PointF(threeQuartersX, twoThirdsY), new PointF(halfX, twoThirdsY)});
        cells6.add(new PointF[]{new PointF(threeQuartersX, fBottom), new PointF(fRight, fBottom), new PointF(fRight, twoThirdsY), new PointF(threeQuartersX, twoThirdsY)});
        CollageLayout collageLayout6 = new CollageLayout(cells6);
        this.collageLayoutList.add(collageLayout6);

        // Index 7 has a left column of three equal cells. To its right are two cells from the top
        // edge down to fiveTwelfthsY and one wide cell from there to the bottom; for height 1200
        // that is roughly 0 to 500 and 500 to 1200.
        ArrayList<PointF[]> cells7 = new ArrayList<>();
        cells7.add(new PointF[]{new PointF(fLeft, thirdY), new PointF(thirdX, thirdY), new PointF(thirdX, fTop), new PointF(fLeft, fTop)});
        cells7.add(new PointF[]{new PointF(fLeft, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, thirdY), new PointF(fLeft, thirdY)});
        cells7.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(thirdX, fBottom), new PointF(thirdX, twoThirdsY), new PointF(fLeft, twoThirdsY)});
        cells7.add(new PointF[]{new PointF(thirdX, fTop), new PointF(twoThirdsX, fTop), new PointF(twoThirdsX, fiveTwelfthsY), new PointF(thirdX, fiveTwelfthsY)});
        cells7.add(new PointF[]{new PointF(twoThirdsX, fTop), new PointF(fRight, fTop), new PointF(fRight, fiveTwelfthsY), new PointF(twoThirdsX, fiveTwelfthsY)});
        cells7.add(new PointF[]{new PointF(thirdX, fBottom), new PointF(fRight, fBottom), new PointF(fRight, fiveTwelfthsY), new PointF(thirdX, fiveTwelfthsY)});
        CollageLayout collageLayout7 = new CollageLayout(cells7);
        this.collageLayoutList.add(collageLayout7);

        // Index 8 is a grid of three columns and two rows, cut at thirdX, twoThirdsX and halfY.
        // Its cells are listed column by column, alternating bottom and top, not in reading order.
        ArrayList<PointF[]> cells8 = new ArrayList<>();
        cells8.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, halfY), new PointF(thirdX, halfY), new PointF(thirdX, fBottom)});
        cells8.add(new PointF[]{new PointF(fLeft, halfY), new PointF(fLeft, fTop), new PointF(thirdX, fTop), new PointF(thirdX, halfY)});
        cells8.add(new PointF[]{new PointF(thirdX, fTop), new PointF(twoThirdsX, fTop), new PointF(twoThirdsX, halfY), new PointF(thirdX, halfY)});
        cells8.add(new PointF[]{new PointF(thirdX, fBottom), new PointF(twoThirdsX, fBottom), new PointF(twoThirdsX, halfY), new PointF(thirdX, halfY)});
        cells8.add(new PointF[]{new PointF(twoThirdsX, fTop), new PointF(fRight, fTop), new PointF(fRight, halfY), new PointF(twoThirdsX, halfY)});
        cells8.add(new PointF[]{new PointF(fRight, halfY), new PointF(fRight, fBottom), new PointF(twoThirdsX, fBottom), new PointF(twoThirdsX, halfY)});
        CollageLayout collageLayout8 = new CollageLayout(cells8);
        this.collageLayoutList.add(collageLayout8);

        // Index 9 has a row of three cells across the top third and two more stacked down the
        // right column. One large cell, two thirds wide and two thirds high, fills the lower left.
        ArrayList<PointF[]> cells9 = new ArrayList<>();
        cells9.add(new PointF[]{new PointF(fLeft, thirdY), new PointF(fLeft, fTop), new PointF(thirdX, fTop), new PointF(thirdX, thirdY)});
        cells9.add(new PointF[]{new PointF(thirdX, fTop), new PointF(twoThirdsX, fTop), new PointF(twoThirdsX, thirdY), new PointF(thirdX, thirdY)});
        cells9.add(new PointF[]{new PointF(twoThirdsX, fTop), new PointF(fRight, fTop), new PointF(fRight, thirdY), new PointF(twoThirdsX, thirdY)});
        cells9.add(new PointF[]{new PointF(fRight, thirdY), new PointF(fRight, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, thirdY)});
        cells9.add(new PointF[]{new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, fBottom), new PointF(fRight, fBottom), new PointF(fRight, twoThirdsY)});
        cells9.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, thirdY), new PointF(twoThirdsX, thirdY), new PointF(twoThirdsX, fBottom)});
        CollageLayout collageLayout9 = new CollageLayout(cells9);
        this.collageLayoutList.add(collageLayout9);

        // Index 10 has a right column one third wide, with a short cell above quarterY and a tall
        // cell below. Beside it, a left part two thirds wide is cut into four equal bands; for
        // height 1200 the cuts fall at 300, 600 and 900.
        ArrayList<PointF[]> cells10 = new ArrayList<>();
        cells10.add(new PointF[]{new PointF(fLeft, fTop), new PointF(twoThirdsX, fTop), new PointF(twoThirdsX, quarterY), new PointF(fLeft, quarterY)});
        cells10.add(new PointF[]{new PointF(twoThirdsX, fTop), new PointF(fRight, fTop), new PointF(fRight, quarterY), new PointF(twoThirdsX, quarterY)});
        cells10.add(new PointF[]{new PointF(twoThirdsX, quarterY), new PointF(twoThirdsX, fBottom), new PointF(fRight, fBottom), new PointF(fRight, quarterY)});
        cells10.add(new PointF[]{new PointF(fLeft, halfY), new PointF(fLeft, quarterY), new PointF(twoThirdsX, quarterY), new PointF(twoThirdsX, halfY)});
        cells10.add(new PointF[]{new PointF(fLeft, threeQuartersY), new PointF(fLeft, halfY), new PointF(twoThirdsX, halfY), new PointF(twoThirdsX, threeQuartersY)});
        cells10.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, threeQuartersY), new PointF(twoThirdsX, threeQuartersY), new PointF(twoThirdsX, fBottom)});
        CollageLayout collageLayout10 = new CollageLayout(cells10);
        this.collageLayoutList.add(collageLayout10);

        // Index 11 has full-width strips across the top and bottom quarters, with a two-by-two
        // grid of cells between them. The list mixes strips and grid cells, so a cell's list
        // position does not follow its place on the canvas.
        ArrayList<PointF[]> cells11 = new ArrayList<>();
        cells11.add(new PointF[]{new PointF(fLeft, fTop), new PointF(fRight, fTop), new PointF(fRight, quarterY), new PointF(fLeft, quarterY)});
        cells11.add(new PointF[]{new PointF(fLeft, halfY), new PointF(fLeft, quarterY), new PointF(halfX, quarterY), new PointF(halfX, halfY)});
        cells11.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, threeQuartersY), new PointF(fRight, threeQuartersY), new PointF(fRight, fBottom)});
        cells11.add(new PointF[]{new PointF(fLeft, threeQuartersY), new PointF(fLeft, halfY), new PointF(halfX, halfY), new PointF(halfX, threeQuartersY)});
        cells11.add(new PointF[]{new PointF(halfX, halfY), new PointF(halfX, quarterY), new PointF(fRight, quarterY), new PointF(fRight, halfY)});
        cells11.add(new PointF[]{new PointF(halfX, threeQuartersY), new PointF(halfX, halfY), new PointF(fRight, halfY), new PointF(fRight, threeQuartersY)});
        CollageLayout collageLayout11 = new CollageLayout(cells11);
        this.collageLayoutList.add(collageLayout11);

        // Index 12 has a full-width strip across the top quarter, three equal columns from
        // quarterY to twoThirdsY, and two half-width cells below. The middle band is cut in thirds
        // and the bottom band in halves, so no vertical edge runs through both.
        ArrayList<PointF[]> cells12 = new ArrayList<>();
        cells12.add(new PointF[]{new PointF(fLeft, fTop), new PointF(fRight, fTop), new PointF(fRight, quarterY), new PointF(fLeft, quarterY)});
        cells12.add(new PointF[]{new PointF(fLeft, twoThirdsY), new PointF(fLeft, quarterY), new PointF(thirdX, quarterY), new PointF(thirdX, twoThirdsY)});
        cells12.add(new PointF[]{new PointF(thirdX, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, quarterY), new PointF(thirdX, quarterY)});
        cells12.add(new PointF[]{new PointF(fLeft, fBottom), new PointF(fLeft, twoThirdsY), new PointF(halfX, twoThirdsY), new PointF(halfX, fBottom)});
        cells12.add(new PointF[]{new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, quarterY), new PointF(fRight, quarterY), new PointF(fRight, twoThirdsY)});
        cells12.add(new PointF[]{new PointF(halfX, fBottom), new PointF(halfX, twoThirdsY), new PointF(fRight, twoThirdsY), new PointF(fRight, fBottom)});
        CollageLayout collageLayout12 = new CollageLayout(cells12);
        // This block is appended last, so it holds the final index; a block added after it would
        // take the next index without shifting earlier ones.
        this.collageLayoutList.add(collageLayout12);
    }
}
