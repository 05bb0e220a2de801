/*
 * Implements RadioGroup's checked-change callback for HouseSaleFirstFragment by passing the group
 * and the newly checked id, together with the captured fragment, to the fragment's static handler;
 * lambdaFactory$ is the only way to create one.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.widget.RadioGroup;

final class HouseSaleFirstFragment$$Lambda$1 implements RadioGroup.OnCheckedChangeListener {
    private final HouseSaleFirstFragment fragment;

    private HouseSaleFirstFragment$$Lambda$1(HouseSaleFirstFragment houseSaleFirstFragment) {
        this.fragment = houseSaleFirstFragment;
    }

    public static RadioGroup.OnCheckedChangeListener lambdaFactory$(HouseSaleFirstFragment houseSaleFirstFragment) {
        return new HouseSaleFirstFragment$$Lambda$1(houseSaleFirstFragment);
    }

    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        HouseSaleFirstFragment._lambda$initView$0(this.fragment, radioGroup, checkedId);
    }
}
