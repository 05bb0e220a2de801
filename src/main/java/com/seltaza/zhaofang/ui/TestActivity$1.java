package com.seltaza.zhaofang.ui;

import com.seltaza.zhaofang.ui.house.widget.RangeSelectViewForPercent;

/**
 * Passes float range changes to onRangeChangedForBuy and returns its string to the selector.
 */
class TestActivity$1 implements RangeSelectViewForPercent.TextShowListener {
    final TestActivity this$0;

    TestActivity$1(final TestActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public String onRangeChanged(final float start, final float end, final float percent) {
        return this.this$0.onRangeChangedForBuy(start, end, percent);
    }
}
