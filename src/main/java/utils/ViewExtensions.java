/*
 * Attaches a new SingleClickListener, replacing any click listener already set on the view.
 */
package utils;

import android.view.View;

public final class ViewExtensions {
    public static void setOnSingleClickListener(View view, Runnable runnable) {
        view.setOnClickListener(new SingleClickListener(runnable));
    }
}
