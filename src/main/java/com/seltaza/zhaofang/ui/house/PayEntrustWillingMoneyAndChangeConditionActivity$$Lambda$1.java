/*
 * A Runnable that holds one RedBagDialog and, when run, passes it to the activity's static
 * _lambda$showRedBag$0. Its constructor is private, so lambdaFactory$ is the only way to create
 * one.
 */
package com.seltaza.zhaofang.ui.house;

import com.seltaza.zhaofang.ui.widget.RedBagDialog;

final class PayEntrustWillingMoneyAndChangeConditionActivity$$Lambda$1 implements Runnable {
    private final RedBagDialog redBagDialog;

    private PayEntrustWillingMoneyAndChangeConditionActivity$$Lambda$1(RedBagDialog redBagDialog) {
        this.redBagDialog = redBagDialog;
    }

    public static Runnable lambdaFactory$(RedBagDialog redBagDialog) {
        return new PayEntrustWillingMoneyAndChangeConditionActivity$$Lambda$1(redBagDialog);
    }

    public void run() {
        PayEntrustWillingMoneyAndChangeConditionActivity._lambda$showRedBag$0(this.redBagDialog);
    }
}
