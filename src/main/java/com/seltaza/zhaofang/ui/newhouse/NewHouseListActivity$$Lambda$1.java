/*
 * Wraps a NewHouseListActivity as a View.OnTouchListener that hands each touch on the view to one
 * of the activity's static methods.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.view.MotionEvent;
import android.view.View;

final class NewHouseListActivity$$Lambda$1 implements View.OnTouchListener {
    private final NewHouseListActivity activity;

    private NewHouseListActivity$$Lambda$1(NewHouseListActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener lambdaFactory$(NewHouseListActivity activity) {
        return new NewHouseListActivity$$Lambda$1(activity);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The boolean returned decides, under the Android touch contract, whether the view treats
        // the event as consumed.
        return NewHouseListActivity._lambda$startBannerLoop$0(this.activity, view, motionEvent);
    }
}
