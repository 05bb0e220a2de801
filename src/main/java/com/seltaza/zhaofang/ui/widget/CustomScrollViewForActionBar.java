/*
 * Forwards each new vertical scroll offset to the attached CustomActionBar, which turns it into
 * background alpha.
 */
package com.seltaza.zhaofang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that fades the action bar set on it in as the page scrolls past its header. */
public class CustomScrollViewForActionBar extends ScrollView {

    private CustomActionBar actionBar;

    public CustomScrollViewForActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** @param actionBar faded in as the page scrolls */
    public void setActionBar(CustomActionBar actionBar) {
        // Applies the current offset at once, so a bar attached after scrolling already matches;
        // passing null throws here.
        this.actionBar = actionBar;
        actionBar.setScroll(getScrollY());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (actionBar != null) {
            // t is the new vertical offset.
            actionBar.setScroll(t);
        }
    }
}
