/*
 * Holds one layout's polygon list; the no-argument constructor leaves shapeList null, and the
 * border index starts at -1.
 */
package com.lannoro.premium.collage.maker.collagelist;

import java.util.ArrayList;
import java.util.List;

public final class CollageLayout {
   public final ArrayList maskPairList = new ArrayList();
   public List shapeList;
   public int porterDuffClearBorderIntex = -1;

   public CollageLayout() {
   }

   public CollageLayout(ArrayList shapeList) {
      this.shapeList = shapeList;
   }
}
