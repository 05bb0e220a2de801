package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

/** Stand-in for the IM kit's screen helper: dp to pixels by the system's display density. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
