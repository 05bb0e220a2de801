package com.seltaza.zhaofang.ui.house;

import rx.functions.Action1;

final class HouseListActivity$$Lambda$6 implements Action1 {
    private final HouseListActivity arg$1;

    private HouseListActivity$$Lambda$6(HouseListActivity houseListActivity) {
        this.arg$1 = houseListActivity;
    }

    public static Action1 lambdaFactory$(HouseListActivity houseListActivity) {
        return new HouseListActivity$$Lambda$6(houseListActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        HouseListActivity._lambda$startBannerLoop$5(this.arg$1, (Long) obj);
    }
}
