package com.seltaza.zhaofang.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.ui.house.adapter.OptionSelectAdapter;

import java.util.Arrays;

import butterknife.ButterKnife;

/** The price: total price ranges for selling and buying, monthly rent ranges for letting and renting. */
public class GatheringFragment extends BaseFragment {

    public static final int STEP = 4;

    TextView mTxtRobotAlert;
    RecyclerView mRecycleView;

    ReleaseBean mReleaseBean;
    String[] mPrices;

    public static GatheringFragment newInstance(ReleaseBean bean) {
        GatheringFragment fragment = new GatheringFragment();
        Bundle args = new Bundle();
        args.putSerializable("release_bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entrust_options, container, false);
        ButterKnife.bind(this, view);
        mReleaseBean = (ReleaseBean) getArguments().getSerializable("release_bean");
        initView();
        return view;
    }

    private void initView() {
        boolean rent = "2".equals(mReleaseBean.getCaseType()) || "4".equals(mReleaseBean.getCaseType());
        mTxtRobotAlert.setText(rent ? R.string.entrust_rent_alert : R.string.entrust_price_alert);
        mPrices = getResources().getStringArray(rent ? R.array.entrust_rents : R.array.entrust_prices);
        OptionSelectAdapter adapter = new OptionSelectAdapter(mPrices);
        adapter.setCheckedItem(Arrays.asList(mPrices).indexOf(mReleaseBean.getPrice()));
        mRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecycleView.setAdapter(adapter);
        adapter.getOnClickSubject().subscribe(GatheringFragment$$Lambda$1.lambdaFactory$(this));
    }

    static void _lambda$initView$0(GatheringFragment fragment, Integer position) {
        fragment.mReleaseBean.setPrice(fragment.mPrices[position]);
        if (fragment.getActivity() instanceof OnRealseLoadedListener) {
            ((OnRealseLoadedListener) fragment.getActivity()).onReleaseInfoLoaded(fragment.mReleaseBean, STEP);
        }
    }
}
