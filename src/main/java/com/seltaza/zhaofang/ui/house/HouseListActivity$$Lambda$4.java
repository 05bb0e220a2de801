/*
 * Touch listener whose result comes entirely from HouseListActivity._lambda$startBannerLoop$3.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.MotionEvent;
import android.view.View;

final class HouseListActivity$$Lambda$4 implements View.OnTouchListener {
    private final HouseListActivity activity;

    private HouseListActivity$$Lambda$4(HouseListActivity houseListActivity) {
        this.activity = houseListActivity;
    }

    public static View.OnTouchListener lambdaFactory$(HouseListActivity houseListActivity) {
        return new HouseListActivity$$Lambda$4(houseListActivity);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The boolean goes back to Android as is: true marks the touch as consumed, so the view's
        // own touch handling is skipped.
        return HouseListActivity._lambda$startBannerLoop$3(this.activity, view, motionEvent);
    }
}
