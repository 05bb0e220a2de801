/*
 * RadioGroup listener for HouseTypeFragment: each checked change, with the group and the new
 * checked id, goes to the fragment's static handler along with the fragment fixed at construction;
 * instances are built through lambdaFactory$.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.widget.RadioGroup;

final class HouseTypeFragment$$Lambda$1 implements RadioGroup.OnCheckedChangeListener {
    private final HouseTypeFragment fragment;

    private HouseTypeFragment$$Lambda$1(HouseTypeFragment houseTypeFragment) {
        this.fragment = houseTypeFragment;
    }

    public static RadioGroup.OnCheckedChangeListener lambdaFactory$(HouseTypeFragment houseTypeFragment) {
        return new HouseTypeFragment$$Lambda$1(houseTypeFragment);
    }

    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        HouseTypeFragment._lambda$initView$0(this.fragment, radioGroup, checkedId);
    }
}
