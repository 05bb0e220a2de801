/*
 * Forwards each item from an RxJava stream to HouseRoomTypeFragment's static handler, passing the
 * fragment captured at creation and the item cast to Integer; the constructor is private, so
 * instances come only from lambdaFactory$.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import rx.functions.Action1;

final class HouseRoomTypeFragment$$Lambda$1 implements Action1 {
    private final HouseRoomTypeFragment fragment;

    private HouseRoomTypeFragment$$Lambda$1(HouseRoomTypeFragment houseRoomTypeFragment) {
        this.fragment = houseRoomTypeFragment;
    }

    public static Action1 lambdaFactory$(HouseRoomTypeFragment houseRoomTypeFragment) {
        return new HouseRoomTypeFragment$$Lambda$1(houseRoomTypeFragment);
    }

    public void call(Object position) {
        HouseRoomTypeFragment._lambda$initView$0(this.fragment, (Integer) position);
    }
}
