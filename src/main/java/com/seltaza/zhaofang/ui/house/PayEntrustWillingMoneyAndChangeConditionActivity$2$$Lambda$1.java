/*
 * A Runnable that holds one RedBagDialog and, when run, calls the listener's static
 * _lambda$onSelectedOpen$0 with it. onSelectedOpen posts it after a delay.
 */
package com.seltaza.zhaofang.ui.house;

import com.seltaza.zhaofang.ui.widget.RedBagDialog;

final class PayEntrustWillingMoneyAndChangeConditionActivity$2$$Lambda$1 implements Runnable {
    private final RedBagDialog redBagDialog;

    private PayEntrustWillingMoneyAndChangeConditionActivity$2$$Lambda$1(RedBagDialog redBagDialog) {
        this.redBagDialog = redBagDialog;
    }

    public static Runnable lambdaFactory$(RedBagDialog redBagDialog) {
        return new PayEntrustWillingMoneyAndChangeConditionActivity$2$$Lambda$1(redBagDialog);
    }

    public void run() {
        PayEntrustWillingMoneyAndChangeConditionActivity$2._lambda$onSelectedOpen$0(this.redBagDialog);
    }
}
