/*
 * A dialog dismiss listener that holds a VerificationPhoneDialog. When the dialog closes, it
 * forwards that captured dialog and the DialogInterface it received to the activity's static
 * _lambda$onSkipPay$1.
 */
package com.seltaza.zhaofang.ui.house;

import android.content.DialogInterface;

import com.seltaza.zhaofang.ui.entrust.VerificationPhoneDialog;

final class PayEntrustWillingMoneyAndChangeConditionActivity$$Lambda$2 implements DialogInterface.OnDismissListener {
    private final VerificationPhoneDialog verificationPhoneDialog;

    private PayEntrustWillingMoneyAndChangeConditionActivity$$Lambda$2(VerificationPhoneDialog verificationPhoneDialog) {
        this.verificationPhoneDialog = verificationPhoneDialog;
    }

    public static DialogInterface.OnDismissListener lambdaFactory$(VerificationPhoneDialog verificationPhoneDialog) {
        return new PayEntrustWillingMoneyAndChangeConditionActivity$$Lambda$2(verificationPhoneDialog);
    }

    /**
     * Both arguments are forwarded, so the static handler sees the captured
     * VerificationPhoneDialog as well as whichever dialog interface fired.
     */
    public void onDismiss(DialogInterface dialogInterface) {
        PayEntrustWillingMoneyAndChangeConditionActivity._lambda$onSkipPay$1(this.verificationPhoneDialog, dialogInterface);
    }
}
