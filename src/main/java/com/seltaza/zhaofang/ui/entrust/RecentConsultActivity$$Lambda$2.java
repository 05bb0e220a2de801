/*
 * A stateless Rx error Action1 served as one shared instance that prints the stack trace of each
 * received Throwable.
 */
package com.seltaza.zhaofang.ui.entrust;

import rx.functions.Action1;

final class RecentConsultActivity$$Lambda$2 implements Action1 {
    private static final RecentConsultActivity$$Lambda$2 instance = new RecentConsultActivity$$Lambda$2();

    private RecentConsultActivity$$Lambda$2() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    /**
     * A non-Throwable argument throws ClassCastException.
     */
    @Override
    public void call(Object error) {
        ((Throwable)error).printStackTrace();
    }
}
