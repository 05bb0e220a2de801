package com.seltaza.zhaofang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scroll view of a detail screen under its CustomActionBar. */
public class CustomScrollViewForActionBar extends ScrollView {

    public CustomScrollViewForActionBar(Context context) {
        super(context);
    }

    public CustomScrollViewForActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
