/*
 * Property type step: a radio group in which the checked button's position becomes the house type
 * code. The code is one plus the index of the checked child, so the layout order of the buttons is
 * the mapping. Each change hands the bean on as step 2.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.ReleaseBean;

/** The property type wanted: residence, villa or shop. */
public class HouseTypeFragment extends EntrustStepFragment {

    public static final int STEP = 2;

    public static HouseTypeFragment newInstance(ReleaseBean bean) {
        return withReleaseBean(new HouseTypeFragment(), bean);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateStep(inflater, container, R.layout.fragment_house_type);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ((RadioGroup) view.findViewById(R.id.radio_house_type)).setOnCheckedChangeListener(HouseTypeFragment$$Lambda$1.lambdaFactory$(this));
    }

    static void _lambda$initView$0(HouseTypeFragment fragment, RadioGroup radioGroup, int checkedId) {
        // With residence, villa and shop as the first, second and third children, checking villa
        // stores "2"; reordering the layout would change the stored codes.
        fragment.mReleaseBean.setHouseType(String.valueOf(radioGroup.indexOfChild(radioGroup.findViewById(checkedId)) + 1));
        fragment.handOn(STEP);
    }
}
