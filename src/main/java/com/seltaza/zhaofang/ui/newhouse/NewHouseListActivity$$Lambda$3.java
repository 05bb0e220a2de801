package com.seltaza.zhaofang.ui.newhouse;

import rx.functions.Action1;

/**
 * Passes each Long tick of the banner loop, with the activity, to its handler; a non-Long input
 * fails the cast.
 */
final /* synthetic */ class NewHouseListActivity$$Lambda$3 implements Action1 {
    private final NewHouseListActivity arg$1;

    private NewHouseListActivity$$Lambda$3(NewHouseListActivity newHouseListActivity) {
        this.arg$1 = newHouseListActivity;
    }

    public static Action1 lambdaFactory$(NewHouseListActivity newHouseListActivity) {
        return new NewHouseListActivity$$Lambda$3(newHouseListActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        NewHouseListActivity._lambda$startBannerLoop$2(this.arg$1, (Long) obj);
    }
}
