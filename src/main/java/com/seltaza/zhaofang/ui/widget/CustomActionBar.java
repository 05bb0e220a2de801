package com.seltaza.zhaofang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The action bar laid over a detail screen's top. */
public class CustomActionBar extends RelativeLayout {

    public CustomActionBar(Context context) {
        super(context);
    }

    public CustomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
