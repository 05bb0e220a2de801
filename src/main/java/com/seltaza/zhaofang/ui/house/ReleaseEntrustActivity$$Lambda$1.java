/*
 * Wraps a ReleaseEntrustActivity in a Runnable that calls the activity's static _lambda$popDate$0
 * with that activity when it runs. The activity stays reachable while the task is held.
 */
package com.seltaza.zhaofang.ui.house;

final class ReleaseEntrustActivity$$Lambda$1 implements Runnable {
    private final ReleaseEntrustActivity activity;

    private ReleaseEntrustActivity$$Lambda$1(ReleaseEntrustActivity releaseEntrustActivity) {
        this.activity = releaseEntrustActivity;
    }

    public static Runnable lambdaFactory$(ReleaseEntrustActivity activity) {
        return new ReleaseEntrustActivity$$Lambda$1(activity);
    }

    @Override
    public void run() {
        ReleaseEntrustActivity._lambda$popDate$0(this.activity);
    }
}
