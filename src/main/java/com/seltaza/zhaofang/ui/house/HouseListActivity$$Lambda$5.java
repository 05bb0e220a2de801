/*
 * Func1 that maps each emitted tick through HouseListActivity._lambda$startBannerLoop$4 for the
 * captured activity.
 */
package com.seltaza.zhaofang.ui.house;

import rx.functions.Func1;

final class HouseListActivity$$Lambda$5 implements Func1 {
    private final HouseListActivity activity;

    private HouseListActivity$$Lambda$5(HouseListActivity houseListActivity) {
        this.activity = houseListActivity;
    }

    public static Func1 lambdaFactory$(HouseListActivity houseListActivity) {
        return new HouseListActivity$$Lambda$5(houseListActivity);
    }

    @Override
    public Object call(Object tick) {
        // The cast needs a Long, and any other input type throws ClassCastException here.
        return HouseListActivity._lambda$startBannerLoop$4(this.activity, (Long) tick);
    }
}
