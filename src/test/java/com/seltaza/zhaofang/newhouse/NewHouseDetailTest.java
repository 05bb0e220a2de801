/*
 * Checks the new-house detail screen. It opens from the home screen's hot list, and its tax
 * dialog, collecting with and without a user, and dialling the sales office are each exercised. A
 * last test shows how the bottom bar is built from what each building has. The detail helper
 * launches a building by id and waits until the bottom bar has children, since the bar fills only
 * after the building loads.
 */
package com.seltaza.zhaofang.newhouse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.server.NewHouseRoutes;
import com.seltaza.zhaofang.ui.MainActivity;
import com.seltaza.zhaofang.ui.account.LoginActivity;
import com.seltaza.zhaofang.ui.newhouse.NewHouseDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.city;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.signIn;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewHouseDetailTest extends AppTestBase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity detail(String buildId) throws Exception {
        Activity detail = AppHost.launch(NewHouseDetailActivity.class,
                NewHouseDetailActivity.callToDetail(org.robolectric.RuntimeEnvironment.getApplication(), buildId, null, "1"));
        // Fails for a building whose bottom bar stays empty, which is why the unknown building is
        // launched directly instead.
        assertTrue(AppHost.pump(() -> ((android.view.ViewGroup) detail.findViewById(R.id.layout_bottom)).getChildCount() > 0, 10000));
        return detail;
    }

    @Test
    public void hotNewHouseOpensItsDetailWithTaxesCollectAndCall() throws Exception {
        city("1");
        MainActivity main = AppHost.launch(MainActivity.class);
        android.view.ViewGroup hot = (android.view.ViewGroup) main.findViewById(R.id_2.lin_new_house);
        assertTrue(AppHost.pump(() -> hot.getChildCount() > 0, 10000));
        // The hot list's first entry is building 101, as the collect key later shows.
        hot.getChildAt(0).performClick();
        Activity detail = AppHost.next(main);
        assertEquals(NewHouseDetailActivity.class, detail.getClass());
        assertTrue(AppHost.pump(() -> text(detail, R.id.txt_build_name).equals("望京SOHO公馆"), 10000));
        assertEquals("30000元/㎡", text(detail, R.id.txt_price));
        assertEquals("朝阳区望京街10号", text(detail, R.id.txt_address));
        assertEquals("抵扣2万", text(detail, R.id.txt_rebate));

        // taxes on 89㎡ at 30000: 267万, deed tax 3%, in all 279.82万
        tap(detail.findViewById(R.id.tv_taxes));
        Dialog taxes = ShadowDialog.getLatestDialog();
        assertEquals("267万元", ((TextView) taxes.findViewById(R.id_2.tv_total_price)).getText().toString());
        // The deed tax is 3% of 2,670,000 yuan, that is 80,100, shown in yuan rather than 万.
        assertEquals("80100元", ((TextView) taxes.findViewById(R.id_2.tv_deed_tax_price)).getText().toString());
        assertEquals("279.82万元", ((TextView) taxes.findViewById(R.id_2.tv_summation_price)).getText().toString());
        taxes.dismiss();
        // another building's taxes: 180㎡ at 35000
        Activity other = detail("103");
        tap(other.findViewById(R.id.tv_taxes));
        assertEquals("630万元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id_2.tv_total_price)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // collect needs a user; then the server keeps it, and a second tap lets it go
        tap(detail.findViewById(R.id.text_collect));
        // Collecting without a user starts the login screen and leaves the label unchanged.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        signIn(server, "10001");
        tap(detail.findViewById(R.id.text_collect));
        assertTrue(AppHost.pump(() -> text(detail, R.id.text_collect).equals("已收藏"), 10000));
        assertTrue(NewHouseRoutes.of(server).collects.contains("10001/101"));
        tap(detail.findViewById(R.id.text_collect));
        assertTrue(AppHost.pump(() -> text(detail, R.id.text_collect).equals("收藏"), 10000));
        // The second tap removes the collect, leaving the server's set empty.
        assertTrue(NewHouseRoutes.of(server).collects.isEmpty());

        // the sales office is dialled
        tap(detail.findViewById(R.id.text_sales_department));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008100101", dial.getDataString());
    }

    @Test
    public void bottomBarFollowsTheBuildingsConsultantAndSalesOffice() throws Exception {
        // no consultant: collect and sales office
        Activity noCounselor = detail("102");
        // The bottom bar's buttons are added only when the building has them, so a missing button
        // is null rather than GONE.
        assertNull(noCounselor.findViewById(R.id.text_counselor));
        assertEquals(View.VISIBLE, noCounselor.findViewById(R.id.text_sales_department).getVisibility());
        // a consultant and no sales office: collect and consultant
        Activity counselorOnly = detail("104");
        assertNull(counselorOnly.findViewById(R.id.text_sales_department));
        assertEquals(View.GONE, counselorOnly.findViewById(R.id.view_pager).getVisibility());
        // an unknown building: the back end's message, no bottom bar
        Activity unknown = AppHost.launch(NewHouseDetailActivity.class, NewHouseDetailActivity.callToDetail(org.robolectric.RuntimeEnvironment.getApplication(), "999", null, "1"));
        // The condition never holds, so the pump runs its full second and its result is ignored,
        // giving the failed load time to show its toast.
        AppHost.pump(() -> false, 1000);
        assertEquals(0, ((android.view.ViewGroup) unknown.findViewById(R.id.layout_bottom)).getChildCount());
        // The toast carries the back end's message for a missing building.
        assertEquals("楼盘不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
