package com.seltaza.zhaofang.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.ui.BaseFragment;

/** The property type wanted: residence, villa or shop. */
public class HouseTypeFragment extends BaseFragment {

    public static final int STEP = 2;

    ReleaseBean mReleaseBean;

    public static HouseTypeFragment newInstance(ReleaseBean bean) {
        HouseTypeFragment fragment = new HouseTypeFragment();
        Bundle args = new Bundle();
        args.putSerializable("release_bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_type, container, false);
        mReleaseBean = (ReleaseBean) getArguments().getSerializable("release_bean");
        initView(view);
        return view;
    }

    private void initView(View view) {
        ((RadioGroup) view.findViewById(R.id.radio_house_type)).setOnCheckedChangeListener(HouseTypeFragment$$Lambda$1.lambdaFactory$(this));
    }

    static void _lambda$initView$0(HouseTypeFragment fragment, RadioGroup radioGroup, int checkedId) {
        fragment.mReleaseBean.setHouseType(String.valueOf(radioGroup.indexOfChild(radioGroup.findViewById(checkedId)) + 1));
        if (fragment.getActivity() instanceof OnRealseLoadedListener) {
            ((OnRealseLoadedListener) fragment.getActivity()).onReleaseInfoLoaded(fragment.mReleaseBean, STEP);
        }
    }
}
