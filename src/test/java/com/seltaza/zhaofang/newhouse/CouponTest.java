/*
 * Walks the coupon purchase: the list's coupon tab opens the rebate houses, and their type button
 * switches between the two kinds of house. The banner then opens the coupon gate, whose pay button
 * first demands a login and then places an order paid through the Alipay stub. The stub's static
 * paid flag decides the answer and is reset after the test. The unpaid try is read back as order
 * DK1 and the tips page's paid try as DK2.
 */
package com.seltaza.zhaofang.newhouse;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.server.NewHouseRoutes;
import com.seltaza.zhaofang.ui.account.LoginActivity;
import com.seltaza.zhaofang.ui.newhouse.DeductionGateActivity;
import com.seltaza.zhaofang.ui.newhouse.DeductionHousesActivity;
import com.seltaza.zhaofang.ui.newhouse.GettingTipsActivity;
import com.seltaza.zhaofang.ui.newhouse.NewHouseListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.city;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.names;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.signIn;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CouponTest extends AppTestBase {

    /**
     * Resets the stub's paid flag, which the test turns on before paying from the tips page.
     */
    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    @Test
    public void couponTabListsRebateHousesAndTheCouponIsPaidThroughThePaymentService() throws Exception {
        city("1");
        Activity list = AppHost.launch(NewHouseListActivity.class);
        // The coupon tab shows only after the city's list has loaded.
        assertTrue(AppHost.pump(() -> list.findViewById(R.id.check_coupon).getVisibility() == android.view.View.VISIBLE, 10000));
        tap(list.findViewById(R.id.check_coupon));
        Activity houses = AppHost.next(list);
        assertEquals(DeductionHousesActivity.class, houses.getClass());
        ListView rows = (ListView) houses.findViewById(R.id.list_view);
        assertTrue(AppHost.pump(() -> names(rows).equals(Arrays.asList("望京SOHO公馆", "朝阳公园壹号")), 10000));
        tap(houses.findViewById(R.id.btn_rebate_type));
        assertTrue(AppHost.pump(() -> names(rows).equals(Arrays.asList("通州运河湾")), 10000));
        // After switching, the type button offers the way back to the coupon houses.
        assertEquals("看抵扣券楼盘", ((TextView) houses.findViewById(R.id.btn_rebate_type)).getText().toString());

        // the coupon: its price, and paying needs a user
        tap(houses.findViewById(R.id.iv_banner));
        Activity gate = AppHost.next(houses);
        assertEquals(DeductionGateActivity.class, gate.getClass());
        TextView realPrice = (TextView) gate.findViewById(R.id.tv_real_price);
        assertTrue(AppHost.pump(() -> realPrice.getText().toString().equals("购房抵20000元"), 10000));
        assertEquals("99元", ((TextView) gate.findViewById(R.id.tv_price)).getText().toString());
        tap(gate.findViewById(R.id.btn_pay));
        // With no user signed in, paying starts the login screen instead of an order.
        assertEquals(LoginActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());

        // the payment service answers unpaid: the order stays unpaid and the screen open
        signIn(server, "10001");
        tap(gate.findViewById(R.id.btn_pay));
        // The unpaid answer comes back as a toast, while the order stays on the server with its
        // user and paid false.
        assertTrue(AppHost.pump(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), 10000));
        JsonObject order = NewHouseRoutes.of(server).orders.get("DK1");
        assertEquals("10001", order.get("userId").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(gate.isFinishing());

        // the tips page, whose button pays too; a paid answer marks the order paid
        tap(gate.findViewById(R.id.tv_tips));
        Activity tips = AppHost.next(gate);
        assertEquals(GettingTipsActivity.class, tips.getClass());
        // The tips page loads a web page carrying the cityId that city("1") chose.
        assertEquals("http://localhost:18080/page/coupon/tips?cityId=1",
                shadowOf((android.webkit.WebView) tips.findViewById(R.id_2.web_tips)).getLastLoadedUrl());
        PayTask.setPaidForTest(true);
        tap(tips.findViewById(R.id_2.btn_pay));
        // A paid answer finishes the tips screen and shows the success toast.
        assertTrue(AppHost.pump(tips::isFinishing, 10000));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(NewHouseRoutes.of(server).orders.get("DK2").get("paid").getAsBoolean());
    }
}
