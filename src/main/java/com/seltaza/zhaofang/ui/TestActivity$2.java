/*
 * Listener adapter for the integer range view that hands start, end and percent to
 * onRangeChangedForRent and returns the string it produces.
 */
package com.seltaza.zhaofang.ui;

import com.seltaza.zhaofang.ui.house.widget.RangeSelectView;

class TestActivity$2 implements RangeSelectView.TextShowListener {
    final TestActivity activity;

    TestActivity$2(final TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public String onRangeChanged(final int start, final int end, final float percent) {
        return this.activity.onRangeChangedForRent(start, end, percent);
    }
}
