package com.seltaza.zhaofang.ui;

import android.view.ViewTreeObserver;

class GuideActivity$3 implements ViewTreeObserver.OnGlobalLayoutListener {
    final GuideActivity this$0;

    GuideActivity$3(final GuideActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Measures the spacing of the first two dots once layout is done. This needs at least two
     * children in llContainer. The listener removes itself, so it runs once.
     */
    public void onGlobalLayout() {
        this.this$0.mPointDistance = this.this$0.llContainer.getChildAt(1).getLeft() - this.this$0.llContainer
                .getChildAt(0)
                .getLeft();
        System.out.println("mPointDistance:" + this.this$0.mPointDistance);
        this.this$0.ivRedPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
