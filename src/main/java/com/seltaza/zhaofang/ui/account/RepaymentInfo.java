/*
 * Builds a monthly mortgage schedule from intent extras and shows it as a two-line list.
 * schedule(...) computes each loan part separately, with the same term and method, then adds the
 * two tables cell by cell. yuan formats every figure to two decimals. A part of 0 yuan contributes
 * all-zero rows, so a pure business loan or a pure fund loan needs no special case.
 */
package com.seltaza.zhaofang.ui.account;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * The repayment schedule of a mortgage, a row per month: the payment, its principal and interest, and what remains.
 * The loan is the business part and the provident-fund part (yuan) with their annual rates (percent).
 */
public class RepaymentInfo extends BaseActivity {

    static final String EXTRA_BUSINESS = "business";
    static final String EXTRA_BUSINESS_RATE = "businessRate";
    static final String EXTRA_FUND = "fund";
    static final String EXTRA_FUND_RATE = "fundRate";
    static final String EXTRA_MONTHS = "months";
    static final String EXTRA_EQUAL_PRINCIPAL = "equalPrincipal";

    ListView mLvRepaymentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_info);
        ButterKnife.bind(this);
        // Missing extras default to 0. A months value of 0 yields an empty schedule and an empty
        // list.
        double[][] rows = schedule(getIntent().getDoubleExtra(EXTRA_BUSINESS, 0), getIntent().getDoubleExtra(EXTRA_BUSINESS_RATE, 0),
                getIntent().getDoubleExtra(EXTRA_FUND, 0), getIntent().getDoubleExtra(EXTRA_FUND_RATE, 0),
                getIntent().getIntExtra(EXTRA_MONTHS, 0), getIntent().getBooleanExtra(EXTRA_EQUAL_PRINCIPAL, false));
        List<Map<String, String>> items = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            Map<String, String> item = new HashMap<>();
            // Periods are numbered from 1, while rows start at index 0.
            item.put("title", getString(R.string.repayment_period, i + 1, yuan(rows[i][0])));
            item.put("detail", getString(R.string.repayment_detail, yuan(rows[i][1]), yuan(rows[i][2]), yuan(rows[i][3])));
            items.add(item);
        }
        mLvRepaymentInfo.setAdapter(new SimpleAdapter(this, items, android.R.layout.simple_list_item_2,
                new String[]{"title", "detail"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    static String yuan(double value) {
        // Locale.US fixes the decimal point, so the text does not depend on the device locale.
        return String.format(Locale.US, "%.2f", value);
    }

    /** Both parts' schedules added month by month: rows of {payment, principal, interest, remaining}. */
    static double[][] schedule(double business, double businessRate, double fund, double fundRate, int months, boolean equalPrincipal) {
        // The business table is reused as the sum, and the fund table is added into it.
        double[][] rows = schedule(business, businessRate, months, equalPrincipal);
        double[][] fundRows = schedule(fund, fundRate, months, equalPrincipal);
        // Both tables have exactly months rows, because both calls use the same months.
        for (int i = 0; i < months; i++) {
            for (int j = 0; j < 4; j++) {
                rows[i][j] += fundRows[i][j];
            }
        }
        return rows;
    }

    /**
     * One loan. Equal instalments: every month P·r·(1+r)^n / ((1+r)^n − 1), r the monthly rate; equal principal: P/n
     * of the principal plus the interest on what remains, so the payment falls by P/n·r a month.
     */
    static double[][] schedule(double principal, double annualRate, int months, boolean equalPrincipal) {
        double[][] rows = new double[months][4];
        // Converts a yearly percent to a monthly fraction. For example, 4.9 becomes 0.049/12 ≈
        // 0.004083.
        double r = annualRate / 100 / 12;
        // With a zero rate the formula would be 0/0, so the payment is then plain
        // principal/months. For example, 1200 at 0% over 12 months gives 100 a month.
        double instalment = r == 0 ? principal / months : principal * r * Math.pow(1 + r, months) / (Math.pow(1 + r, months) - 1);
        double remaining = principal;
        for (int i = 0; i < months; i++) {
            double interest = remaining * r;
            // For equal instalments, the principal part is what the fixed payment leaves after
            // this month's interest, so it grows as remaining falls. For equal principal, take
            // 12000 over 12 months at r = 0.01: month 1 is 1000 + 120 = 1120, and month 2 is 1000
            // + 110 = 1110.
            double part = equalPrincipal ? principal / months : instalment - interest;
            remaining -= part;
            rows[i][0] = part + interest;
            rows[i][1] = part;
            rows[i][2] = interest;
            // Clamped at 0 so that floating-point rounding in the last month cannot show a tiny
            // negative remainder.
            rows[i][3] = Math.max(0, remaining);
        }
        return rows;
    }
}
