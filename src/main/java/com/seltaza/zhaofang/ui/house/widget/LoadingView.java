/*
 * A full-cover view that stacks a spinner over a loading text and is switched on and off with show
 * and dismiss.
 */
package com.seltaza.zhaofang.ui.house.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltaza.zhaofang.R;

/** Covers a detail screen with a spinner and "加载中…" while its data loads. */
public class LoadingView extends LinearLayout {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Clickable, so taps on the cover are consumed and do not reach the views beneath it.
        setClickable(true);
        addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.loading);
        addView(text);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }
}
