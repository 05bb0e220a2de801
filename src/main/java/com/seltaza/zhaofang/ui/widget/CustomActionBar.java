/*
 * Turns a scroll offset into the alpha of its own background.
 */
package com.seltaza.zhaofang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A transparent action bar over a detail's header that becomes opaque as the page scrolls (200dp). */
public class CustomActionBar extends RelativeLayout {

    public CustomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(int scrollY) {
        // Alpha rises linearly over 200dp: at density 2 the fade distance is 400 px, so scrollY
        // 100 gives alpha 63 and 400 or more gives 255. mutate keeps other users of the drawable
        // unchanged.
        float fade = 200 * getResources().getDisplayMetrics().density;
        if (getBackground() != null) {
            getBackground().mutate().setAlpha((int) (255 * Math.min(1f, scrollY / fade)));
        }
    }
}
