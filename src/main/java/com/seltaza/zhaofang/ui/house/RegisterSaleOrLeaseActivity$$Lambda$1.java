/*
 * Wraps a RegisterSaleOrLeaseActivity in a Runnable that calls the activity's static
 * _lambda$popDate$0 with that activity when it runs. The task keeps the activity reachable until
 * the task is dropped.
 */
package com.seltaza.zhaofang.ui.house;

final class RegisterSaleOrLeaseActivity$$Lambda$1 implements Runnable {
    private final RegisterSaleOrLeaseActivity activity;

    private RegisterSaleOrLeaseActivity$$Lambda$1(RegisterSaleOrLeaseActivity registerSaleOrLeaseActivity) {
        this.activity = registerSaleOrLeaseActivity;
    }

    public static Runnable lambdaFactory$(RegisterSaleOrLeaseActivity activity) {
        return new RegisterSaleOrLeaseActivity$$Lambda$1(activity);
    }

    @Override
    public void run() {
        RegisterSaleOrLeaseActivity._lambda$popDate$0(this.activity);
    }
}
