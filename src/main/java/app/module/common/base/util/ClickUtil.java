/*
 * Global click throttle: one static timestamp is shared by every caller, so an accepted click
 * anywhere blocks clicks everywhere for a second.
 */
package app.module.common.base.util;

import android.os.SystemClock;

public class ClickUtil {
    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * False when the previous accepted click was less than a second ago.
     */
    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        // A rejected click keeps the old timestamp: after a click accepted at 5000 ms, one at 5800
        // fails and one at 6000 passes. Zero means no click yet.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
