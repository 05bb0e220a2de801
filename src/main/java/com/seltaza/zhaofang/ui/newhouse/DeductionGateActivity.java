/*
 * Coupon purchase screen. On start it loads the current city's coupon to fill in its price, real
 * price and tips. A pay click goes to CouponPayment, and the tips link opens GettingTipsActivity.
 * A failed load shows the system error popup anchored on the tips text.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.NumberHelper;

/** Buying the deduction coupon: what it costs and takes off, its tips, and paying. */
public class DeductionGateActivity extends BaseActivity {

    TextView mTvRealPrice;
    TextView mTvTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deduction_gate);
        // Binds mTvRealPrice and mTvTips, which the coupon callback below writes to.
        ButterKnife.bind(this);
        findViewById(R.id.igv_back).setOnClickListener(v -> finish());
        // Composed with bindToLifecycle, so the load is tied to this activity's lifecycle.
        NewHouseRepository.getInstance().getCouponInfo(getLocateCityID())
                .compose(bindToLifecycle())
                .subscribe(coupon -> {
                    ((TextView) findViewById(R.id.tv_price)).setText(
                            getString(R.string.newhouse_coupon_price, NumberHelper.formatNumber(String.valueOf(coupon.getPrice()), "##0.##")));
                    mTvRealPrice.setText(getString(R.string.newhouse_coupon_real_price,
                            NumberHelper.formatNumber(String.valueOf(coupon.getRealPrice()), "##0.##")));
                    mTvTips.setText(coupon.getTips());
                }, e -> showSystemErrorPopupWindow(mTvTips));
    }

    void onClick(View view) {
        if (view.getId() == R.id.tv_tips) {
            startActivity(new Intent(this, GettingTipsActivity.class));
        } else if (view.getId() == R.id.btn_pay) {
            // CouponPayment closes this screen when the purchase returns a result.
            CouponPayment.pay(this);
        }
    }
}
