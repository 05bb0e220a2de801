/*
 * Action1 that passes each tick to HouseListActivity._lambda$startBannerLoop$5 for the captured
 * activity and returns nothing.
 */
package com.seltaza.zhaofang.ui.house;

import rx.functions.Action1;

final class HouseListActivity$$Lambda$6 implements Action1 {
    private final HouseListActivity activity;

    private HouseListActivity$$Lambda$6(HouseListActivity houseListActivity) {
        this.activity = houseListActivity;
    }

    public static Action1 lambdaFactory$(HouseListActivity houseListActivity) {
        return new HouseListActivity$$Lambda$6(houseListActivity);
    }

    @Override
    public void call(Object tick) {
        // As in the mapping step, the tick must be a Long or the cast throws ClassCastException.
        HouseListActivity._lambda$startBannerLoop$5(this.activity, (Long) tick);
    }
}
