/*
 * Drives the app's home screen under Robolectric: before each test the splash screen runs until it
 * finishes, then a test launches the main screen, clicks views and checks the intents it starts,
 * the screens those intents open and the data the test server holds. The helpers openMain, tap and
 * tapView share the main field, so main must be set by openMain or a direct launch before either
 * tap helper runs. tap walks up from a view found by its text to the first clickable ancestor,
 * clicks it and returns the next intent the main screen started. The coupon tests sign a user in
 * through PersonalRepository before the main screen starts, and the coupon dialog is then expected
 * without any click.
 */
package com.seltaza.zhaofang.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hftsoft.utils.Reqsecurer;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.EmptyPageActivity;
import com.seltaza.zhaofang.ui.MainActivity;
import com.seltaza.zhaofang.ui.SplashActivity;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.ui.account.LoginActivity;
import com.seltaza.zhaofang.ui.business.CityListActivity;
import com.seltaza.zhaofang.ui.entrust.DiscountGetDialog;
import com.seltaza.zhaofang.ui.house.HouseListActivity;
import com.seltaza.zhaofang.ui.house.PrivilegeFindHouseActivity;
import com.seltaza.zhaofang.ui.newhouse.NewHouseDetailActivity;
import com.seltaza.zhaofang.ui.newhouse.NewHouseListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's actions, from the main screen the start reaches. */
public class HomeActionsTest extends AppTestBase {

    /**
     * Set by openMain or by a test itself; tap and tapView read started intents from its shadow,
     * so it must point at the screen that was clicked.
     */
    private MainActivity main;

    @Before
    public void loadCities() throws Exception {
        // The pump result is not asserted here, so setup goes on even when the splash has not
        // finished within ten seconds.
        Activity splash = AppHost.launch(SplashActivity.class);
        AppHost.pump(splash::isFinishing, 10000);
    }

    /**
     * Launches the main screen and waits up to ten seconds for the home menu container to get its
     * first child, so that tap can find menu entries by their text; the assertion fails the test
     * if the menu never fills.
     */
    private void openMain() throws Exception {
        main = AppHost.launch(MainActivity.class);
        ViewGroup menu = (ViewGroup) main.findViewById(R.id.linear_home_menu);
        assertTrue(AppHost.pump(() -> menu.getChildCount() > 0, 10000));
    }

    /**
     * Entry labels are often plain text views inside a clickable row, so the click goes to the
     * nearest clickable view at or above the found one.
     */
    private Intent tap(String text) throws Exception {
        View view = AppHost.findByText(main.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.pump(() -> true, 1000);
        // Each call consumes one started intent from the shadow's queue; null means the click
        // started no screen.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void switchingTheCityShowsItsNameMenuAndHouses() throws Exception {
        openMain();
        // The city label starts the city list for a result, and the request intent is kept so the
        // result can later be handed back for that same request.
        main.findViewById(R.id_2.tv_city_name).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CityListActivity.class.getName(), pick.getComponent().getClassName());
        // back closes a screen that holds no fragment
        Activity left = AppHost.launch(CityListActivity.class, pick);
        left.onBackPressed();
        assertTrue(left.isFinishing());
        // A second instance is launched for the real pick, since the first one has already
        // finished.
        Activity cities = AppHost.launch(CityListActivity.class, pick);
        ListView list = (ListView) cities.findViewById(R.id.list_city);
        // Waits for the three cities the test server lists; position 1 is then clicked, and the
        // check below expects 上海 to become the current city.
        AppHost.pump(() -> list.getCount() == 3, 10000);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(cities.isFinishing());
        // The result carries a null data intent, so the check below passes only if the main screen
        // learns the new city without reading result data.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null);

        TextView cityName = (TextView) main.findViewById(R.id_2.tv_city_name);
        // Passes only when the city label, a menu entry and a house listing of the new city all
        // show within ten seconds.
        assertTrue(AppHost.pump(() -> "上海".contentEquals(cityName.getText())
                && AppHost.findByText(main.getWindow().getDecorView(), "海景度假") != null
                && AppHost.findByText(main.getWindow().getDecorView(), "陆家嘴滨江苑") != null, 10000));
    }

    @Test
    public void bannersAndMenuEntriesOpenTheirScreens() throws Exception {
        openMain();
        // tap needs the banner text to be present, so the test waits for the banners to load
        // first.
        assertTrue(AppHost.pump(() -> AppHost.findByText(main.getWindow().getDecorView(), "春季购房节") != null, 10000));
        Intent web = tap("春季购房节");
        assertEquals(Web2Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("春季购房节", web.getStringExtra("title"));
        Web2Activity page = AppHost.launch(Web2Activity.class, web);
        // The page holds a com.tencent.smtt.sdk WebView; getView gives the system WebView under
        // it, whose shadow records the last loaded URL.
        android.webkit.WebView system = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.web_view)).getView();
        assertEquals(web.getStringExtra("url"), shadowOf(system).getLastLoadedUrl());

        // This menu entry starts an implicit intent by action, with case_type as the string "1",
        // rather than naming a class.
        Intent houses = tap("二手房");
        assertEquals("com.seltaza.zhaofang.action.HOUSE_LIST", houses.getAction());
        assertEquals("1", houses.getStringExtra("case_type"));
        // This entry opens EmptyPageActivity with the int extra type set to 1 instead of a screen
        // of its own.
        Intent closed = tap("房价地图");
        assertEquals(EmptyPageActivity.class.getName(), closed.getComponent().getClassName());
        assertEquals(1, closed.getIntExtra("type", 0));
        // Signed out, the entrust entry leads to the login screen.
        assertEquals(LoginActivity.class.getName(), tap("委托找房").getComponent().getClassName());
        // signed in, the entry's action opens its screen
        PersonalRepository.getInstance().saveUserInfo(new Gson().fromJson(server.users().get("10001"), UserModel.class));
        // The signed-in intent is resolved through the package manager, which gives the target
        // class whether the intent names a class or only an action.
        assertEquals(PrivilegeFindHouseActivity.class.getName(), main.getPackageManager()
                .resolveActivity(tap("委托找房"), 0).activityInfo.name);

        // the entrust banner, the recommended second-hand entry and a hot new house
        assertEquals(PrivilegeFindHouseActivity.class.getName(), tapView(main.findViewById(R.id_2.ibtn_find_entrust)).getComponent().getClassName());
        // The second-hand recommendation uses an explicit intent to HouseListActivity with the
        // same case_type "1" the menu entry sends by action.
        Intent secondHand = tapView(main.findViewById(R.id_2.lin_second_hand_house_recommend));
        assertEquals(HouseListActivity.class.getName(), secondHand.getComponent().getClassName());
        assertEquals("1", secondHand.getStringExtra("case_type"));
        // New houses fill their container separately, so the test waits for a first child before
        // opening it.
        assertTrue(AppHost.pump(() -> ((ViewGroup) main.findViewById(R.id_2.lin_new_house)).getChildCount() > 0, 10000));
        Intent detail = tapView(((ViewGroup) main.findViewById(R.id_2.lin_new_house)).getChildAt(0));
        assertEquals(NewHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(NewHouseListActivity.class.getName(), tapView(main.findViewById(R.id_2.lin_look_more)).getComponent().getClassName());
    }

    /**
     * Like tap, but clicks the given view itself without searching by text or walking up to a
     * clickable parent.
     */
    private Intent tapView(View view) throws Exception {
        view.performClick();
        AppHost.pump(() -> true, 1000);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aSignedInUserClaimsTheCouponWithTheSmsCode() throws Exception {
        // Signing in before the launch is what makes the main screen offer the coupon dialog on
        // start.
        PersonalRepository.getInstance().saveUserInfo(new Gson().fromJson(server.users().get("10001"), UserModel.class));
        main = AppHost.launch(MainActivity.class);
        assertTrue(AppHost.pump(() -> ShadowDialog.getLatestDialog() instanceof DiscountGetDialog, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While the coupon is unclaimed its entry is visible and shows the amount 500.
        assertEquals(View.VISIBLE, main.findViewById(R.id_2.frame_discount).getVisibility());
        assertEquals("500", ((TextView) main.findViewById(R.id_2.tv_discount_money)).getText().toString());

        ((EditText) dialog.findViewById(R.id.edit_phone)).setText("13900000001");
        // Requests an SMS code; the test server records the code per phone, and lastCode returns
        // it.
        dialog.findViewById(R.id.tv_auth_code).performClick();
        assertTrue(AppHost.pump(() -> server.lastCode("13900000001") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000));
        ((EditText) dialog.findViewById(R.id.edit_auth_code)).setText("wrong");
        // A wrong code is refused with a toast and the dialog stays open for another try.
        dialog.findViewById(R.id.rel_commit).performClick();
        assertTrue(AppHost.pump(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edit_auth_code)).setText(server.lastCode("13900000001"));
        dialog.findViewById(R.id.rel_commit).performClick();
        assertTrue(AppHost.pump(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Claiming hides the coupon entry, stores the phone in the saved user in the form
        // Reqsecurer.encrypt gives, and records the coupon on the server under the key 10001/3/1.
        assertEquals(View.GONE, main.findViewById(R.id_2.frame_discount).getVisibility());
        assertEquals(Reqsecurer.encrypt("13900000001"), PersonalRepository.getInstance().getUserInfos().getMobile());
        assertTrue(server.coupons.contains("10001/3/1"));
    }

    @Test
    public void afterARotationTheCouponOpensOnTheScreenShown() throws Exception {
        // User 19003 is added to the server's users before signing in, so the server knows the
        // signed-in user.
        JsonObject fixture = new JsonObject();
        fixture.addProperty("userId", "19003");
        fixture.addProperty("type", "1");
        server.users().put("19003", fixture);
        PersonalRepository.getInstance().saveUserInfo(new Gson().fromJson(fixture, UserModel.class));
        // Built through a controller, unlike AppHost.launch, so the same screen can be recreated
        // as on a rotation.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AppHost.pump(() -> ShadowDialog.getLatestDialog() instanceof DiscountGetDialog, 10000));
        // Dismissing leaves the coupon unclaimed, so its entry is expected to show again on the
        // recreated screen.
        ShadowDialog.getLatestDialog().dismiss();
        // recreate gives a new MainActivity instance, and main is repointed to it so later lookups
        // use the shown screen.
        main = controller.recreate().get();
        View entry = main.findViewById(R.id_2.frame_discount);
        assertTrue(AppHost.pump(() -> entry.getVisibility() == View.VISIBLE, 10000));
        entry.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's base context must be the recreated activity, which proves the entry opens
        // its dialog on the new screen and not on the one destroyed by recreation.
        assertEquals(main, ((ContextWrapper) dialog.getContext()).getBaseContext());
    }
}
