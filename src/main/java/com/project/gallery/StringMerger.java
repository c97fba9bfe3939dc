/*
 * Interleaves two strings one character at a time, starting with the first string, which must be
 * as long as the second or exactly one character longer.
 */
package com.project.gallery;

public class StringMerger {
    public static String mergeStrings(String stringA, String stringB) {
// Example: "abc" and "de" give "adbec", while "ab" and "abc" or "abcd" and "a" throw. A null
// argument fails with NullPointerException at length().
if ((stringA.length() - stringB.length()) < 0 || (stringA.length() - stringB.length()) > 1) {
throw new IllegalArgumentException("Invalid input received");
}
StringBuilder mergedString = new StringBuilder(stringA.length() + stringB.length());
for (int i = 0; i < stringA.length(); i++) {
mergedString.append(stringA.charAt(i));
if (stringB.length() > i) {
mergedString.append(stringB.charAt(i));
}
}
return mergedString.toString();
}

}
