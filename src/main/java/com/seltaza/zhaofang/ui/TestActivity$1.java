/*
 * Listener adapter for the percent range view that passes the float start, end and percent
 * straight to onRangeChangedForBuy and returns its string unchanged.
 */
package com.seltaza.zhaofang.ui;

import com.seltaza.zhaofang.ui.house.widget.RangeSelectViewForPercent;

class TestActivity$1 implements RangeSelectViewForPercent.TextShowListener {
    final TestActivity activity;

    TestActivity$1(final TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public String onRangeChanged(final float start, final float end, final float percent) {
        return this.activity.onRangeChangedForBuy(start, end, percent);
    }
}
