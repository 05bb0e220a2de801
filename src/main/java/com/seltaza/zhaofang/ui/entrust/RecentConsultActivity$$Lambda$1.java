/*
 * An Rx Action1 bound to one RecentConsultActivity that passes each received item, with that
 * activity, to the activity's static _lambda$onCreate$0.
 */
package com.seltaza.zhaofang.ui.entrust;

import com.seltaza.zhaofang.model.RecentConsultItemModel;

import rx.functions.Action1;

final class RecentConsultActivity$$Lambda$1 implements Action1 {
    private final RecentConsultActivity activity;

    private RecentConsultActivity$$Lambda$1(RecentConsultActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(RecentConsultActivity activity) {
        return new RecentConsultActivity$$Lambda$1(activity);
    }

    @Override
    public void call(Object item) {
        // The item is cast to RecentConsultItemModel, so an item of any other type throws
        // ClassCastException here.
        RecentConsultActivity._lambda$onCreate$0(this.activity, (RecentConsultItemModel)item);
    }
}
