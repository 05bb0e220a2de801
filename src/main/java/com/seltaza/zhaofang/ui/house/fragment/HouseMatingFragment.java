/*
 * Facilities step: eight check boxes whose labels, when checked, become the bean's house set. Each
 * change rebuilds the whole set from all eight boxes rather than adding or removing only the box
 * that changed. The stored text therefore always matches what is checked, and the bean is handed
 * on as step 5.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.ReleaseBean;

import java.util.ArrayList;
import java.util.List;

/** The facilities of a let house: eight boxes, kept as the names of the checked ones. */
public class HouseMatingFragment extends EntrustStepFragment {

    public static final int STEP = 5;

    TextView mTxtRobotAlert;
    CheckBox mCheckBb;
    CheckBox mCheckWaterHeater;
    CheckBox mCheckWasher;
    CheckBox mCheckIcebox;
    CheckBox mCheckAircon;
    CheckBox mCheckChest;
    CheckBox mCheckKitchen;
    CheckBox mCheckHeating;

    public static HouseMatingFragment newInstance(ReleaseBean bean) {
        return withReleaseBean(new HouseMatingFragment(), bean);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateStep(inflater, container, R.layout.fragment_house_mating);
    }

    /**
     * The button and checked flag are not used; the set is read from the boxes themselves. With
     * the washer and heating boxes checked, their shown labels are joined in the array's order as
     * "<washer label>,<heating label>", and with none checked the house set becomes an empty
     * string.
     */
    void onDecorateSelect(CompoundButton button, boolean checked) {
        List<String> set = new ArrayList<>();
        for (CheckBox box : new CheckBox[]{mCheckBb, mCheckWaterHeater, mCheckWasher, mCheckIcebox, mCheckAircon, mCheckChest,
                mCheckKitchen, mCheckHeating}) {
            if (box.isChecked()) {
                set.add(box.getText().toString());
            }
        }
        mReleaseBean.setHouseSet(TextUtils.join(",", set));
        handOn(STEP);
    }
}
