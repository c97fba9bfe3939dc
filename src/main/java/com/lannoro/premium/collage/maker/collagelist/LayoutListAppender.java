package com.lannoro.premium.collage.maker.collagelist;

import java.util.ArrayList;

public final class LayoutListAppender {

    // Adds the finished layout and hands back an empty list for the next one.
    public static ArrayList appendLayout(ArrayList arrayList, CollageLayout collageLayout) {
        arrayList.add(collageLayout);
        // Always a new list, separate from the one just handed to collageLayout.
        return new ArrayList<>();
    }
}
