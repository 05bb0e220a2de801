/*
 * A one-method callback that passes the claimable coupon amount as a whole int.
 */
package com.seltaza.zhaofang.ui;

/** Receives the amount of the coupon the user may claim. */
public interface DiscountCouponCallBack {
    void onDiscountMoney(int money);
}
