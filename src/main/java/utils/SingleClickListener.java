/*
 * Wraps a Runnable as a click listener that runs it only when the click arrives at least 700 ms
 * after the last accepted one.
 */
package utils;

import android.os.SystemClock;
import android.view.View;

public final class SingleClickListener implements View.OnClickListener {
    public final Runnable block;
    /**
     * Starts at zero, so the first click passes once uptime reaches 700 ms.
     */
    public long lastClickTime = 0L;

    public SingleClickListener(Runnable runnable) {
        this.block = runnable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long previousClickTime = this.lastClickTime;
        // Ignore clicks that come within 700 ms of the last accepted one
        if (elapsedRealtime - previousClickTime < 700) {
            return;
        }
        // An accepted click at 1000 ms makes clicks before 1700 ms return early.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.block.run();
    }
}
