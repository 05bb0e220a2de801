/*
 * Measures the grid with an unbounded height so that it reports the full height of all its rows.
 */
package com.seltaza.zhaofang.ui.newhouse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A GridView inside a ScrollView: it is as tall as all its rows. */
public class MyGirdView extends GridView {

    public MyGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift by 2 keeps the size clear of the two top bits a MeasureSpec uses for its mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
