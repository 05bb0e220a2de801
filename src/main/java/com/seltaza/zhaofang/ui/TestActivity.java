/*
 * Sets the two range bars to their maxima and gives each a label: the buy bar shows 万 and the rent
 * bar 元, and an end at the maximum reads as open-ended.
 */
package com.seltaza.zhaofang.ui;

import android.os.Bundle;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.house.widget.RangeSelectView;
import com.seltaza.zhaofang.ui.house.widget.RangeSelectViewForPercent;

import java.util.Locale;

import butterknife.ButterKnife;

/** Tries the range selectors: a total price to buy (0 to 1000万) and a monthly rent (0 to 20000元). */
public class TestActivity extends BaseActivity {

    private static final float MAX_BUY = 1000;
    private static final int MAX_RENT = 20000;

    RangeSelectViewForPercent mRsvRangeBuy;
    RangeSelectView mRsvRangeRent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        mRsvRangeBuy.setMax(MAX_BUY);
        mRsvRangeBuy.setTextShowListener(new TestActivity$1(this));
        mRsvRangeRent.setMax(MAX_RENT);
        mRsvRangeRent.setTextShowListener(new TestActivity$2(this));
    }

    /** An end at the bar's end has no upper bound. */
    String onRangeChangedForBuy(float start, float end, float percent) {
        if (end >= MAX_BUY) {
            // For example, start 200 and end 1000 give "200万以上", while start 200 and end 500 give
            // "200-500万"; %.0f rounds the floats to whole numbers.
            return String.format(Locale.getDefault(), "%.0f万以上", start);
        }
        return String.format(Locale.getDefault(), "%.0f-%.0f万", start, end);
    }

    String onRangeChangedForRent(int start, int end, float percent) {
        if (end >= MAX_RENT) {
            // For example, 3000 to 20000 gives "3000元以上", and 3000 to 5000 gives "3000-5000元".
            return start + "元以上";
        }
        return start + "-" + end + "元";
    }
}
