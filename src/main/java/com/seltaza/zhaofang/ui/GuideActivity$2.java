package com.seltaza.zhaofang.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Moves the red indicator point while the user swipes and arms the delayed exit on the last page.
 */
@NBSInstrumented
class GuideActivity$2 implements ViewPager.OnPageChangeListener {
    final GuideActivity this$0;

    GuideActivity$2(final GuideActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        System.out.println("\u5f53\u524d\u4f4d\u7f6e:" + position + ";\u9875\u9762\u504f\u79fb\u767e\u5206\u6bd4:" + positionOffset);
        // Move the red indicator point along with the page scroll
        final int leftMargin = (int)(position * this.this$0.mPointDistance + positionOffset * this.this$0.mPointDistance);
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.this$0.ivRedPoint
                .getLayoutParams();
        // Example: with mPointDistance 40, position 1 and offset 0.5, the margin is 40 + 20 = 60.
        // mPointDistance is 0 until the layout listener measures it, so the point stays put until
        // then.
        layoutParams.leftMargin = leftMargin;
        this.this$0.ivRedPoint.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageSelected(final int position) {
        // The trace enter and exit calls wrap the whole body. New logic belongs between them.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // Only the last page shows the start button and schedules the 4000 ms exit. Any other page
        // cancels that pending post, so swiping back does not leave the guide early.
        if (position == GuideActivity.mImageIds.length - 1) {
            this.this$0.handler.postDelayed(this.this$0.runnable, 4000L);
            this.this$0.tvStart.setVisibility(View.VISIBLE);
        }
        else {
            this.this$0.handler.removeCallbacks(this.this$0.runnable);
            this.this$0.tvStart.setVisibility(View.GONE);
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }
}
