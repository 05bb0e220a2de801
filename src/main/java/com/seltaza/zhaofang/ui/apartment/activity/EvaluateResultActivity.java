/*
 * Shows price context for a valued house's building. onCreate parses the same EvaluateModel JSON
 * extra that the form result screen passes on, titles the page from it, then asks
 * AssessmentRepository for the building's trend. showTrend fills everything from that single
 * answer. When the building trend is empty, the price views hide and a no-data stub is inflated;
 * otherwise the latest point drives the labels, the chart and three counting animations. The
 * nearby list is filled either way.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.premnirmal.textcounter.CounterView;
import com.google.gson.Gson;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.AssessmentRepository;
import com.seltaza.zhaofang.model.BuildTrendModel;
import com.seltaza.zhaofang.model.EvaluateModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.ChartView;
import com.seltaza.zhaofang.ui.house.RegisterSaleOrLeaseActivity;
import com.seltaza.zhaofang.ui.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

/** A valued house's building: the total counted up, the building's and region's prices, the trend and the nearby buildings. */
public class EvaluateResultActivity extends BaseActivity {

    TextView tvHouseInfo;
    ListViewForScrollView listviewNeighbourhood;
    LinearLayout layoutNearby;
    LinearLayout bottom;
    TextView tvGotoEvaluate;
    ScrollView scrolEvaluate;
    ImageView imgEvaluateNodata;
    ViewStub viewstubEvaluateTopNodata;
    LinearLayout linEvaluateTop;
    View viewTopSplit;
    LinearLayout linEvaluate;
    View viewSpiltEvaluate;
    TextView tvMonth;
    TextView tvYear;
    TextView tvPrice;
    ChartView chartView;
    TextView tvBuildNameCicle;
    TextView tvRegion;
    TextView tvCity;
    CounterView tvCounterTotalPrice;
    CounterView tvCounterSalePrice;
    CounterView tvCounterAveragePrice;
    LinearLayout includeLast;
    View contentView;

    /**
     * Parsed from the intent extra. Its build id keys the trend request, and its total price feeds
     * the first counter.
     */
    private EvaluateModel evaluate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_result);
        ButterKnife.bind(this);
        evaluate = new Gson().fromJson(getIntent().getStringExtra(EvaluateFormResultActivity.EXTRA_EVALUATE), EvaluateModel.class);
        tvHouseInfo.setText(evaluate.getBuildName() + " · " + evaluate.getHouseType() + " · " + getString(R.string.evaluate_area, evaluate.getArea()));
        // Bound to the lifecycle, so a late answer after the screen closes is dropped. On failure
        // showTrend never runs and the layout stays as inflated.
        AssessmentRepository.getInstance().getBuildTrend(evaluate.getBuildId()).compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<BuildTrendModel>() {
                    @Override
                    public void onNext(BuildTrendModel model) {
                        showTrend(model);
                    }
                });
    }

    private void showTrend(BuildTrendModel model) {
        List<Integer> build = model.getBuildTrend();
        // A null or empty building trend is the no-price case; the region and city trends play no
        // part in this test.
        boolean hasPrice = build != null && !build.isEmpty();
        linEvaluateTop.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        linEvaluate.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        imgEvaluateNodata.setVisibility(hasPrice ? View.GONE : View.VISIBLE);
        if (!hasPrice) {
            // A ViewStub can be inflated only once. The trend is requested only from onCreate, and
            // this runs on its answer.
            viewstubEvaluateTopNodata.inflate();
        } else {
            // The last element is taken as the current price, and the month at the same index
            // labels it, so months must be at least as long as the building trend.
            int buildPrice = build.get(build.size() - 1);
            String month = model.getMonths().get(build.size() - 1);
            // The month string is cut by position: characters 0 to 3 are the year, and everything
            // from index 5 on is parsed as the month, so a leading zero as in 07 becomes 7. Any
            // other shape throws here.
            tvYear.setText(getString(R.string.evaluate_year, month.substring(0, 4)));
            tvMonth.setText(getString(R.string.evaluate_month, Integer.parseInt(month.substring(5))));
            tvPrice.setText(getString(R.string.assessment_unit_price, buildPrice));
            tvBuildNameCicle.setText(model.getBuildName());
            tvRegion.setText(model.getRegionName());
            tvCity.setText(model.getCityName());
            // Three series share the months axis: building, region and city, in that order.
            chartView.setData(model.getMonths(), Arrays.asList(build, model.getRegionTrend(), model.getCityTrend()));
            count(tvCounterTotalPrice, (float) evaluate.getTotalPrice(), "万");
            count(tvCounterSalePrice, buildPrice, "元/㎡");
            List<Integer> region = model.getRegionTrend();
            // The region average falls back to 0 when the region trend is null or empty.
            count(tvCounterAveragePrice, region == null || region.isEmpty() ? 0 : region.get(region.size() - 1), "元/㎡");
        }
        List<String> nearby = new ArrayList<>();
        // getNearby is iterated without a null check, so the answer must carry a list, even an
        // empty one.
        for (BuildTrendModel.Nearby item : model.getNearby()) {
            nearby.add(item.getBuildName() + "  " + getString(R.string.assessment_unit_price, item.getPrice()));
        }
        layoutNearby.setVisibility(nearby.isEmpty() ? View.GONE : View.VISIBLE);
        // Each row is plain text: the name, two spaces, then the formatted unit price, shown
        // through the item_apartment_text layout.
        listviewNeighbourhood.setAdapter(new ArrayAdapter<>(this, R.layout.item_apartment_text, nearby));
    }

    /**
     * Every counter animates upward from 0 to value with its unit suffix; ints passed in widen to
     * float.
     */
    private static void count(CounterView counter, float value, String suffix) {
        counter.setStartValue(0);
        counter.setEndValue(value);
        counter.setSuffix(suffix);
        counter.start();
    }

    /**
     * Opens the listing form for selling, with the same case type 1 that the form result screen
     * uses.
     */
    void gotoRegisterSaleActivity() {
        startActivity(new Intent(this, RegisterSaleOrLeaseActivity.class).putExtra(EvaluateFormResultActivity.EXTRA_CASE_TYPE, "1"));
    }
}
