/*
 * Discount callback that forwards an amount to the home tab: it scans the activity's current
 * fragments and, for a HomeFragment, shows the discount view with that amount and then the
 * discount dialog.
 */
package com.seltaza.zhaofang.ui;

import android.support.v4.app.Fragment;

import com.seltaza.zhaofang.ui.business.HomeFragment;

import java.util.List;

class MainActivity$1 implements DiscountCouponCallBack {
    final MainActivity activity;

    MainActivity$1(final MainActivity activity) {
        this.activity = activity;
    }

    public void onDiscountMoney(final int money) {
        final List<Fragment> fragments = this.activity
                .getSupportFragmentManager()
                .getFragments();
        // A null or empty fragment list, or one without a HomeFragment, makes the call a no-op.
        if (fragments != null && fragments.size() > 0) {
            // Only the first HomeFragment found shows the discount
            for (final Fragment fragment : fragments) {
                if (fragment != null && fragment instanceof HomeFragment) {
                    ((HomeFragment)fragment).showDiscountView(money);
                    ((HomeFragment)fragment).showDiscountDialog();
                    break;
                }
            }
        }
    }
}
