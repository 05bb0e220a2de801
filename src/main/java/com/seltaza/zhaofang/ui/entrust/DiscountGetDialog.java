/*
 * Reuses the mobile and SMS code flow of VerificationPhoneDialog and only sets the title for the
 * coupon case type with the given amount.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Claims the discount coupon: the mobile and the SMS code of VerificationPhoneDialog, titled with the coupon's amount.
 */
public class DiscountGetDialog extends VerificationPhoneDialog {

    /** The coupon's case type, as given to giftCoupon. */
    private static final String CASE_TYPE_COUPON = "3";

    public DiscountGetDialog(@NonNull Context context) {
        super(context);
    }

    /** Call once the dialog is shown. */
    public void setDiscountMoney(int money) {
        // The case type and the amount go straight to the parent's setTitleText.
        setTitleText(CASE_TYPE_COUPON, money);
    }
}
