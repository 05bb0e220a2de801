/*
 * Runnable that, when run, hands off to the activity's startToMainActivity and does nothing else.
 */
package com.seltaza.zhaofang.ui;

class GuideActivity$1 implements Runnable {
    final GuideActivity activity;

    GuideActivity$1(final GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startToMainActivity();
    }
}
