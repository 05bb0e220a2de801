/*
 * Adapts an RxJava Action1 callback for GatheringFragment: each emitted item is cast to Integer
 * and passed, with the fragment captured at construction, to the fragment's static handler.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import rx.functions.Action1;

final class GatheringFragment$$Lambda$1 implements Action1 {
    private final GatheringFragment fragment;

    private GatheringFragment$$Lambda$1(GatheringFragment gatheringFragment) {
        this.fragment = gatheringFragment;
    }

    public static Action1 lambdaFactory$(GatheringFragment gatheringFragment) {
        return new GatheringFragment$$Lambda$1(gatheringFragment);
    }

    public void call(Object position) {
        GatheringFragment._lambda$initView$0(this.fragment, (Integer) position);
    }
}
