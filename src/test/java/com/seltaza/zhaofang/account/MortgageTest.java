/*
 * Drives the mortgage calculator screen through the app's test host: it types into fields, taps
 * calculate and reads the result texts back. It covers both repayment methods, the refusal of an
 * empty or zero loan, and the figures in the taxes dialog. The type, text and click helpers come
 * from SignInTest, whose click lets the main looper run after each tap so that the next tap is
 * taken.
 */
package com.seltaza.zhaofang.account;

import android.app.Activity;
import android.widget.ListView;

import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.ui.account.MortgageDuesActivity;
import com.seltaza.zhaofang.ui.account.RepaymentInfo;
import com.seltaza.zhaofang.ui.account.widget.NewHouseTaxesAndDuesDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.seltaza.zhaofang.account.SignInTest.click;
import static com.seltaza.zhaofang.account.SignInTest.text;
import static com.seltaza.zhaofang.account.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 1,000,000 yuan over 20 years at 4.9%, checked by hand: r = 0.049 / 12, n = 240. */
public class MortgageTest extends AppTestBase {

    @Test
    public void equalInstalments() throws Exception {
        MortgageDuesActivity mortgage = AppHost.launch(MortgageDuesActivity.class);
        // A house price of 200 fills the loan field with 140 and the down payment with 60, so the
        // loan defaults to 70% of the price: 200 × 0.7 = 140 and 200 − 140 = 60.
        type(mortgage, R.id.ext_house_money_content, "200");
        assertEquals("140", text(mortgage, R.id.ext_money_total_content));
        assertEquals("首付60万元", text(mortgage, R.id.tv_money_content));
        // Overwriting the default loan with 100 gives the 1,000,000 yuan loan that the checked
        // figures assume.
        type(mortgage, R.id.ext_money_total_content, "100");
        click(mortgage.findViewById(R.id.btn_calculate));
        // P·r·(1+r)^n / ((1+r)^n − 1)
        assertEquals("6544.44", text(mortgage, R.id.tv_month_play_content));
        // The total is the unrounded monthly payment times 240; the rounded 6544.44 × 240 would
        // give 1570665.60, twelve cents short.
        assertEquals("1570665.72", text(mortgage, R.id.tv_to_month_play_total_content));
        // Interest is the total less the 1,000,000 principal.
        assertEquals("570665.72", text(mortgage, R.id.tv_interest_total_content));

        click(mortgage.findViewById(R.id.linear_repayment_layout));
        Activity schedule = AppHost.next(mortgage);
        assertEquals(RepaymentInfo.class, schedule.getClass());
        // The schedule has one row per month: 20 years × 12 = 240.
        assertEquals(240, ((ListView) schedule.findViewById(R.id.lv_repayment_info)).getAdapter().getCount());
    }

    @Test
    public void equalPrincipal() throws Exception {
        MortgageDuesActivity mortgage = AppHost.launch(MortgageDuesActivity.class);
        type(mortgage, R.id.ext_money_total_content, "100");
        click(mortgage.findViewById(R.id.radbtn_principal));
        click(mortgage.findViewById(R.id.btn_calculate));
        // first month P/n + P·r; falling by P/n·r; interest P·r·(n+1)/2
        assertEquals("首月月供(元)", text(mortgage, R.id.tv_month_play));
        // The first payment is 1,000,000 / 240 = 4166.67 of principal plus 1,000,000 × 0.049 / 12
        // = 4083.33 of interest.
        assertEquals("8250.00", text(mortgage, R.id.tv_month_play_content));
        // Each month the payment falls by 4166.67 × 0.049 / 12 ≈ 17.01, the interest on one
        // month's share of principal.
        assertEquals("17.01", text(mortgage, R.id.tv_month_decline_content));
        assertEquals("1492041.67", text(mortgage, R.id.tv_to_month_play_total_content));
        assertEquals("492041.67", text(mortgage, R.id.tv_interest_total_content));
    }

    @Test
    public void anEmptyOrZeroLoanIsNotCalculated() throws Exception {
        MortgageDuesActivity mortgage = AppHost.launch(MortgageDuesActivity.class);
        click(mortgage.findViewById(R.id.btn_calculate));
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast());
        type(mortgage, R.id.ext_money_total_content, "0");
        // Clearing the recorded toast makes the next assertion prove that a second toast came for
        // the zero loan, not reread the one from the empty field.
        ShadowToast.reset();
        click(mortgage.findViewById(R.id.btn_calculate));
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast());
        // The interest block stays hidden because no calculation ran.
        assertEquals(android.view.View.GONE, mortgage.findViewById(R.id.linear_full_interest).getVisibility());
    }

    @Test
    public void taxesDialogShowsTheFigures() throws Exception {
        NewHouseTaxesAndDuesDialog dialog = new NewHouseTaxesAndDuesDialog(AppHost.launch(MortgageDuesActivity.class));
        dialog.show();
        dialog.setInfo(1000000.0, 500.0, 30000.0, 3000.0, 1500.0);
        // The summed figure below adds all five amounts: 1,000,000 + 500 + 30,000 + 3,000 + 1,500
        // = 1,035,000 yuan, shown as 103.5 in units of ten thousand, like the 100 here.
        assertEquals("100万元", text(dialog.findViewById(R.id_2.tv_total_price)));
        assertEquals("30000元", text(dialog.findViewById(R.id_2.tv_deed_tax_price)));
        assertTrue(text(dialog.findViewById(R.id_2.tv_summation_price)).equals("103.5万元"));
    }
}
