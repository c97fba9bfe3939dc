package androidx.drawerlayout;

/**
 * Attribute ids of the DrawerLayout styleable.
 */
public final class Styleables {
    /**
     * There is one entry, so its attribute is always read at index 0.
     */
    public static final int[] DrawerLayout = new int[]{
            2130969111
    };
}
