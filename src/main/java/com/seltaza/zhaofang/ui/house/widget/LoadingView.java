package com.seltaza.zhaofang.ui.house.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The loading indicator shown over a screen while its data is on the way. */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
