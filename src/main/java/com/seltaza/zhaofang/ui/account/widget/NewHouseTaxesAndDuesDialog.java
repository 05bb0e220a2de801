/*
 * Shows a centered, full-width dialog listing a house's total price, its notarial fee, deed tax
 * and two handling charges, and the sum of all of them. onCreate binds the six TextViews and
 * setInfo then fills them, so setInfo has to be called after the dialog is created.
 */
package com.seltaza.zhaofang.ui.account.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.util.NumberHelper;

public class NewHouseTaxesAndDuesDialog extends Dialog {
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_notarial_fees)
    TextView mTvNotarialFees;
    @BindView(R.id.tv_deed_tax_price)
    TextView mTvDeedTaxPrice;
    @BindView(R.id.tv_entrust_handling_charge)
    TextView mTvEntrustHandlingCharge;
    @BindView(R.id.tv_deal_handling_charge)
    TextView mTvDealHandlingCharge;
    @BindView(R.id.tv_summation_price)
    TextView mTvSummationPrice;

    public NewHouseTaxesAndDuesDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * Private, so callers always get the default theme; zero decor padding with MATCH_PARENT width
     * lets the dialog span the whole screen width.
     */
    private NewHouseTaxesAndDuesDialog(Context context, int theme) {
        super(context, theme);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_house_taxes_and_dues);
        ButterKnife.bind(this);
    }

    /**
     * Total and sum are divided by 10000 and suffixed 万元, while the four fees are shown as given
     * with 元; e.g. total 1,250,000, deed tax 37,500, notarial 500 and handling 2,000 and 10,000
     * give 125 and a sum of 130 before NumberHelper applies the ##0.## pattern. A null total fails
     * on the first line, and any null fails at the sum when it is unboxed.
     */
    public void setInfo(Double totalPrice, Double notarialFees, Double deedTax, Double entrustHandlingCharge, Double dealHandlingCharge){
        mTvTotalPrice.setText(NumberHelper.formatNumber(String.valueOf(totalPrice / 10000), "##0.##") + "万元");
        mTvNotarialFees.setText(NumberHelper.formatNumber(String.valueOf(notarialFees), "##0.##") + "元");
        mTvDeedTaxPrice.setText(NumberHelper.formatNumber(String.valueOf(deedTax), "##0.##") + "元");
        mTvDealHandlingCharge.setText(NumberHelper.formatNumber(String.valueOf(dealHandlingCharge), "##0.##") + "元");
        mTvEntrustHandlingCharge.setText(NumberHelper.formatNumber(String.valueOf(entrustHandlingCharge), "##0.##") + "元");
        // The sum includes the total price itself, so it is the whole outlay, not just the fees.
        mTvSummationPrice.setText(NumberHelper.formatNumber(String.valueOf((totalPrice + deedTax + notarialFees + entrustHandlingCharge + dealHandlingCharge) / 10000), "##0.##") + "万元");
    }
}
