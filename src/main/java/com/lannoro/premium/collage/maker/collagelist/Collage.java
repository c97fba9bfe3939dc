package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import com.elrodex.love.photoframes.R;

import java.util.ArrayList;

/**
 * Base of the per-photo-count layout lists. A subclass fills collageLayoutList for the width and
 * height it is given; collageIconArray holds one template icon per layout, row n-1 for n photos.
 */
public abstract class Collage {
    public ArrayList<CollageLayout> collageLayoutList = new ArrayList<>();

    public static final int[][] collageIconArray = new int[9][];

    static {
        for (int count = 1; count <= 9; count++) {
            int size = create(count, 1, 1).collageLayoutList.size();
            int[] icons = new int[size];
            java.util.Arrays.fill(icons, R.drawable.my_own_collage);
            collageIconArray[count - 1] = icons;
        }
    }

    /**
     * The layouts for the given photo count (1 to 9). Counts that have no class of their own get
     * equal strips, side by side and stacked.
     */
    public static Collage create(int count, int width, int height) {
        switch (count) {
            case 1: return new CollageOne(width, height);
            case 3: return new CollageThree(width, height);
            case 4: return new CollageFour(width, height);
            case 6: return new CollageSix(width, height);
            case 7: return new CollageSeven(width, height);
            case 8: return new CollageEight(width, height);
            case 9: return new CollageNine(width, height);
            default: return new Strips(Math.max(count, 1), width, height);
        }
    }

    private static final class Strips extends Collage {
        Strips(int count, int width, int height) {
            ArrayList<PointF[]> columns = new ArrayList<>();
            ArrayList<PointF[]> rows = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                float x0 = width * i / (float) count, x1 = width * (i + 1) / (float) count;
                float y0 = height * i / (float) count, y1 = height * (i + 1) / (float) count;
                columns.add(new PointF[]{new PointF(x0, 0), new PointF(x0, height), new PointF(x1, height), new PointF(x1, 0)});
                rows.add(new PointF[]{new PointF(0, y0), new PointF(0, y1), new PointF(width, y1), new PointF(width, y0)});
            }
            collageLayoutList.add(new CollageLayout(columns));
            collageLayoutList.add(new CollageLayout(rows));
        }
    }
}
