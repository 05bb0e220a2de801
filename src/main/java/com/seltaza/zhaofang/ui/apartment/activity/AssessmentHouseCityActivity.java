/*
 * Shows house-price figures for the located city from one request: the title, average unit price,
 * summary text, three yesterday counts, a monthly trend chart and the update time. The index menu
 * is requested separately with a callback bound to this activity. `next` opens the valuation form.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.AssessmentRepository;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.model.CityPriceModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.ChartView;

import java.util.Collections;

import butterknife.ButterKnife;

/** The current city's house prices: average price, yesterday's counts, the trend; the hot building banner; on to the valuation. */
public class AssessmentHouseCityActivity extends BaseActivity {

    View statusBar;
    TextView mTvTitle;
    TextView mTvInfo;
    TextView mTvPrice;
    TextView mTvYesterdayNewHouse;
    TextView mTvYesterdayNewCustomer;
    TextView mTvYesterdayNewTakeLook;
    ChartView mChartview;
    TextView mTvBuildNameCicle;
    TextView mTvRegion;
    TextView mTvCity;
    LinearLayout mLinEvaluate;
    TextView mTvUpdateTime;
    RelativeLayout mRelHotDatang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_house_city);
        ButterKnife.bind(this);
        // Nothing is shown until this answer arrives; a failed request leaves the placeholders and
        // keeps the evaluate section hidden.
        AssessmentRepository.getInstance().getCityPrice(getLocateCityID()).compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<CityPriceModel>() {
                    @Override
                    public void onNext(CityPriceModel model) {
                        showCityPrice(model);
                    }
                });
        CommonRepository.getInstance().getIndexMenu(new AssessmentHouseCityActivity$1(this));
    }

    private void showCityPrice(CityPriceModel model) {
        mTvTitle.setText(getString(R.string.assessment_title, model.getCityName()));
        mTvPrice.setText(getString(R.string.assessment_unit_price, model.getPrice()));
        mTvInfo.setText(model.getInfo());
        // Each yesterday figure shows its label and number on two lines.
        mTvYesterdayNewHouse.setText(getString(R.string.assessment_yesterday_new_house) + "\n" + model.getYesterdayNewHouse());
        mTvYesterdayNewCustomer.setText(getString(R.string.assessment_yesterday_new_customer) + "\n" + model.getYesterdayNewCustomer());
        mTvYesterdayNewTakeLook.setText(getString(R.string.assessment_yesterday_take_look) + "\n" + model.getYesterdayTakeLook());
        mTvCity.setText(model.getCityName());
        // The chart gets the months as its axis and a single series, the city trend, wrapped in a
        // one-element list.
        mChartview.setData(model.getMonths(), Collections.singletonList(model.getCityTrend()));
        mTvUpdateTime.setText(getString(R.string.assessment_update_time, model.getUpdateTime()));
        // The evaluate section is revealed only once the city price has loaded.
        mLinEvaluate.setVisibility(View.VISIBLE);
    }

    void next() {
        startActivity(new Intent(this, AssessmentRegisterActivity.class));
    }
}
