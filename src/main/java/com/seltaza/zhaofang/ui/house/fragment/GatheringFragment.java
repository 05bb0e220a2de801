/*
 * Price step: picks a price range from one of two string arrays and stores the chosen text as the
 * bean's price. The case type decides which array and question are used, and the options fill a
 * two-column grid. A click on an option writes its text into the bean and hands the bean on as
 * step 4.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.ui.house.adapter.OptionSelectAdapter;

import java.util.Arrays;

/** The price: total price ranges for selling and buying, monthly rent ranges for letting and renting. */
public class GatheringFragment extends EntrustStepFragment {

    public static final int STEP = 4;

    TextView mTxtRobotAlert;
    RecyclerView mRecycleView;

    /**
     * Kept so a clicked position can be turned back into its text; it is the same array the
     * adapter shows.
     */
    String[] mPrices;

    public static GatheringFragment newInstance(ReleaseBean bean) {
        return withReleaseBean(new GatheringFragment(), bean);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateStep(inflater, container, R.layout.fragment_entrust_options);
        initView();
        return view;
    }

    private void initView() {
        // Case types "2" and "4" use the rent ranges and the rent question; any other value, null
        // included, uses the total price ranges.
        boolean rent = "2".equals(mReleaseBean.getCaseType()) || "4".equals(mReleaseBean.getCaseType());
        mPrices = getResources().getStringArray(rent ? R.array.entrust_rents : R.array.entrust_prices);
        // The stored price is matched by exact text, so a price that is not in the array, or a
        // null price, gives indexOf -1 and nothing is checked.
        OptionSelectAdapter adapter = showOptions(mTxtRobotAlert, rent ? R.string.entrust_rent_alert : R.string.entrust_price_alert,
                mRecycleView, mPrices, Arrays.asList(mPrices).indexOf(mReleaseBean.getPrice()), 2);
        adapter.getOnClickSubject().subscribe(GatheringFragment$$Lambda$1.lambdaFactory$(this));
    }

    static void _lambda$initView$0(GatheringFragment fragment, Integer position) {
        // position indexes mPrices, so it must come from the adapter built on that same array.
        fragment.mReleaseBean.setPrice(fragment.mPrices[position]);
        fragment.handOn(STEP);
    }
}
