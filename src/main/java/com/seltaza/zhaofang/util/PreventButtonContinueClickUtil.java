/*
 * Uses one static clock for all buttons, so any two taps within 800 ms count as a double, even on
 * different buttons.
 */
package com.seltaza.zhaofang.util;

/** Tells a repeated tap that comes too soon after the last one. */
public class PreventButtonContinueClickUtil {

    private static final long MIN_INTERVAL = 800;

    private static long lastClickTime;

    /** True when the last tap was less than MIN_INTERVAL ago; otherwise this tap becomes the last one. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long delta = now - lastClickTime;
        // A rejected tap does not move the clock. A negative delta, from a clock set back, is
        // accepted and restarts the clock.
        if (delta > 0 && delta < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
