package com.seltaza.zhaofang.ui.house;

/**
 * Runnable that calls _lambda$popDate$3 on the captured activity when run.
 */
final class ReleaseEntrustActivity$$Lambda$4 implements Runnable {
    private final ReleaseEntrustActivity arg$1;

    private ReleaseEntrustActivity$$Lambda$4(ReleaseEntrustActivity releaseEntrustActivity) {
        this.arg$1 = releaseEntrustActivity;
    }

    public static Runnable lambdaFactory$(ReleaseEntrustActivity activity) {
        return new ReleaseEntrustActivity$$Lambda$4(activity);
    }

    @Override
    public void run() {
        ReleaseEntrustActivity._lambda$popDate$3(this.arg$1);
    }
}
