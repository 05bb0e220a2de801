/*
 * A mortgage calculator. The loan type and repayment method come from radio groups; the price,
 * loan ratio, years and business rate are typed or picked from lists, and the fund rate is fixed.
 * calculate() turns amounts in units of 10,000 yuan into yuan and asks RepaymentInfo.schedule for
 * the monthly rows. It sums them into the totals shown and keeps the same inputs in an Intent, so
 * the schedule screen starts from exactly what was last shown. Typing a price refills the loan
 * amount and the down payment at the current ratio.
 */
package com.seltaza.zhaofang.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.NumberHelper;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.Locale;

import butterknife.ButterKnife;

/**
 * The mortgage calculator: a business, provident-fund or combined loan (amounts in 10,000 yuan, from the house price
 * and the loan ratio or typed), the years and the rates, repaid in equal instalments or equal principal. It gives
 * the (first) monthly payment, the monthly decline, the total repayment and the total interest; the schedule is one
 * tap further.
 */
public class MortgageDuesActivity extends BaseActivity {

    /**
     * Percent per year: the default of the editable business rate and the base that RATE_TIMES
     * multiplies.
     */
    static final double BUSINESS_RATE = 4.9;
    /**
     * Percent per year, always used for the fund part; it is shown but never typed.
     */
    static final double FUND_RATE = 3.25;
    /**
     * Multipliers of BUSINESS_RATE offered in the rate list, e.g. 1.1 offers 5.39.
     */
    private static final double[] RATE_TIMES = {0.7, 0.8, 0.85, 0.9, 0.95, 1.0, 1.05, 1.1, 1.2, 1.3};

    RadioGroup mRadgropPrincipalPrincipalLayout;
    RadioGroup mRadgroupLoanLayout;
    TextView mTvMoneyProportionContent;
    TextView mTvLifeUnitContent;
    LinearLayout mLinerInterestTotalLayout;
    EditText mExtHouseMoneyContent;
    EditText mExtMoneyTotalContent;
    EditText mExtBusinessInterestContent;
    TextView mTvMoneyContent;
    TextView mTvMonthPlayContent;
    TextView mTvMonthPlay;
    TextView mTvAccumulationUnit;
    TextView mTvMonthDexlineContent;
    TextView mTvToMonthPlayTotalContent;
    TextView mTvInterestTotalContent;
    LinearLayout mLinearRepaymentLayout;
    RadioButton mRadbtnAccumulationFund;
    RadioButton mRadbtnInterest;
    LinearLayout mLinearFullInterest;
    RelativeLayout mRealBusinessInterest;
    View mViewBusinessInterest;
    RelativeLayout mRelaAccumulationFundLayout;
    View mViewAccumulationFund;
    RelativeLayout mRealBusiness;
    EditText mExtBusinessContent;
    View mRealBusinessView;
    RelativeLayout mRelaAccumulation;
    EditText mExtAccumulationContent;
    View mRelaAccumulationView;

    /** tenths of the house price lent */
    private int proportion = 7;
    /**
     * Loan term in years, 1 to 30 from the list.
     */
    private int years = 20;
    /** the last calculation's inputs, for the schedule */
    private Intent schedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage_dues);
        ButterKnife.bind(this);
        // Each rate gets its default before any listener runs, so the first calculation has a rate
        // to use.
        mExtBusinessInterestContent.setText(String.valueOf(BUSINESS_RATE));
        mTvAccumulationUnit.setText(getString(R.string.mortgage_rate, String.valueOf(FUND_RATE)));
        mTvMoneyProportionContent.setText(getString(R.string.mortgage_proportion, proportion));
        mTvLifeUnitContent.setText(getString(R.string.mortgage_years, years));
        // Switching loan type only changes which rows are visible; amounts already typed stay.
        mRadgroupLoanLayout.setOnCheckedChangeListener((group, checkedId) -> showLoanType());
        mExtHouseMoneyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the price recomputes the loan and down payment, overwriting a loan
                // amount typed by hand.
                fillLoan();
            }
        });
        showLoanType();
        // The results stay hidden until the first successful calculation.
        mLinearFullInterest.setVisibility(View.GONE);
    }

    /** The rows of the checked loan type: the business rate, the fund rate, and the two amounts of a combined loan. */
    private void showLoanType() {
        // Fund-only and combined come from separate checks; when neither holds the loan is
        // business-only.
        boolean fund = mRadbtnAccumulationFund.isChecked();
        boolean combined = mRadgroupLoanLayout.getCheckedRadioButtonId() == R.id.radbtn_combination;
        int business = fund ? View.GONE : View.VISIBLE;
        mRealBusinessInterest.setVisibility(business);
        mViewBusinessInterest.setVisibility(business);
        // The fund rate row shows for fund-only and combined loans, the business rate row for
        // everything except fund-only.
        int fundRate = fund || combined ? View.VISIBLE : View.GONE;
        mRelaAccumulationFundLayout.setVisibility(fundRate);
        mViewAccumulationFund.setVisibility(fundRate);
        // Only a combined loan shows the separate business and fund amount rows.
        int parts = combined ? View.VISIBLE : View.GONE;
        mRealBusiness.setVisibility(parts);
        mRealBusinessView.setVisibility(parts);
        mRelaAccumulation.setVisibility(parts);
        mRelaAccumulationView.setVisibility(parts);
    }

    /** The loan is the price's share by the ratio; the rest is the down payment. */
    private void fillLoan() {
        // An empty or unreadable price counts as 0, giving a loan and down payment of 0.
        double price = parse(mExtHouseMoneyContent);
        // Proportion is in tenths, e.g. price 200 at 7 gives a loan of 140 and a down payment of
        // 60.
        double loan = price * proportion / 10;
        mExtMoneyTotalContent.setText(NumberHelper.formatNumber(String.valueOf(loan), "##0.##"));
        mTvMoneyContent.setText(getString(R.string.mortgage_down_payment, NumberHelper.formatNumber(String.valueOf(price - loan), "##0.##")));
    }

    /** The choices 1 to count, each in the format. */
    private String[] numberedChoices(int format, int count) {
        String[] choices = new String[count];
        for (int i = 0; i < count; i++) {
            // Numbers start at 1, so index i of the list means i + 1.
            choices[i] = getString(format, i + 1);
        }
        return choices;
    }

    void proportionClick(View view) {
        switch (view.getId()) {
            case R.id.tv_money_proportion_content:
                String[] proportions = numberedChoices(R.string.mortgage_proportion, 9);
                new AlertDialog.Builder(this).setItems(proportions, (dialog, which) -> {
                    // Item 0 is 1 tenth, so the ratio runs from 1 to 9; the loan is refilled at
                    // once.
                    proportion = which + 1;
                    mTvMoneyProportionContent.setText(proportions[which]);
                    fillLoan();
                }).show();
                break;
            case R.id.tv_life_unit_content:
                String[] yearItems = numberedChoices(R.string.mortgage_years, 30);
                new AlertDialog.Builder(this).setItems(yearItems, (dialog, which) -> {
                    // Changing the term does not recalculate; it takes effect at the next
                    // calculation.
                    years = which + 1;
                    mTvLifeUnitContent.setText(yearItems[which]);
                }).show();
                break;
            case R.id.ext_business_interest_content:
                String[] rates = new String[RATE_TIMES.length];
                for (int i = 0; i < rates.length; i++) {
                    // Each entry shows the multiplier with the resulting rate.
                    rates[i] = getString(R.string.mortgage_rate_times, RATE_TIMES[i], rate(BUSINESS_RATE * RATE_TIMES[i]));
                }
                new AlertDialog.Builder(this).setItems(rates, (dialog, which) ->
                        mExtBusinessInterestContent.setText(rate(BUSINESS_RATE * RATE_TIMES[which]))).show();
                break;
            case R.id.btn_calculate:
                calculate();
                break;
            case R.id.linear_repayment_layout:
                // Before the first successful calculation there is nothing to show, so the tap
                // does nothing.
                if (schedule != null) {
                    startActivity(schedule);
                }
                break;
        }
    }

    private static String rate(double rate) {
        // %.4f first rounds off floating-point noise, e.g. 4.9 × 1.1 = 5.390000000000001 becomes
        // "5.3900", before it goes to NumberHelper.
        return NumberHelper.formatNumber(String.format(Locale.US, "%.4f", rate), "##0.###");
    }

    private void calculate() {
        boolean fundOnly = mRadbtnAccumulationFund.isChecked();
        boolean combined = mRadgroupLoanLayout.getCheckedRadioButtonId() == R.id.radbtn_combination;
        // For a combined loan both typed parts are used. Otherwise the single loan amount goes to
        // the business part or, for fund-only, to the fund part, and the other part is 0.
        double business = combined ? parse(mExtBusinessContent) : fundOnly ? 0 : parse(mExtMoneyTotalContent);
        double fund = combined ? parse(mExtAccumulationContent) : fundOnly ? parse(mExtMoneyTotalContent) : 0;
        // Zero, negative or unreadable amounts (parse gives 0) stop here with a prompt, so
        // schedule is never asked for an empty loan and the previous result stays.
        if (business + fund <= 0) {
            PromptUtil.showToast(getString(R.string.mortgage_no_loan));
            return;
        }
        // Any method other than the one behind mRadbtnInterest counts as equal principal.
        boolean equalPrincipal = !mRadbtnInterest.isChecked();
        double businessRate = parse(mExtBusinessInterestContent);
        int months = years * 12;
        // Amounts go from units of 10,000 yuan to yuan, e.g. 100 becomes 1,000,000.
        double[][] rows = RepaymentInfo.schedule(business * 10000, businessRate, fund * 10000, FUND_RATE, months, equalPrincipal);
        double total = 0;
        for (double[] row : rows) {
            // Column 0 of each row is used as that month's payment, so the total repayment is the
            // sum of the column.
            total += row[0];
        }
        mTvMonthPlay.setText(equalPrincipal ? R.string.mortgage_first_month : R.string.mortgage_every_month);
        // The first row is the payment every month with equal instalments, and the first (largest)
        // payment with equal principal.
        mTvMonthPlayContent.setText(RepaymentInfo.yuan(rows[0][0]));
        mLinerInterestTotalLayout.setVisibility(equalPrincipal ? View.VISIBLE : View.GONE);
        // The monthly decline is the first payment minus the second; it is read only when there is
        // a second month and is shown only for equal principal.
        mTvMonthDexlineContent.setText(RepaymentInfo.yuan(months > 1 ? rows[0][0] - rows[1][0] : 0));
        mTvToMonthPlayTotalContent.setText(RepaymentInfo.yuan(total));
        // Interest is the total repaid minus the principal in yuan.
        mTvInterestTotalContent.setText(RepaymentInfo.yuan(total - (business + fund) * 10000));
        mLinearFullInterest.setVisibility(View.VISIBLE);
        // The Intent is replaced only here, after a successful calculation, so the schedule always
        // matches the figures on screen.
        schedule = new Intent(this, RepaymentInfo.class)
                .putExtra(RepaymentInfo.EXTRA_BUSINESS, business * 10000)
                .putExtra(RepaymentInfo.EXTRA_BUSINESS_RATE, businessRate)
                .putExtra(RepaymentInfo.EXTRA_FUND, fund * 10000)
                .putExtra(RepaymentInfo.EXTRA_FUND_RATE, FUND_RATE)
                .putExtra(RepaymentInfo.EXTRA_MONTHS, months)
                .putExtra(RepaymentInfo.EXTRA_EQUAL_PRINCIPAL, equalPrincipal);
    }

    private static double parse(TextView text) {
        String value = text.getText().toString().trim();
        try {
            // Empty text and text that is not a number both give 0 instead of throwing.
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
