/*
 * Page-change listener for the guide pager that slides the red dot with the scroll and shows the
 * start button only on the last page. It reads mPointDistance, which must already hold the gap
 * between dots. On the last page it posts the activity's runnable on its handler after 4 seconds,
 * and it cancels that post when another page is selected.
 */
package com.seltaza.zhaofang.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class GuideActivity$2 implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuideActivity$2(final GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // Prints position and positionOffset with labels to standard output on every scroll
        // callback.
        System.out.println("\u5f53\u524d\u4f4d\u7f6e:" + position + ";\u9875\u9762\u504f\u79fb\u767e\u5206\u6bd4:" + positionOffset);
        // Move the red indicator point along with the page scroll
        final int leftMargin = (int)(position * this.activity.mPointDistance + positionOffset * this.activity.mPointDistance);
        // leftMargin is (position + offset) times the dot gap, truncated to int; e.g. position 1,
        // offset 0.5 and a gap of 40 px give 40 + 20 = 60 px.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.activity.ivRedPoint
                .getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        this.activity.ivRedPoint.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageSelected(final int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // The last index is mImageIds.length - 1, so with 4 images only position 3 takes this
        // branch.
        if (position == GuideActivity.mImageIds.length - 1) {
            this.activity.handler.postDelayed(this.activity.runnable, 4000L);
            this.activity.tvStart.setVisibility(View.VISIBLE);
        }
        else {
            this.activity.handler.removeCallbacks(this.activity.runnable);
            this.activity.tvStart.setVisibility(View.GONE);
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }
}
