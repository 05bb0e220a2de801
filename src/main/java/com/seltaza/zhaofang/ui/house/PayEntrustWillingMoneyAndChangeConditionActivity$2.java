/*
 * Reacts to the two choices in a RedBagDialog. Cancel dismisses the dialog. Open starts the
 * dialog's rotation animation and then, after a posted delay, switches the dialog to its opened
 * view through a posted Runnable.
 */
package com.seltaza.zhaofang.ui.house;

import android.os.Handler;

import com.seltaza.zhaofang.ui.widget.RedBagDialog;

class PayEntrustWillingMoneyAndChangeConditionActivity$2 implements RedBagDialog.OnSelectWhichListener {
    final PayEntrustWillingMoneyAndChangeConditionActivity activity;
    final RedBagDialog redBagDialog;

    PayEntrustWillingMoneyAndChangeConditionActivity$2(PayEntrustWillingMoneyAndChangeConditionActivity payEntrustWillingMoneyAndChangeConditionActivity, RedBagDialog redBagDialog) {
        this.activity = payEntrustWillingMoneyAndChangeConditionActivity;
        this.redBagDialog = redBagDialog;
    }

    public void onSelectedCancle() {
        this.redBagDialog.dismiss();
    }

    /**
     * new Handler() with no arguments uses the calling thread's Looper, so this must run on a
     * thread that has one.
     */
    public void onSelectedOpen() {
        this.redBagDialog.rotateyAnimRun();
        // show the opened state once the rotation has had a second to run
        new Handler().postDelayed(PayEntrustWillingMoneyAndChangeConditionActivity$2$$Lambda$1.lambdaFactory$(this.redBagDialog), 1000);
    }

    /**
     * Passing true switches the dialog to its opened state. Only the delayed Runnable calls it,
     * one second after rotateyAnimRun starts.
     */
    static void _lambda$onSelectedOpen$0(RedBagDialog redBagDialog) {
        redBagDialog.setAfterOpenView(true);
    }
}
