/*
 * Adapts an RxJava Action1 so that each value it receives is forwarded, together with a captured
 * activity and success dialog, to RegisterSaleOrLeaseActivity's static
 * _lambda$showReleaseSucceedDialogForUnited$2.
 */
package com.seltaza.zhaofang.ui.house;

import com.seltaza.zhaofang.ui.entrust.widget.EntrustPublishSuccessDialog;

import rx.functions.Action1;

final class RegisterSaleOrLeaseActivity$$Lambda$3 implements Action1 {
    private final RegisterSaleOrLeaseActivity activity;
    private final EntrustPublishSuccessDialog dialog;

    private RegisterSaleOrLeaseActivity$$Lambda$3(RegisterSaleOrLeaseActivity registerSaleOrLeaseActivity, EntrustPublishSuccessDialog entrustPublishSuccessDialog) {
        this.activity = registerSaleOrLeaseActivity;
        this.dialog = entrustPublishSuccessDialog;
    }

    public static Action1 lambdaFactory$(RegisterSaleOrLeaseActivity activity, EntrustPublishSuccessDialog dialog) {
        return new RegisterSaleOrLeaseActivity$$Lambda$3(activity, dialog);
    }

    @Override
    public void call(Object obj) {
        // The received value is passed on untyped as Object, and the static helper decides how to
        // treat it.
        RegisterSaleOrLeaseActivity._lambda$showReleaseSucceedDialogForUnited$2(this.activity, this.dialog, obj);
    }
}
