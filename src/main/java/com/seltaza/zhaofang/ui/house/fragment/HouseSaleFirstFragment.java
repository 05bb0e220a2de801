/*
 * First step of registering a house: the building, the rent type and the property type are each
 * written into the bean and handed on as step 1 as soon as they change. The building list is
 * loaded for the current city on start and again for each search keyword, and the result goes to a
 * subscriber object defined elsewhere. A picked building is shown in mTvBuildName, whose tag holds
 * the adapter's checked position and is cleared when a new search starts.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.model.HousePriceForCityModel;
import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.ui.house.adapter.BuildListSelectAdapter;

/** First step of registering a house: its building (from the city's list), the rent type when letting, the property type. */
public class HouseSaleFirstFragment extends EntrustStepFragment {

    public static final int STEP = 1;

    RadioGroup mRadioRentType;
    RadioButton mRbtnZz;
    RadioButton mRbtnHz;
    LinearLayout mLayoutSearch;
    TextView mTvBuildName;
    RecyclerView mRecycleView;
    RadioButton mRbtnResidence;
    RadioButton mRbtnVilla;
    RadioButton mRbtnShop;
    TextView mTvBuildTips;

    /**
     * Must be set before setBuildInfo runs, since its checked item is read there.
     */
    BuildListSelectAdapter buildListSelectAdapter;

    public static HouseSaleFirstFragment newInstance(ReleaseBean bean) {
        return withReleaseBean(new HouseSaleFirstFragment(), bean);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateStep(inflater, container, R.layout.fragment_house_sale_first);
        initView();
        return view;
    }

    private void initView() {
        // The rent type group only appears for case type "2"; in other cases this step never sets
        // a rent type.
        mRadioRentType.setVisibility("2".equals(mReleaseBean.getCaseType()) ? View.VISIBLE : View.GONE);
        ((RadioGroup) mRbtnResidence.getParent()).setOnCheckedChangeListener(HouseSaleFirstFragment$$Lambda$1.lambdaFactory$(this));
        // A null keyword asks for the city's whole list, whereas a search passes its trimmed text,
        // which may be empty.
        loadBuilds(null);
    }

    private void loadBuilds(String keyword) {
        // Composed with bindToLifecycle so the request is tied to this fragment's lifecycle; the
        // city comes from the current location, so a change of location changes the list.
        EntrustResultRepository.getInstance()
                .getEntrustBuilds(CommonRepository.getInstance().getCurrentLocate().getCityID(), keyword)
                .compose(this.<HousePriceForCityModel>bindToLifecycle())
                .subscribe(new HouseSaleFirstFragment$2(this));
    }

    /** Rent type: whole (zz) or shared (hz). */
    void onClick(View view) {
        // rbtn_zz is stored as "1", and any other view counts as shared and is stored as "2".
        mReleaseBean.setRentType(view.getId() == R.id.rbtn_zz ? "1" : "2");
        handOn(STEP);
    }

    /** Searches the city's buildings by name. */
    void onClick() {
        final EditText keyword = new EditText(getActivity());
        keyword.setHint(R.string.entrust_search_build_hint);
        new AlertDialog.Builder(getActivity())
                .setView(keyword)
                .setPositiveButton(R.string.entrust_search, (dialog, which) -> {
                    // The tag is cleared before the new list arrives, so a position from the old
                    // list is not kept against the new one.
                    mTvBuildName.setTag(null);
                    loadBuilds(keyword.getText().toString().trim());
                })
                .show();
    }

    /** Shows the picked building; the tag keeps its position in the list. */
    void setBuildInfo(String buildName, int buildId) {
        mTvBuildName.setText(buildName);
        // The tag holds the adapter's checked position, not buildId.
        mTvBuildName.setTag(buildListSelectAdapter.getCheckedItem());
        handOn(STEP);
    }

    static void _lambda$initView$0(HouseSaleFirstFragment fragment, RadioGroup radioGroup, int checkedId) {
        // Residence, villa and shop map to "1", "2" and "3"; any other id leaves the house type as
        // it was, but the bean is still handed on.
        if (checkedId == R.id.rbtn_residence) {
            fragment.mReleaseBean.setHouseType("1");
        } else if (checkedId == R.id.rbtn_villa) {
            fragment.mReleaseBean.setHouseType("2");
        } else if (checkedId == R.id.rbtn_shop) {
            fragment.mReleaseBean.setHouseType("3");
        }
        fragment.handOn(STEP);
    }
}
