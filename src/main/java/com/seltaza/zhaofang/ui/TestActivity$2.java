package com.seltaza.zhaofang.ui;

import com.seltaza.zhaofang.ui.house.widget.RangeSelectView;

/**
 * Passes int range changes to onRangeChangedForRent and returns its string to the selector.
 */
class TestActivity$2 implements RangeSelectView.TextShowListener {
    final TestActivity this$0;

    TestActivity$2(final TestActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public String onRangeChanged(final int start, final int end, final float percent) {
        return this.this$0.onRangeChangedForRent(start, end, percent);
    }
}
