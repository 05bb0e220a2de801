/*
 * One-shot layout listener that measures the horizontal gap between the first two indicator dots
 * into mPointDistance, then unregisters itself.
 */
package com.seltaza.zhaofang.ui;

import android.view.ViewTreeObserver;

class GuideActivity$3 implements ViewTreeObserver.OnGlobalLayoutListener {
    final GuideActivity activity;

    GuideActivity$3(final GuideActivity activity) {
        this.activity = activity;
    }

    public void onGlobalLayout() {
        // Needs at least two children in llContainer, and reads getLeft only once layout has run.
        this.activity.mPointDistance = this.activity.llContainer.getChildAt(1).getLeft() - this.activity.llContainer
                .getChildAt(0)
                .getLeft();
        System.out.println("mPointDistance:" + this.activity.mPointDistance);
        this.activity.ivRedPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
