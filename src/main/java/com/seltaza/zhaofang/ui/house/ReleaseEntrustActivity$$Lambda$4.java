/*
 * Wraps a ReleaseEntrustActivity in a Runnable that calls the activity's static _lambda$popDate$3
 * with that activity when it runs. The activity stays reachable while the task is held.
 */
package com.seltaza.zhaofang.ui.house;

final class ReleaseEntrustActivity$$Lambda$4 implements Runnable {
    private final ReleaseEntrustActivity activity;

    private ReleaseEntrustActivity$$Lambda$4(ReleaseEntrustActivity releaseEntrustActivity) {
        this.activity = releaseEntrustActivity;
    }

    public static Runnable lambdaFactory$(ReleaseEntrustActivity activity) {
        return new ReleaseEntrustActivity$$Lambda$4(activity);
    }

    @Override
    public void run() {
        ReleaseEntrustActivity._lambda$popDate$3(this.activity);
    }
}
