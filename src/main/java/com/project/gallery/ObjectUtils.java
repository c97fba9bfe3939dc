/*
 * Null-tolerant equality: two nulls match, otherwise the first argument's equals decides.
 */
package com.project.gallery;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
}
