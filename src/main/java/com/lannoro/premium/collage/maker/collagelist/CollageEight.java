/*
 * Fills the inherited collageLayoutList with sixteen CollageLayout objects, each made of eight
 * axis-aligned rectangular cells that together cover the whole width-by-height area without gaps
 * or overlaps. Every cell is a four-element PointF array whose coordinates are fixed fractions of
 * the constructor's width and height, so the same fractions give pixel positions for any canvas
 * size. Cells for one layout collect in an ArrayList; LayoutListAppender.appendLayout then adds
 * that layout to collageLayoutList and returns an empty list for the next layout, so list index
 * equals build order. The sixteenth layout is added directly because no list follows it.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Only the constructor is declared here; its results live in the collageLayoutList field inherited
 * from Collage rather than in any member of this class.
 */
public final class CollageEight extends Collage {

    // Builds the eight-cell layouts; each cell is a quad of corner points scaled to width x height.
    public CollageEight(int width, int height) {
        // Replaces whatever the superclass constructor left in the field with a new empty list, so
        // the constructor ends with exactly sixteen layouts in it. This must come before the first
        // appendLayout call, because appendLayout adds straight into the list it is given and a
        // null there would throw NullPointerException.
        collageLayoutList = new ArrayList<>();

        // Cell list for layout 0; every later layout gets its list from appendLayout instead. With
        // width or height 0 all cells are still built but collapse to zero size along that axis.
        ArrayList<PointF[]> collageAspectRatio = new ArrayList<>();


        // Layout 0 quarters the canvas at x = 0.5 and y = 0.5, then halves each quarter: top-left
        // into two columns, top-right into two rows, bottom-left into two rows, bottom-right into
        // two columns. Top and bottom here assume y grows downward, as in Android view
        // coordinates. This is the left column of the top-left quarter; at 1080 by 1920 its
        // corners are (0, 960), (270, 960), (270, 0), (0, 0), a 270 by 960 rectangle.
        collageAspectRatio.add(new PointF[]{
                new PointF(0f * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.25f * width, 0f * height),
                new PointF(0f * width, 0f * height)
        });


        // Right column of the top-left quarter, x 0.25 to 0.5. It repeats the 0.25f literal of the
        // previous cell, so both compute the same float for their shared edge; changing one
        // literal without its neighbour opens a gap or an overlap.
        collageAspectRatio.add(new PointF[]{
                new PointF(0.5f * width, 0f * height),
                new PointF(0.25f * width, 0f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height)
        });


        // Upper row of the top-right quarter, x 0.5 to 1, y 0 to 0.25. Its corners start at a
        // different corner than the cells above, and this file keeps no single starting corner or
        // winding, so code reading these arrays cannot assume index 0 is a particular corner.
        collageAspectRatio.add(new PointF[]{
                new PointF(1f * width, 0f * height),
                new PointF(0.5f * width, 0f * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(1f * width, 0.25f * height)
        });

        // Lower row of the top-right quarter, y 0.25 to 0.5; at height 1920 that is 480 to 960.
        collageAspectRatio.add(new PointF[]{
                new PointF(0.5f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height)
        });

        // Upper row of the bottom-left quarter, x 0 to 0.5, y 0.5 to 0.75.
        collageAspectRatio.add(new PointF[]{
                new PointF(0f * width, 0.75f * height),
                new PointF(0f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0.75f * height)
        });

        // Lower row of the bottom-left quarter, ending on the bottom edge 1f * height.
        collageAspectRatio.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 1f * height)
        });

        // Left column of the bottom-right quarter, x 0.5 to 0.75; its top edge at y 0.5 meets the
        // bottom of the two top-right rows.
        collageAspectRatio.add(new PointF[]{
                new PointF(0.5f * width, 1f * height),
                new PointF(0.75f * width, 1f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height)
        });

        // Right column of the bottom-right quarter, x 0.75 to 1, the eighth cell of layout 0.
        collageAspectRatio.add(new PointF[]{
                new PointF(0.75f * width, 1f * height),
                new PointF(1f * width, 1f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height)
        });


        // Stores layout 0 at index 0 and takes an empty list for layout 1. This code never adds to
        // the layout 0 list again, because the returned list takes over as the target for the next
        // eight cells.
        ArrayList<PointF[]> collageAspectRatioTwo = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatio));

        // Layout 1 has three rows of equal height: three equal cells on top, two halves in the
        // middle, three equal cells at the bottom. The thirds are the literals 0.3333333f and
        // 0.6666667f; at width 1080 they land at about 360 and 720, so this top-left cell is
        // roughly 360 by 640 on a 1080 by 1920 canvas.
        collageAspectRatioTwo.add(new PointF[]{
                new PointF(0f * width, 0.3333333f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.3333333f * width, 0.3333333f * height)
        });

        // Top row, middle cell, between the two third lines.
        collageAspectRatioTwo.add(new PointF[]{
                new PointF(0.3333333f * width, 0.3333333f * height),
                new PointF(0.6666667f * width, 0.3333333f * height),
                new PointF(0.6666667f * width, 0f * height),
                new PointF(0.3333333f * width, 0f * height)
        });

        // Top row, right cell, x 0.6666667 to 1.
        collageAspectRatioTwo.add(new PointF[]{
                new PointF(0.6666667f * width, 0.3333333f * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(1f * width, 0f * height),
                new PointF(0.6666667f * width, 0f * height)
        });

        // The middle row is cut at x = 0.5 rather than at thirds, so its two cells are wider than
        // those above and below; this is the left half.
        collageAspectRatioTwo.add(new PointF[]{
                new PointF(0f * width, 0.6666667f * height),
                new PointF(0f * width, 0.3333333f * height),
                new PointF(0.5f * width, 0.3333333f * height),
                new PointF(0.5f * width, 0.6666667f * height)
        });

        // Middle row, right half, y 0.3333333 to 0.6666667.
        collageAspectRatioTwo.add(new PointF[]{
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(1f * width, 0.6666667f * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(0.5f * width, 0.3333333f * height)
        });

        // Bottom row, left third.
        collageAspectRatioTwo.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 1f * height)
        });

        // Bottom row, middle third; its corners start at the top-right one.
        collageAspectRatioTwo.add(new PointF[]{
                new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 1f * height),
                new PointF(0.6666667f * width, 1f * height)
        });

        // Bottom row, right third; 1.0f multiplies the same as 1f, so this edge lands exactly on
        // the canvas width.
        collageAspectRatioTwo.add(new PointF[]{
                new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(1.0f * width, 0.6666667f * height),
                new PointF(1f * width, 1f * height),
                new PointF(0.6666667f * width, 1f * height)
        });


        // Stores layout 1 at index 1 and starts the list for layout 2.
        ArrayList<PointF[]> collageAspectRatioThree = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioTwo));

        // Layout 2 is layout 1 turned sideways: three equal columns, the outer two cut into three
        // equal rows and the middle one cut into halves at y = 0.5. This is the left column's top
        // cell. The trailing comma after the fourth PointF is legal Java and adds no fifth
        // element.
        collageAspectRatioThree.add(new PointF[]{
                new PointF(0f * width, 0.3333333f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.3333333f * width, 0.3333333f * height),
        });

        // Left column, middle row.
        collageAspectRatioThree.add(new PointF[]{
                new PointF(0f * width, 0.6666667f * height),
                new PointF(0f * width, 0.3333333f * height),
                new PointF(0.3333333f * width, 0.3333333f * height),
                new PointF(0.3333333f * width, 0.6666667f * height)
        });

        // Left column, bottom row.
        collageAspectRatioThree.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 1f * height)
        });

        // Middle column, lower half, y 0.5 to 1; at height 1920 that is 960 to 1920.
        collageAspectRatioThree.add(new PointF[]{
                new PointF(0.3333333f * width, 1f * height),
                new PointF(0.3333333f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(0.6666667f * width, 1f * height)
        });

        // Middle column, upper half.
        collageAspectRatioThree.add(new PointF[]{
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.3333333f * width, 0.5f * height)
        });

        // Right column, bottom row.
        collageAspectRatioThree.add(new PointF[]{
                new PointF(0.6666667f * width, 1f * height),
                new PointF(1f * width, 1f * height),
                new PointF(1f * width, 0.6666667f * height),
                new PointF(0.6666667f * width, 0.6666667f * height)
        });

        // Right column, middle row.
        collageAspectRatioThree.add(new PointF[]{
                new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(0.6666667f * width, 0.3333333f * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(1f * width, 0.6666667f * height)
        });

        // Right column, top row, the last cell of layout 2.
        collageAspectRatioThree.add(new PointF[]{
                new PointF(1f * width, 0.3333333f * height),
                new PointF(1f * width, 0f * height),
                new PointF(0.6666667f * width, 0f * height),
                new PointF(0.6666667f * width, 0.3333333f * height)
        });


        // Stores layout 2 at index 2 and starts layout 3.
        ArrayList<PointF[]> collageAspectRatioFour = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioThree));

        // Layout 3 has three horizontal bands with edges at y = 0.2916667 and y = 0.7083333, so
        // the outer bands are each 0.2916667 of the height and the middle one 0.4166666. The top
        // band holds two quarter-width cells and one half, the middle band two halves, the bottom
        // band one half and two quarters. At height 1920 the edges fall near 560 and 1360, giving
        // bands of 560, 800 and 560.
        collageAspectRatioFour.add(new PointF[]{
                new PointF(0f * width, 0.2916667f * height),
                new PointF(0.25f * width, 0.2916667f * height),
                new PointF(0.25f * width, 0f * height),
                new PointF(0f * width, 0f * height)
        });

        // Top band, second quarter, x 0.25 to 0.5.
        collageAspectRatioFour.add(new PointF[]{
                new PointF(0.25f * width, 0.2916667f * height),
                new PointF(0.5f * width, 0.2916667f * height),
                new PointF(0.5f * width, 0f * height),
                new PointF(0.25f * width, 0f * height)
        });

        // Top band, right half.
        collageAspectRatioFour.add(new PointF[]{
                new PointF(1f * width, 0f * height),
                new PointF(0.5f * width, 0f * height),
                new PointF(0.5f * width, 0.2916667f * height),
                new PointF(1f * width, 0.2916667f * height)
        });

        // Middle band, left half; its top and bottom reuse the exact literals of the outer bands,
        // so no sliver is left between them.
        collageAspectRatioFour.add(new PointF[]{
                new PointF(0f * width, 0.7083333f * height),
                new PointF(0.5f * width, 0.7083333f * height),
                new PointF(0.5f * width, 0.2916667f * height),
                new PointF(0f * width, 0.2916667f * height)
        });

        // Middle band, right half.
        collageAspectRatioFour.add(new PointF[]{
                new PointF(0.5f * width, 0.7083333f * height),
                new PointF(0.5f * width, 0.2916667f * height),
                new PointF(1f * width, 0.2916667f * height),
                new PointF(1f * width, 0.7083333f * height)
        });

        // Bottom band, left half.
        collageAspectRatioFour.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.7083333f * height),
                new PointF(0.5f * width, 0.7083333f * height),
                new PointF(0.5f * width, 1f * height)
        });

        // Bottom band, third quarter, x 0.5 to 0.75.
        collageAspectRatioFour.add(new PointF[]{
                new PointF(0.5f * width, 1f * height),
                new PointF(0.75f * width, 1f * height),
                new PointF(0.75f * width, 0.7083333f * height),
                new PointF(0.5f * width, 0.7083333f * height)
        });

        // Bottom band, right quarter.
        collageAspectRatioFour.add(new PointF[]{
                new PointF(0.75f * width, 1f * height),
                new PointF(0.75f * width, 0.7083333f * height),
                new PointF(1f * width, 0.7083333f * height),
                new PointF(1f * width, 1f * height)
        });


        // Stores layout 3 at index 3 and starts layout 4.
        ArrayList<PointF[]> collageAspectRatioFive = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioFour));

        // Layout 4 has four equal columns, each cut once across: at y = 0.25 in the first and
        // third columns and at y = 0.75 in the second and fourth, so short and tall cells stagger
        // like bricks. This is the short top cell of the first column, 270 by 480 at 1080 by 1920.
        collageAspectRatioFive.add(new PointF[]{
                new PointF(0f * width, 0.25f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.25f * width, 0f * height),
                new PointF(0.25f * width, 0.25f * height)
        });

        // First column, tall lower cell, y 0.25 to 1, which is 1440 pixels at height 1920.
        collageAspectRatioFive.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0.25f * width, 1f * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0f * width, 0.25f * height)
        });

        // Second column, tall upper cell, y 0 to 0.75.
        collageAspectRatioFive.add(new PointF[]{
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 0f * height),
                new PointF(0.25f * width, 0f * height)
        });

        // Second column, short bottom cell.
        collageAspectRatioFive.add(new PointF[]{
                new PointF(0.25f * width, 1f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 1f * height)
        });

        // Third column, tall lower cell.
        collageAspectRatioFive.add(new PointF[]{
                new PointF(0.5f * width, 1f * height),
                new PointF(0.75f * width, 1f * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height)
        });

        // Third column, short top cell.
        collageAspectRatioFive.add(new PointF[]{
                new PointF(0.5f * width, 0.25f * height),
                new PointF(0.5f * width, 0f * height),
                new PointF(0.75f * width, 0f * height),
                new PointF(0.75f * width, 0.25f * height)
        });

        // Fourth column, short bottom cell.
        collageAspectRatioFive.add(new PointF[]{
                new PointF(0.75f * width, 1f * height),
                new PointF(1f * width, 1f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height)
        });

        // Fourth column, tall upper cell, finishing layout 4.
        collageAspectRatioFive.add(new PointF[]{
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 0f * height),
                new PointF(0.75f * width, 0f * height),
                new PointF(0.75f * width, 0.75f * height)
        });


        // Stores layout 4 at index 4 and starts layout 5.
        ArrayList<PointF[]> collageAspectRatioSix = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioFive));

        // Layout 5 is a plain grid of four equal columns and two equal rows, cut at x = 0.25, 0.5,
        // 0.75 and y = 0.5; every cell is a quarter of the width by half the height, 270 by 960 at
        // 1080 by 1920. Cells go column by column, top before bottom in the first two columns.
        collageAspectRatioSix.add(new PointF[]{
                new PointF(0f * width, 0.5f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.25f * width, 0f * height),
                new PointF(0.25f * width, 0.5f * height)
        });

        // First column, bottom cell.
        collageAspectRatioSix.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0.25f * width, 1f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0f * width, 0.5f * height)
        });

        // Second column, top cell.
        collageAspectRatioSix.add(new PointF[]{
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0f * height),
                new PointF(0.25f * width, 0f * height)
        });

        // Second column, bottom cell.
        collageAspectRatioSix.add(new PointF[]{
                new PointF(0.25f * width, 1f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 1f * height)
        });

        // Third column, bottom cell; from here each column lists its bottom cell before its top
        // one.
        collageAspectRatioSix.add(new PointF[]{
                new PointF(0.5f * width, 1f * height),
                new PointF(0.75f * width, 1f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height)
        });

        // Third column, top cell.
        collageAspectRatioSix.add(new PointF[]{
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0f * height),
                new PointF(0.75f * width, 0f * height),
                new PointF(0.75f * width, 0.5f * height)
        });

        // Fourth column, bottom cell.
        collageAspectRatioSix.add(new PointF[]{
                new PointF(0.75f * width, 1f * height),
                new PointF(1f * width, 1f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height)
        });

        // Fourth column, top cell.
        collageAspectRatioSix.add(new PointF[]{
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0f * height),
                new PointF(0.75f * width, 0f * height),
                new PointF(0.75f * width, 0.5f * height)
        });


        // Stores layout 5 at index 5 and starts layout 6.
        ArrayList<PointF[]> collageAspectRatioSeven = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioSix));

        // Layout 6 splits the width at x = 0.5833333: the left part has one cell over its upper
        // half and a two-by-two block below, cut at x = 0.2916667 and y = 0.75, and the right part
        // is three equal rows. 0.2916667 is half of 0.5833333 to seven places, so the two small
        // columns match; at width 1080 the cuts fall near 315 and 630. This large top-left cell is
        // about 630 by 960 at 1080 by 1920.
        collageAspectRatioSeven.add(new PointF[]{
                new PointF(0f * width, 0.5f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.5833333f * width, 0f * height),
                new PointF(0.5833333f * width, 0.5f * height)
        });

        // Lower block, top-left cell, x 0 to 0.2916667, y 0.5 to 0.75.
        collageAspectRatioSeven.add(new PointF[]{
                new PointF(0f * width, 0.75f * height),
                new PointF(0f * width, 0.5f * height),
                new PointF(0.2916667f * width, 0.5f * height),
                new PointF(0.2916667f * width, 0.75f * height)
        });

        // Lower block, top-right cell.
        collageAspectRatioSeven.add(new PointF[]{
                new PointF(0.2916667f * width, 0.75f * height),
                new PointF(0.2916667f * width, 0.5f * height),
                new PointF(0.5833333f * width, 0.5f * height),
                new PointF(0.5833333f * width, 0.75f * height)
        });

        // Lower block, bottom-left cell, reaching the bottom edge.
        collageAspectRatioSeven.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.75f * height),
                new PointF(0.2916667f * width, 0.75f * height),
                new PointF(0.2916667f * width, 1f * height)
        });

        // Lower block, bottom-right cell.
        collageAspectRatioSeven.add(new PointF[]{
                new PointF(0.2916667f * width, 1f * height),
                new PointF(0.2916667f * width, 0.75f * height),
                new PointF(0.5833333f * width, 0.75f * height),
                new PointF(0.5833333f * width, 1f * height)
        });

        // Right part, top row, y 0 to 0.3333333.
        collageAspectRatioSeven.add(new PointF[]{
                new PointF(0.5833333f * width, 0f * height),
                new PointF(1f * width, 0f * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(0.5833333f * width, 0.3333333f * height)
        });

        // Right part, middle row.
        collageAspectRatioSeven.add(new PointF[]{
                new PointF(1f * width, 0.3333333f * height),
                new PointF(0.5833333f * width, 0.3333333f * height),
                new PointF(0.5833333f * width, 0.6666667f * height),
                new PointF(1f * width, 0.6666667f * height)
        });

        // Right part, bottom row, the last cell of layout 6.
        collageAspectRatioSeven.add(new PointF[]{
                new PointF(0.5833333f * width, 1f * height),
                new PointF(0.5833333f * width, 0.6666667f * height),
                new PointF(1f * width, 0.6666667f * height),
                new PointF(1f * width, 1f * height)
        });


        // Stores layout 6 at index 6 and starts layout 7.
        ArrayList<PointF[]> collageAspectRatioEight = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioSeven));

        // Layout 7 keeps layout 6's right part, three rows right of x = 0.5833333, and flips the
        // left part: a two-by-two block sits on top, cut at y = 0.25 and ending at y = 0.5833333,
        // with one wide cell below. The same 0.5833333 serves as an x fraction and a y fraction,
        // so cells come out square only when width equals height. This is the block's top-left
        // cell.
        collageAspectRatioEight.add(new PointF[]{
                new PointF(0f * width, 0.25f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.2916667f * width, 0f * height),
                new PointF(0.2916667f * width, 0.25f * height)
        });

        // Block, top-right cell.
        collageAspectRatioEight.add(new PointF[]{
                new PointF(0.2916667f * width, 0.25f * height),
                new PointF(0.2916667f * width, 0f * height),
                new PointF(0.5833333f * width, 0f * height),
                new PointF(0.5833333f * width, 0.25f * height)
        });

        // Right part, top row, the same corners as in layout 6.
        collageAspectRatioEight.add(new PointF[]{
                new PointF(0.5833333f * width, 0f * height),
                new PointF(1f * width, 0f * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(0.5833333f * width, 0.3333333f * height)
        });

        // Right part, middle row.
        collageAspectRatioEight.add(new PointF[]{
                new PointF(1f * width, 0.3333333f * height),
                new PointF(0.5833333f * width, 0.3333333f * height),
                new PointF(0.5833333f * width, 0.6666667f * height),
                new PointF(1f * width, 0.6666667f * height)
        });

        // Right part, bottom row.
        collageAspectRatioEight.add(new PointF[]{
                new PointF(0.5833333f * width, 1f * height),
                new PointF(0.5833333f * width, 0.6666667f * height),
                new PointF(1f * width, 0.6666667f * height),
                new PointF(1f * width, 1f * height)
        });

        // Wide bottom-left cell, 0.5833333 of the width by 0.4166667 of the height: about 630 by
        // 800 at 1080 by 1920.
        collageAspectRatioEight.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.5833333f * height),
                new PointF(0.5833333f * width, 0.5833333f * height),
                new PointF(0.5833333f * width, 1f * height)
        });

        // Block, bottom-left cell, y 0.25 to 0.5833333; it comes after the wide cell, so list
        // order here does not follow position.
        collageAspectRatioEight.add(new PointF[]{
                new PointF(0.2916667f * width, 0.25f * height),
                new PointF(0.2916667f * width, 0.5833333f * height),
                new PointF(0f * width, 0.5833333f * height),
                new PointF(0f * width, 0.25f * height)
        });

        // Block, bottom-right cell, completing layout 7.
        collageAspectRatioEight.add(new PointF[]{
                new PointF(0.2916667f * width, 0.5833333f * height),
                new PointF(0.2916667f * width, 0.25f * height),
                new PointF(0.5833333f * width, 0.25f * height),
                new PointF(0.5833333f * width, 0.5833333f * height)
        });


        // Stores layout 7 at index 7 and starts layout 8.
        ArrayList<PointF[]> collageAspectRatioNine = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioEight));

        // Layout 8 has a right column from x = 0.6666667 cut into four equal rows, and a left area
        // two thirds wide made of a top strip split into two thirds, a middle band from y = 0.25
        // to 0.6666667 and a bottom band from 0.6666667 to 1. This is the right column's top cell,
        // about 360 by 480 at 1080 by 1920.
        collageAspectRatioNine.add(new PointF[]{
                new PointF(0.6666667f * width, 0f * height),
                new PointF(1f * width, 0f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.25f * height)
        });

        // Right column, second row, y 0.25 to 0.5.
        collageAspectRatioNine.add(new PointF[]{
                new PointF(1f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height)
        });

        // Right column, third row.
        collageAspectRatioNine.add(new PointF[]{
                new PointF(0.6666667f * width, 0.75f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.75f * height)
        });

        // Right column, bottom row.
        collageAspectRatioNine.add(new PointF[]{
                new PointF(0.6666667f * width, 0.75f * height),
                new PointF(0.6666667f * width, 1f * height),
                new PointF(1f * width, 1f * height),
                new PointF(1f * width, 0.75f * height)
        });

        // Top strip, middle third; its right edge is the right column's left edge.
        collageAspectRatioNine.add(new PointF[]{
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(0.3333333f * width, 0.25f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.6666667f * width, 0f * height)
        });

        // Top strip, left third.
        collageAspectRatioNine.add(new PointF[]{
                new PointF(0f * width, 0.25f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.3333333f * width, 0.25f * height)
        });

        // Bottom band of the left area, two thirds wide and one third high.
        collageAspectRatioNine.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.6666667f * height),
                new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(0.6666667f * width, 1f * height)
        });

        // Middle band of the left area; at height 1920 it runs from 480 to about 1280, 800 pixels,
        // the tallest of the eight cells.
        collageAspectRatioNine.add(new PointF[]{
                new PointF(0f * width, 0.6666667f * height),
                new PointF(0f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.6666667f * height)
        });


        // Stores layout 8 at index 8 and starts layout 9.
        ArrayList<PointF[]> collageAspectRatioTen = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioNine));

        // Layout 9 fills the upper half with a three-by-two grid, columns at thirds and rows split
        // at y = 0.25, and the lower half with one cell two thirds wide and one a third wide. The
        // top row is listed right to left, the second row left to right; this is the top-right
        // cell.
        collageAspectRatioTen.add(new PointF[]{
                new PointF(0.6666667f * width, 0f * height),
                new PointF(1f * width, 0f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.25f * height)
        });

        // Top row, middle cell.
        collageAspectRatioTen.add(new PointF[]{
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(0.3333333f * width, 0.25f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.6666667f * width, 0f * height)
        });

        // Top row, left cell.
        collageAspectRatioTen.add(new PointF[]{
                new PointF(0f * width, 0.25f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.3333333f * width, 0.25f * height)
        });

        // Second row, left cell, y 0.25 to 0.5.
        collageAspectRatioTen.add(new PointF[]{
                new PointF(0f * width, 0.5f * height),
                new PointF(0f * width, 0.25f * height),
                new PointF(0.3333333f * width, 0.25f * height),
                new PointF(0.3333333f * width, 0.5f * height)
        });

        // Second row, middle cell.
        collageAspectRatioTen.add(new PointF[]{
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(0.3333333f * width, 0.25f * height),
                new PointF(0.3333333f * width, 0.5f * height)
        });

        // Second row, right cell.
        collageAspectRatioTen.add(new PointF[]{
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.5f * height)
        });

        // Lower half, wide left cell, about 720 by 960 at 1080 by 1920.
        collageAspectRatioTen.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(0.6666667f * width, 1f * height)
        });

        // Lower half, narrow right cell.
        collageAspectRatioTen.add(new PointF[]{
                new PointF(0.6666667f * width, 1f * height),
                new PointF(1f * width, 1f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.5f * height)
        });


        // Stores layout 9 at index 9 and starts layout 10.
        ArrayList<PointF[]> collageAspectRatioEleven = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioTen));

        // Layout 10 is a grid of two equal columns and four equal rows, layout 5's shape with rows
        // and columns swapped; each cell is half the width by a quarter of the height, 540 by 480
        // at 1080 by 1920. The left column is listed top to bottom, then the right column.
        collageAspectRatioEleven.add(new PointF[]{
                new PointF(0f * width, 0.25f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.5f * width, 0f * height),
                new PointF(0.5f * width, 0.25f * height)
        });

        // Left column, second row.
        collageAspectRatioEleven.add(new PointF[]{
                new PointF(0f * width, 0.5f * height),
                new PointF(0f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(0.5f * width, 0.5f * height)
        });

        // Left column, third row.
        collageAspectRatioEleven.add(new PointF[]{
                new PointF(0f * width, 0.75f * height),
                new PointF(0f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0.75f * height)
        });

        // Left column, bottom row.
        collageAspectRatioEleven.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 1f * height)
        });

        // Right column, top row.
        collageAspectRatioEleven.add(new PointF[]{
                new PointF(0.5f * width, 0f * height),
                new PointF(1f * width, 0f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height)
        });

        // Right column, second row.
        collageAspectRatioEleven.add(new PointF[]{
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0.5f * height)
        });

        // Right column, third row.
        collageAspectRatioEleven.add(new PointF[]{
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.75f * height)
        });

        // Right column, bottom row; 1.0f and 1f give the same edge.
        collageAspectRatioEleven.add(new PointF[]{
                new PointF(0.5f * width, 1.0f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height)
        });


        // Stores layout 10 at index 10 and starts layout 11.
        ArrayList<PointF[]> collageAspectRatioTwelve = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioEleven));

        // Layout 11 stacks four equal rows: the upper two are halves as in layout 10, the third
        // row is cut at x = 0.6666667 and the fourth at x = 0.3333333, so the wide cell swaps
        // sides between them. This is the top row's left half.
        collageAspectRatioTwelve.add(new PointF[]{
                new PointF(0f * width, 0.25f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.5f * width, 0f * height),
                new PointF(0.5f * width, 0.25f * height)
        });

        // Second row, left half.
        collageAspectRatioTwelve.add(new PointF[]{
                new PointF(0f * width, 0.5f * height),
                new PointF(0f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(0.5f * width, 0.5f * height)
        });

        // Bottom row, narrow left cell, one third wide.
        collageAspectRatioTwelve.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.75f * height),
                new PointF(0.3333333f * width, 0.75f * height),
                new PointF(0.3333333f * width, 1f * height)
        });

        // Top row, right half.
        collageAspectRatioTwelve.add(new PointF[]{
                new PointF(0.5f * width, 0f * height),
                new PointF(1f * width, 0f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height)
        });

        // Second row, right half.
        collageAspectRatioTwelve.add(new PointF[]{
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0.5f * height)
        });

        // Bottom row, wide right cell from x 0.3333333 to 1, about 720 pixels at width 1080.
        collageAspectRatioTwelve.add(new PointF[]{
                new PointF(0.3333333f * width, 1f * height),
                new PointF(0.3333333f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height)
        });

        // Third row, wide left cell from x 0 to 0.6666667.
        collageAspectRatioTwelve.add(new PointF[]{
                new PointF(0f * width, 0.75f * height),
                new PointF(0f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.75f * height)
        });

        // Third row, narrow right cell.
        collageAspectRatioTwelve.add(new PointF[]{
                new PointF(0.6666667f * width, 0.75f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.75f * height)
        });


        // Stores layout 11 at index 11 and starts layout 12.
        ArrayList<PointF[]> collageAspectRatioThirteen = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioTwelve));


        // Layout 12 has four equal rows, each cut once, with the wide cell alternating sides: the
        // first and third rows are cut at x = 0.6666667, the second and fourth at x = 0.3333333.
        // Cells are not in row order; this is the second row's narrow left cell.
        collageAspectRatioThirteen.add(new PointF[]{
                new PointF(0f * width, 0.5f * height),
                new PointF(0f * width, 0.25f * height),
                new PointF(0.3333333f * width, 0.25f * height),
                new PointF(0.3333333f * width, 0.5f * height)
        });

        // Fourth row, narrow left cell.
        collageAspectRatioThirteen.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.75f * height),
                new PointF(0.3333333f * width, 0.75f * height),
                new PointF(0.3333333f * width, 1f * height)
        });

        // Second row, wide right cell.
        collageAspectRatioThirteen.add(new PointF[]{
                new PointF(0.3333333f * width, 0.5f * height),
                new PointF(0.3333333f * width, 0.25f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0.5f * height)
        });

        // Fourth row, wide right cell.
        collageAspectRatioThirteen.add(new PointF[]{
                new PointF(0.3333333f * width, 1f * height),
                new PointF(0.3333333f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height)
        });

        // Third row, wide left cell.
        collageAspectRatioThirteen.add(new PointF[]{
                new PointF(0f * width, 0.75f * height),
                new PointF(0f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.75f * height)
        });

        // Third row, narrow right cell.
        collageAspectRatioThirteen.add(new PointF[]{
                new PointF(0.6666667f * width, 0.75f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.75f * height)
        });

        // First row, wide left cell; the top row is listed last.
        collageAspectRatioThirteen.add(new PointF[]{
                new PointF(0f * width, 0.25f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.6666667f * width, 0f * height),
                new PointF(0.6666667f * width, 0.25f * height)
        });

        // First row, narrow right cell.
        collageAspectRatioThirteen.add(new PointF[]{
                new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0f * height),
                new PointF(0.6666667f * width, 0f * height),
                new PointF(0.6666667f * width, 0.25f * height)
        });


        // Stores layout 12 at index 12 and starts layout 13.
        ArrayList<PointF[]> collageAspectRatioFourteen = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioThirteen));


        // Layout 13 has four equal rows: the top and bottom rows each hold three equal cells and
        // the two middle rows are single full-width cells. This is the top row's left cell, about
        // 360 by 480 at 1080 by 1920.
        collageAspectRatioFourteen.add(new PointF[]{
                new PointF(0f * width, 0.25f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.3333333f * width, 0.25f * height)
        });

        // Top row, middle cell.
        collageAspectRatioFourteen.add(new PointF[]{
                new PointF(0.3333333f * width, 0.25f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.6666667f * width, 0f * height),
                new PointF(0.6666667f * width, 0.25f * height)
        });

        // Top row, right cell.
        collageAspectRatioFourteen.add(new PointF[]{
                new PointF(0.6666667f * width, 0f * height),
                new PointF(1f * width, 0f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.25f * height)
        });

        // Second row as one full-width cell, 1080 by 480 at 1080 by 1920.
        collageAspectRatioFourteen.add(new PointF[]{
                new PointF(0f * width, 0.5f * height),
                new PointF(0f * width, 0.25f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0.5f * height)
        });

        // Third row, also full width.
        collageAspectRatioFourteen.add(new PointF[]{
                new PointF(0f * width, 0.75f * height),
                new PointF(0f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.75f * height)
        });

        // Bottom row, left cell.
        collageAspectRatioFourteen.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.75f * height),
                new PointF(0.3333333f * width, 0.75f * height),
                new PointF(0.3333333f * width, 1f * height)
        });

        // Bottom row, middle cell.
        collageAspectRatioFourteen.add(new PointF[]{
                new PointF(0.3333333f * width, 1f * height),
                new PointF(0.6666667f * width, 1f * height),
                new PointF(0.6666667f * width, 0.75f * height),
                new PointF(0.3333333f * width, 0.75f * height)
        });

        // Bottom row, right cell.
        collageAspectRatioFourteen.add(new PointF[]{
                new PointF(0.6666667f * width, 1f * height),
                new PointF(0.6666667f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height)
        });


        // Stores layout 13 at index 13 and starts layout 14.
        ArrayList<PointF[]> collageAspectRatioFifteen = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioFourteen));


        // Layout 14 uses three equal rows; the top and bottom rows hold three equal cells and the
        // middle row is cut at x = 0.3333333 into a narrow left and a wide right cell. It differs
        // from layout 1 only in that middle cut, which layout 1 places at x = 0.5.
        collageAspectRatioFifteen.add(new PointF[]{
                new PointF(0f * width, 0.3333333f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.3333333f * width, 0.3333333f * height)
        });

        // Top row, middle cell.
        collageAspectRatioFifteen.add(new PointF[]{
                new PointF(0.3333333f * width, 0.3333333f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.6666667f * width, 0f * height),
                new PointF(0.6666667f * width, 0.3333333f * height)
        });

        // Top row, right cell.
        collageAspectRatioFifteen.add(new PointF[]{
                new PointF(0.6666667f * width, 0f * height),
                new PointF(1f * width, 0f * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(0.6666667f * width, 0.3333333f * height)
        });

        // Bottom row, left cell.
        collageAspectRatioFifteen.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 1f * height)
        });

        // Bottom row, middle cell.
        collageAspectRatioFifteen.add(new PointF[]{
                new PointF(0.3333333f * width, 1f * height),
                new PointF(0.6666667f * width, 1f * height),
                new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 0.6666667f * height)
        });

        // Bottom row, right cell.
        collageAspectRatioFifteen.add(new PointF[]{
                new PointF(0.6666667f * width, 1f * height),
                new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(1f * width, 0.6666667f * height),
                new PointF(1f * width, 1f * height)
        });

        // Middle row, wide right cell, two thirds of the width.
        collageAspectRatioFifteen.add(new PointF[]{
                new PointF(0.3333333f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 0.3333333f * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(1f * width, 0.6666667f * height)
        });

        // Middle row, narrow left cell.
        collageAspectRatioFifteen.add(new PointF[]{
                new PointF(0f * width, 0.6666667f * height),
                new PointF(0f * width, 0.3333333f * height),
                new PointF(0.3333333f * width, 0.3333333f * height),
                new PointF(0.3333333f * width, 0.6666667f * height)
        });


        // Stores layout 14 at index 14 and starts layout 15.
        ArrayList<PointF[]> collageAspectRatioSixteen = LayoutListAppender.appendLayout(collageLayoutList, new CollageLayout(collageAspectRatioFifteen));


        // Layout 15 repeats layout 14's top and bottom rows and moves the middle cut to x =
        // 0.6666667, so the wide middle cell is on the left. Its first six cells have the same
        // corners as layout 14's first six.
        collageAspectRatioSixteen.add(new PointF[]{
                new PointF(0f * width, 0.3333333f * height),
                new PointF(0f * width, 0f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.3333333f * width, 0.3333333f * height)
        });

        // Top row, middle cell.
        collageAspectRatioSixteen.add(new PointF[]{
                new PointF(0.3333333f * width, 0.3333333f * height),
                new PointF(0.3333333f * width, 0f * height),
                new PointF(0.6666667f * width, 0f * height),
                new PointF(0.6666667f * width, 0.3333333f * height)
        });

        // Top row, right cell.
        collageAspectRatioSixteen.add(new PointF[]{
                new PointF(0.6666667f * width, 0f * height),
                new PointF(1f * width, 0f * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(0.6666667f * width, 0.3333333f * height)
        });

        // Bottom row, left cell.
        collageAspectRatioSixteen.add(new PointF[]{
                new PointF(0f * width, 1f * height),
                new PointF(0f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 1f * height)
        });

        // Bottom row, middle cell.
        collageAspectRatioSixteen.add(new PointF[]{
                new PointF(0.3333333f * width, 1f * height),
                new PointF(0.6666667f * width, 1f * height),
                new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 0.6666667f * height)
        });

        // Bottom row, right cell.
        collageAspectRatioSixteen.add(new PointF[]{
                new PointF(0.6666667f * width, 1f * height),
                new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(1f * width, 0.6666667f * height),
                new PointF(1f * width, 1f * height)
        });

        // Middle row, wide left cell, x 0 to 0.6666667.
        collageAspectRatioSixteen.add(new PointF[]{
                new PointF(0f * width, 0.6666667f * height),
                new PointF(0f * width, 0.3333333f * height),
                new PointF(0.6666667f * width, 0.3333333f * height),
                new PointF(0.6666667f * width, 0.6666667f * height)
        });

        // Middle row, narrow right cell.
        collageAspectRatioSixteen.add(new PointF[]{
                new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(1f * width, 0.6666667f * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(0.6666667f * width, 0.3333333f * height)
        });

        // Adds the last layout directly instead of through appendLayout, since no further cell
        // list is needed; it lands at index 15, for sixteen layouts in all.
        collageLayoutList.add(new CollageLayout(collageAspectRatioSixteen));

    }
}
