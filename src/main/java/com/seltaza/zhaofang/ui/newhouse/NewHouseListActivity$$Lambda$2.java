/*
 * Wraps a NewHouseListActivity as an RxJava Func1 that maps each Long tick to the result of one of
 * the activity's static methods.
 */
package com.seltaza.zhaofang.ui.newhouse;

import rx.functions.Func1;

final class NewHouseListActivity$$Lambda$2 implements Func1 {
    private final NewHouseListActivity activity;

    private NewHouseListActivity$$Lambda$2(NewHouseListActivity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(NewHouseListActivity activity) {
        return new NewHouseListActivity$$Lambda$2(activity);
    }

    @Override
    public Object call(Object tick) {
        // The cast requires the upstream to emit Long values; any other element fails with
        // ClassCastException.
        return NewHouseListActivity._lambda$startBannerLoop$1(this.activity, (Long) tick);
    }
}
