package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

/** Stand-in for the IM kit's screen helper (only what the app calls): dp to pixels on this screen. */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
