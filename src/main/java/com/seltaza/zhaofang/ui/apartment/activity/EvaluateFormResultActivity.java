/*
 * Shows the outcome of one valuation and offers the next steps. onCreate parses the EvaluateModel
 * from the JSON extra and always fills the house description rows. It fills the price block only
 * when the model's hasPrice flag is 1; otherwise the no-data view replaces the content. Click
 * handling reads the same model: sharing needs a price, and the trend link forwards the raw JSON
 * to EvaluateResultActivity. Sell and let open the listing form with a case type, and mortgage
 * goes out through an in-app action.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.EvaluateModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.house.RegisterSaleOrLeaseActivity;

import butterknife.ButterKnife;

/** A valuation's result: total, unit price and its change, rent and mortgage, the house; then trend, sell, let or mortgage. */
public class EvaluateFormResultActivity extends BaseActivity {

    /** The valuation, as Gson JSON of an EvaluateModel. */
    public static final String EXTRA_EVALUATE = "evaluate";
    /** RegisterSaleOrLeaseActivity's case type: 1 sell, 2 let. */
    public static final String EXTRA_CASE_TYPE = "case_type";
    /**
     * An implicit action limited to this app's package by setPackage, so only a component of this
     * app that declares it can answer.
     */
    private static final String ACTION_MORTGAGE = "com.seltaza.zhaofang.action.MORTGAGE";

    TextView txtEvaluateTitle;
    View noDataView;
    View linearContent;
    TextView txtTotalMoney;
    TextView txtPrice;
    TextView txtPercent;
    ImageView imgArrow;
    TextView txtRentPrice;
    TextView txtMortgagePrice;
    TextView txtGoMortgage;
    TextView txtAddress;
    TextView txtUseage;
    TextView txtDecoration;
    TextView txtFloor;
    TextView txtHouseDetail;
    TextView txtBuiltArea;
    TextView txtTowards;
    TextView txtTotalFloor;
    TextView txtEvaluateTime;
    TextView txtRentTitle;
    TextView txtMortgageTitle;
    TextView mTxtCompleteMore;
    TextView mTvShare;
    View mBtnBack;
    TextView mTvTitle;
    View mImgCrown;
    View mLinearTitle;
    View mLinearTotalPrice;
    TextView mTxtTrend;
    View mLinearInfo;
    TextView txtSaleHouse;
    TextView txtGoRent;
    View mLinearRentMortgageInfo;
    View mLinearHouseInfo;
    View mTotalContent;
    WebView mWeb;

    /**
     * Parsed once in onCreate and kept, so clicks can test hasPrice and build the share text
     * without parsing again.
     */
    private EvaluateModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_form_result);
        ButterKnife.bind(this);
        // Requires EXTRA_EVALUATE to hold the Gson JSON that AssessmentRegisterActivity writes;
        // every view below is filled from this model.
        model = new Gson().fromJson(getIntent().getStringExtra(EXTRA_EVALUATE), EvaluateModel.class);
        // The title joins the build name, the house type and the area formatted by evaluate_area,
        // separated by single spaces.
        txtEvaluateTitle.setText(model.getBuildName() + " " + model.getHouseType() + " " + getString(R.string.evaluate_area, model.getArea()));
        txtAddress.setText(row("地址", model.getAddress()));
        txtUseage.setText(row(R.string.assessment_useage, model.getUseage()));
        txtDecoration.setText(row("装修", model.getDecoration()));
        txtFloor.setText(row(R.string.assessment_floor, model.getFloor()));
        txtTotalFloor.setText(getString(R.string.evaluate_total_floor, model.getTotalFloor()));
        txtHouseDetail.setText(row(R.string.assessment_house_type, model.getHouseType()));
        txtBuiltArea.setText(row(R.string.assessment_area, getString(R.string.evaluate_area, model.getArea())));
        txtTowards.setText(row(R.string.assessment_direct, model.getDirection()));
        txtEvaluateTime.setText(getString(R.string.evaluate_time, model.getEvaluateTime()));
        // Only exactly 1 counts as priced. Any other value shows the no-data view and leaves the
        // price views unfilled.
        boolean hasPrice = model.getHasPrice() == 1;
        noDataView.setVisibility(hasPrice ? View.GONE : View.VISIBLE);
        linearContent.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        if (hasPrice) {
            txtTotalMoney.setText(getString(R.string.evaluate_wan, model.getTotalPrice()));
            txtPrice.setText(getString(R.string.assessment_unit_price, model.getUnitPrice()));
            // Zero counts as a rise. The sign picks the up or down word and arrow, while the
            // number shown is the absolute value, so -3 reads as a fall of 3.
            boolean up = model.getPercent() >= 0;
            txtPercent.setText(getString(R.string.evaluate_percent, getString(up ? R.string.evaluate_up : R.string.evaluate_down), Math.abs(model.getPercent())));
            imgArrow.setImageResource(up ? R.drawable.apartment_arrow_up : R.drawable.apartment_arrow_down);
            txtRentPrice.setText(getString(R.string.evaluate_rent, model.getRentPrice()));
            txtMortgagePrice.setText(getString(R.string.evaluate_wan, model.getMortgagePrice()));
        }
    }

    /**
     * Looks up the label resource, then formats it like the string overload.
     */
    private String row(int name, String value) {
        return row(getString(name), value);
    }

    /**
     * Every info line goes through the apartment_info_row format with the label first and the
     * value second, so labels given as literals and as resources look alike.
     */
    private String row(String name, String value) {
        return getString(R.string.apartment_info_row, name, value);
    }

    /**
     * Dispatches by view id. The share branch needs both the share id and a priced model, so
     * tapping share on an unpriced result matches no later id and does nothing.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.txt_complete_more) {
            // back to the form, which still holds what was given
            finish();
        } else if (id == R.id.tv_share && model.getHasPrice() == 1) {
            // Plain-text share of the build name and total price, shown through the system
            // chooser, so the user picks the target app every time.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.evaluate_share_text, model.getBuildName(), model.getTotalPrice()));
            startActivity(Intent.createChooser(share, getString(R.string.evaluate_share)));
        } else if (id == R.id.txt_trend) {
            // Forwards the original JSON string rather than re-serialising model, so the trend
            // screen gets exactly what this one received.
            startActivity(new Intent(this, EvaluateResultActivity.class).putExtra(EXTRA_EVALUATE, getIntent().getStringExtra(EXTRA_EVALUATE)));
        } else if (id == R.id.txt_sale_house || id == R.id.txt_go_rent) {
            // Both buttons open the same listing form; the case type extra is the string 1 for
            // selling and 2 for letting.
            startActivity(new Intent(this, RegisterSaleOrLeaseActivity.class).putExtra(EXTRA_CASE_TYPE, id == R.id.txt_sale_house ? "1" : "2"));
        } else if (id == R.id.txt_go_mortgage) {
            startActivity(new Intent(ACTION_MORTGAGE).setPackage(getPackageName()));
        }
    }
}
