/*
 * Builds eighteen fixed four-photo collage layouts for a canvas of the given size and appends
 * them, in order, to the inherited collageLayoutList. Each layout is built the same way: a fresh
 * list is filled with four PointF polygons, wrapped in a CollageLayout, and added. A layout's
 * index and each polygon's slot therefore follow the order of the calls below. Every coordinate is
 * a fixed fraction of width or height (y = 0 taken as the top edge), so the same shapes scale to
 * any canvas, and fractions such as thirds and twelfths are computed once and reused by later
 * layouts. Most polygons are axis-aligned rectangles, but a few layouts use slanted edges and
 * five-point shapes.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

public final class CollageFour extends Collage {
   // Each layout is a list of polygons (one per photo) in pixel coordinates of a width x height canvas.
   public CollageFour(int width, int height) {
      // The field is replaced rather than appended to, so the object ends up with exactly the
      // layouts built here.
      this.collageLayoutList = new ArrayList();
      ArrayList list = new ArrayList();
      // left and top always evaluate to 0, while right and bottom evaluate to the full width and
      // height.
      float left = (float)width * 0.0F;
      float centerY = (float)height * 0.5F;
      float centerX = 0.5F * (float)width;
      float top = 0.0F * (float)height;
      // Layout 0 is a 2 x 2 grid split at the centre, with slots top-left, bottom-left, top-right,
      // bottom-right; for 1000 x 800 the first cell spans x 0 to 500 and y 0 to 400.
      list.add(new PointF[]{
         new PointF(left, centerY),
         new PointF(centerX, centerY),
         new PointF(centerX, top),
         new PointF(left, top)
      });
      float bottom = (float)height * 1.0F;
      list.add(new PointF[]{
         new PointF(left, bottom),
         new PointF(centerX, bottom),
         new PointF(centerX, centerY),
         new PointF(left, centerY)
      });
      float right = 1.0F * (float)width;
      list.add(new PointF[]{
         new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)
      });
      list.add(
         new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)}
      );
      // The CollageLayout keeps a reference to this very list, so each later layout allocates a
      // new list instead of clearing this one.
      CollageLayout layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      float quarterX = (float)width * 0.25F;
      float threeQuarterX = 0.75F * (float)width;
      // Layout 1 is four full-height columns, each a quarter wide; for width 1000 the seams fall
      // at 250, 500 and 750.
      list.add(
         new PointF[]{
            new PointF(left, bottom),
            new PointF(quarterX, bottom),
            new PointF(quarterX, top),
            new PointF(left, top)
         }
      );
      list.add(
         new PointF[]{
            new PointF(quarterX, bottom),
            new PointF(centerX, bottom),
            new PointF(centerX, top),
            new PointF(quarterX, top)
         }
      );
      list.add(
         new PointF[]{
            new PointF(centerX, bottom),
            new PointF(threeQuarterX, bottom),
            new PointF(threeQuarterX, top),
            new PointF(centerX, top)
         }
      );
      list.add(
         new PointF[]{
            new PointF(threeQuarterX, bottom),
            new PointF(right, bottom),
            new PointF(right, top),
            new PointF(threeQuarterX, top)
         }
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      // These thirds are reused by many later layouts; with height 900, thirdY is about 300 and
      // twoThirdsY about 600.
      float thirdY = (float)height * 0.3333333F;
      float thirdX = 0.3333333F * (float)width;
      float twoThirdsY = (float)height * 0.6666667F;
      float twoThirdsX = 0.6666667F * (float)width;
      // Layout 2 is a pinwheel of four quadrilaterals that all meet at the canvas centre, each
      // taking two stretches of border; this first one runs along the bottom from x 0 to w/3 and
      // up the left edge to h/3.
      list.add(
         new PointF[]{new PointF(0.0F, bottom), new PointF(left, thirdY), new PointF(centerX, centerY), new PointF(thirdX, bottom)}
      );
      list.add(new PointF[]{new PointF(thirdX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(centerX, centerY)});
      list.add(new PointF[]{new PointF(centerX, centerY), new PointF(twoThirdsX, top), new PointF(left, top), new PointF(left, thirdY)});
      list.add(
         new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, 0.66667F * (float)height), new PointF(centerX, centerY)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      // Layout 3 is split by the line from (w/3, 0) to (2w/3, h), and both pivots lie on that
      // line, so each half is cut again without a gap; at y = 0.5333h the line is at x = w/3 +
      // 0.5333·w/3 ≈ 0.5111w.
      float pivotX1 = 0.5111083F * (float)width;
      float pivotY1 = 0.5333334F * (float)height;
      list.add(
         new PointF[]{
            new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(pivotX1, pivotY1), new PointF(twoThirdsX, bottom)
         }
      );
      list.add(new PointF[]{new PointF(pivotX1, pivotY1), new PointF(thirdX, top), new PointF(left, top), new PointF(left, twoThirdsY)});
      // Same line at y = 0.4667h: w/3 + 0.4667·w/3 ≈ 0.4889w; the right half is cut from here to
      // (w, h/3).
      float pivotX2 = 0.4888892F * (float)width;
      float pivotY2 = (float)height * 0.4666667F;
      list.add(
         new PointF[]{
            new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, thirdY), new PointF(pivotX2, pivotY2)
         }
      );
      list.add(new PointF[]{new PointF(right, top), new PointF(thirdX, top), new PointF(pivotX2, pivotY2), new PointF(right, thirdY)});
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      // Layout 4 keeps the same diagonal: the first slot is everything left of it, and the right
      // side is cut into bands at h/3 and 2h/3, listed bottom, middle, top.
      list.add(
         new PointF[]{
            new PointF(left, bottom), new PointF(left, top), new PointF(thirdX, top), new PointF(twoThirdsX, bottom)
         }
      );
      // This is where the diagonal crosses y = 2h/3: w/3 + (2/3)(w/3) ≈ 0.5556w. For width 900
      // this is 500, and stepLeftX, at y = h/3, is 400.
      float stepRightX = 0.5555558F * (float)width;
      list.add(
         new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(stepRightX, twoThirdsY)}
      );
      float stepLeftX = 0.4444417F * (float)width;
      list.add(
         new PointF[]{new PointF(right, twoThirdsY), new PointF(right, thirdY), new PointF(stepLeftX, thirdY), new PointF(stepRightX, twoThirdsY)}
      );
      list.add(
         new PointF[]{new PointF(right, top), new PointF(thirdX, top), new PointF(stepLeftX, thirdY), new PointF(right, thirdY)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      float fiveEighthsY = 0.625F * (float)height;
      float threeEighthsX = (float)width * 0.375F;
      // Layout 5 puts 3/8-sized rectangles in the bottom-left and top-right corners, and two
      // five-point polygons fill the rest, sharing the slanted edge from (0.375w, 0.625h) to
      // (0.625w, 0.375h).
      list.add(new PointF[]{new PointF(left, bottom), new PointF(left, fiveEighthsY), new PointF(threeEighthsX, fiveEighthsY), new PointF(threeEighthsX, bottom)});
      float fiveEighthsX = (float)width * 0.625F;
      float threeEighthsY = (float)height * 0.375F;
      list.add(
         new PointF[]{
            new PointF(right, top), new PointF(fiveEighthsX, top), new PointF(fiveEighthsX, threeEighthsY), new PointF(right, threeEighthsY)
         }
      );
      list.add(
         new PointF[]{
            new PointF(left, top), new PointF(left, fiveEighthsY), new PointF(threeEighthsX, fiveEighthsY), new PointF(fiveEighthsX, threeEighthsY), new PointF(fiveEighthsX, top)
         }
      );
      list.add(
         new PointF[]{
            new PointF(right, threeEighthsY), new PointF(fiveEighthsX, threeEighthsY), new PointF(threeEighthsX, fiveEighthsY), new PointF(threeEighthsX, bottom), new PointF(right, bottom)
         }
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      // Layout 6 mirrors layout 5, with corner rectangles top-left and bottom-right; here the
      // pentagons meet on the edge from (0.375w, 0.375h) to (0.625w, 0.625h).
      list.add(
         new PointF[]{new PointF(left, threeEighthsY), new PointF(left, top), new PointF(threeEighthsX, top), new PointF(threeEighthsX, threeEighthsY)}
      );
      list.add(
         new PointF[]{new PointF(right, bottom), new PointF(fiveEighthsX, bottom), new PointF(fiveEighthsX, fiveEighthsY), new PointF(right, fiveEighthsY)}
      );
      list.add(
         new PointF[]{new PointF(left, bottom), new PointF(left, threeEighthsY), new PointF(threeEighthsX, threeEighthsY), new PointF(fiveEighthsX, fiveEighthsY), new PointF(fiveEighthsX, bottom)}
      );
      list.add(
         new PointF[]{new PointF(right, top), new PointF(right, fiveEighthsY), new PointF(fiveEighthsX, fiveEighthsY), new PointF(threeEighthsX, threeEighthsY), new PointF(threeEighthsX, top)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      // Layout 7 is two columns split at the centre with staggered seams: the left column is cut
      // at h/3 and the right at 2h/3.
      list.add(new PointF[]{new PointF(left, thirdY), new PointF(centerX, thirdY), new PointF(centerX, top), new PointF(left, top)}
      );
      list.add(
         new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, thirdY), new PointF(left, thirdY)}
      );
      list.add(
         new PointF[]{new PointF(centerX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(centerX, twoThirdsY)}
      );
      list.add(
         new PointF[]{new PointF(right, twoThirdsY), new PointF(right, top), new PointF(centerX, top), new PointF(centerX, twoThirdsY)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      // Layout 8 has two rows meeting at crossY with offset vertical seams; for 1200 x 1200 the
      // rows meet at y 550, the lower seam is at x 650 and the upper at x 500.
      float crossX = 0.5416667F * (float)width;
      float crossY = 0.4583333F * (float)height;
      list.add(
         new PointF[]{new PointF(left, bottom), new PointF(crossX, bottom), new PointF(crossX, crossY), new PointF(left, crossY)}
      );
      list.add(
         new PointF[]{new PointF(crossX, bottom), new PointF(right, bottom), new PointF(right, crossY), new PointF(crossX, crossY)}
      );
      float fiveTwelfthsX = 0.4166667F * (float)width;
      list.add(
         new PointF[]{new PointF(left, crossY), new PointF(left, top), new PointF(fiveTwelfthsX, top), new PointF(fiveTwelfthsX, crossY)}
      );
      list.add(
         new PointF[]{new PointF(right, crossY), new PointF(right, top), new PointF(fiveTwelfthsX, top), new PointF(fiveTwelfthsX, crossY)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      float sevenTwelfthsY = 0.5833333F * (float)height;
      // Layout 9 puts a full-width band over the top 7/12 of the height, above three equal cells;
      // for height 1200 the band ends at 700.
      list.add(
         new PointF[]{new PointF(left, sevenTwelfthsY), new PointF(left, top), new PointF(right, top), new PointF(right, sevenTwelfthsY)}
      );
      list.add(
         new PointF[]{new PointF(left, bottom), new PointF(left, sevenTwelfthsY), new PointF(thirdX, sevenTwelfthsY), new PointF(thirdX, bottom)}
      );
      list.add(
         new PointF[]{new PointF(thirdX, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, sevenTwelfthsY), new PointF(thirdX, sevenTwelfthsY)}
      );
      list.add(
         new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, sevenTwelfthsY), new PointF(twoThirdsX, sevenTwelfthsY)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      float fiveTwelfthsY = 0.4166667F * (float)height;
      // Layout 10 puts three equal cells over the top 5/12, above one full-width band, which is
      // the last slot.
      list.add(new PointF[]{new PointF(left, fiveTwelfthsY), new PointF(thirdX, fiveTwelfthsY), new PointF(thirdX, top), new PointF(left, top)});
      list.add(
         new PointF[]{new PointF(thirdX, fiveTwelfthsY), new PointF(twoThirdsX, fiveTwelfthsY), new PointF(twoThirdsX, top), new PointF(thirdX, top)}
      );
      list.add(
         new PointF[]{new PointF(twoThirdsX, fiveTwelfthsY), new PointF(right, fiveTwelfthsY), new PointF(right, top), new PointF(twoThirdsX, top)}
      );
      list.add(
         new PointF[]{new PointF(left, bottom), new PointF(left, fiveTwelfthsY), new PointF(right, fiveTwelfthsY), new PointF(right, bottom)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      float sevenTwelfthsX = (float)width * 0.5833333F;
      // Layout 11 is a full-height left block 7/12 wide, with the right column cut into thirds
      // listed top, middle, bottom.
      list.add(new PointF[]{new PointF(left, bottom), new PointF(sevenTwelfthsX, bottom), new PointF(sevenTwelfthsX, top), new PointF(left, top)}
      );
      list.add(
         new PointF[]{new PointF(right, thirdY), new PointF(right, top), new PointF(sevenTwelfthsX, top), new PointF(sevenTwelfthsX, thirdY)}
      );
      list.add(
         new PointF[]{new PointF(right, thirdY), new PointF(sevenTwelfthsX, thirdY), new PointF(sevenTwelfthsX, twoThirdsY), new PointF(right, twoThirdsY)}
      );
      list.add(
         new PointF[]{new PointF(sevenTwelfthsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(sevenTwelfthsX, twoThirdsY)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      // Layout 12 is a full-height block right of 5/12 of the width, with the left column in
      // thirds listed bottom, middle, top.
      list.add(
         new PointF[]{new PointF(fiveTwelfthsX, top), new PointF(fiveTwelfthsX, bottom), new PointF(right, bottom), new PointF(right, top)}
      );
      list.add(
         new PointF[]{new PointF(left, bottom), new PointF(fiveTwelfthsX, bottom), new PointF(fiveTwelfthsX, twoThirdsY), new PointF(left, twoThirdsY)}
      );
      list.add(
         new PointF[]{new PointF(fiveTwelfthsX, twoThirdsY), new PointF(fiveTwelfthsX, thirdY), new PointF(left, thirdY), new PointF(left, twoThirdsY)}
      );
      list.add(
         new PointF[]{new PointF(fiveTwelfthsX, thirdY), new PointF(fiveTwelfthsX, top), new PointF(left, top), new PointF(left, thirdY)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      // Layout 13 is a grid with seams at x = 2w/3 and y = h/3, so the lower-left cell covers 2/3
      // x 2/3 of the canvas.
      list.add(
         new PointF[]{new PointF(twoThirdsX, thirdY), new PointF(twoThirdsX, top), new PointF(left, top), new PointF(left, thirdY)}
      );
      list.add(
         new PointF[]{new PointF(left, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, thirdY), new PointF(left, thirdY)}
      );
      list.add(
         new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, thirdY), new PointF(twoThirdsX, thirdY)}
      );
      list.add(
         new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, thirdY), new PointF(twoThirdsX, thirdY)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      // Layout 14 is a grid with seams at x = w/3 and y = 2h/3, so the upper-right cell covers 2/3
      // x 2/3 of the canvas.
      list.add(
         new PointF[]{new PointF(thirdX, twoThirdsY), new PointF(thirdX, top), new PointF(left, top), new PointF(left, twoThirdsY)}
      );
      list.add(
         new PointF[]{new PointF(left, bottom), new PointF(thirdX, bottom), new PointF(thirdX, twoThirdsY), new PointF(left, twoThirdsY)}
      );
      list.add(
         new PointF[]{new PointF(thirdX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(thirdX, twoThirdsY)}
      );
      list.add(
         new PointF[]{new PointF(thirdX, top), new PointF(right, top), new PointF(right, twoThirdsY), new PointF(thirdX, twoThirdsY)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      // Layout 15 is a top band a third high; beneath it sits a 2w/3-wide block and a right column
      // split at 2h/3, listed bottom then middle.
      list.add(
         new PointF[]{new PointF(left, thirdY), new PointF(left, top), new PointF(right, top), new PointF(right, thirdY)}
      );
      list.add(
         new PointF[]{new PointF(left, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, thirdY), new PointF(left, thirdY)}
      );
      list.add(
         new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)}
      );
      list.add(
         new PointF[]{new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, thirdY), new PointF(right, thirdY), new PointF(right, twoThirdsY)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      // Layout 16 is a bottom band from 2h/3; above it sits a block right of w/3 and a left column
      // split at h/3, listed middle then top.
      list.add(
         new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(right, twoThirdsY), new PointF(right, bottom)}
      );
      list.add(
         new PointF[]{new PointF(right, twoThirdsY), new PointF(right, top), new PointF(thirdX, top), new PointF(thirdX, twoThirdsY)}
      );
      list.add(
         new PointF[]{new PointF(left, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, thirdY), new PointF(left, thirdY)}
      );
      list.add(
         new PointF[]{new PointF(left, top), new PointF(thirdX, top), new PointF(thirdX, thirdY), new PointF(left, thirdY)}
      );
      layout = new CollageLayout(list);
      this.collageLayoutList.add(layout);
      list = new ArrayList();
      float threeQuarterY = (float)height * 0.75F;
      // Layout 17 has quarter-height bands at the bottom and top, listed in that order, and splits
      // the middle half at centerX into left and right cells.
      list.add(
         new PointF[]{new PointF(left, bottom), new PointF(left, threeQuarterY), new PointF(right, threeQuarterY), new PointF(right, bottom)}
      );
      float quarterY = 0.25F * (float)height;
      list.add(
         new PointF[]{new PointF(left, quarterY), new PointF(left, top), new PointF(right, top), new PointF(right, quarterY)}
      );
      list.add(
         new PointF[]{new PointF(left, threeQuarterY), new PointF(left, quarterY), new PointF(centerX, quarterY), new PointF(centerX, threeQuarterY)}
      );
      list.add(
         new PointF[]{new PointF(centerX, threeQuarterY), new PointF(centerX, quarterY), new PointF(right, quarterY), new PointF(right, threeQuarterY)}
      );
      layout = new CollageLayout(list);
      // Layouts are appended in a fixed order, so adding, removing or moving a block here shifts
      // the index of every layout after it.
      this.collageLayoutList.add(layout);
   }
}
