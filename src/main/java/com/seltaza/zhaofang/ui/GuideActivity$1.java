package com.seltaza.zhaofang.ui;

/**
 * Posted by the page listener and runs startToMainActivity() when the delay ends.
 */
class GuideActivity$1 implements Runnable {
    final GuideActivity this$0;

    GuideActivity$1(final GuideActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.startToMainActivity();
    }
}
