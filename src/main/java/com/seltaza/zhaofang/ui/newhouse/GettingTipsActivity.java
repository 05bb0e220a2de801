/*
 * Shows a web page of coupon tips for the located city, with a back button that finishes the
 * screen and a pay handler that passes this activity to CouponPayment.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.os.Bundle;
import android.widget.Button;

import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.widget.CustomWebView;

/** How the deduction coupon is got and used (a page of the back end), with its pay button. */
public class GettingTipsActivity extends BaseActivity {

    Button btnPay;
    CustomWebView webTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getting_tips);
        ButterKnife.bind(this);
        findViewById(R.id.igv_back).setOnClickListener(v -> finish());
        String cityId = getLocateCityID();
        // With no located city the cityId parameter is sent empty, since concatenating a null
        // would put the text "null" in the URL.
        webTips.loadUrl(getString(R.string.api_base_url) + "page/coupon/tips?cityId=" + (cityId == null ? "" : cityId));
    }

    void onClick() {
        CouponPayment.pay(this);
    }
}
