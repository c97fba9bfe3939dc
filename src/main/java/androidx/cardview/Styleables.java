/*
 * Holds the CardView styleable as a fixed array of attribute ids, whose positions act as indices
 * into attributes read with it.
 */
package androidx.cardview;

/**
 * Attribute ids of the CardView styleable.
 */
public final class Styleables {

    public static final int[] CardView = new int[]{
            16843071,
            16843072,
            2130968780,
            2130968781,
            2130968782,
            2130968784,
            2130968785,
            2130968786,
            2130968970,
            2130968971,
            2130968973,
            2130968974,
            2130968976,
    };
}
