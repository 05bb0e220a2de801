/*
 * Wraps a NewHouseListActivity as an RxJava Action1 that hands each Long tick to one of the
 * activity's static methods for its side effect.
 */
package com.seltaza.zhaofang.ui.newhouse;

import rx.functions.Action1;

final class NewHouseListActivity$$Lambda$3 implements Action1 {
    private final NewHouseListActivity activity;

    private NewHouseListActivity$$Lambda$3(NewHouseListActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(NewHouseListActivity activity) {
        return new NewHouseListActivity$$Lambda$3(activity);
    }

    @Override
    public void call(Object tick) {
        // Any element that is not a Long fails this cast with ClassCastException.
        NewHouseListActivity._lambda$startBannerLoop$2(this.activity, (Long) tick);
    }
}
