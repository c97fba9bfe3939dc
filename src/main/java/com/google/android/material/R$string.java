/*
 * Holds two static helpers: a comparator-equality test for sorted collections and a bit-mask
 * transform on an int.
 */
package com.google.android.material;

import com.google.common.collect.NaturalOrdering;
import com.google.common.collect.SortedIterable;

import java.util.Comparator;
import java.util.SortedSet;

public final class R$string {
    public static boolean hasSameComparator(Comparator comparator, Iterable iterable) {
        Comparator comparator2;
        comparator.getClass();
        iterable.getClass();
        if (iterable instanceof SortedSet) {
            comparator2 = ((SortedSet) iterable).comparator();
            // A SortedSet without a comparator uses natural ordering, so it is compared as
            // NaturalOrdering.INSTANCE.
            if (comparator2 == null) {
                comparator2 = NaturalOrdering.INSTANCE;
            }
        } else if (iterable instanceof SortedIterable) {
            comparator2 = ((SortedIterable) iterable).comparator();
        } else {
            return false;
        }
        return comparator.equals(comparator2);
    }

    public static final int updateChangedFlags(int i) {
        int i2 = i & 306783378;
        int i3 = i & 613566756;
        // Bits under the third mask pass through and bits under the second move down one place.
        // Bits under the first stay, and their copies shifted up one place are kept where they
        // meet second-mask bits of i.
        return (i & -920350135) | ((i3 >> 1) | i2) | ((i2 << 1) & i3);
    }
}
