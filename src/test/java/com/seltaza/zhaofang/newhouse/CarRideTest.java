/*
 * Drives the free car ride flow against the test server. A building's detail opens the reservation
 * screen, and an origin is picked from nearby places or from a search. The reservation then shows
 * what the platform and the user pay, and the route screen reached from the footprints list
 * reprices the ride and calls the car. The helpers chain screens started for a result: they launch
 * the intent the caller queued, then feed the started screen's result back, so startedForResult
 * must run before deliver for the same request. The payment stub's paid flag is shared static
 * state, set inside a test and reset after each one.
 */
package com.seltaza.zhaofang.newhouse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.netease.nim.uikit.NimUIKit;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.server.NewHouseRoutes;
import com.seltaza.zhaofang.ui.baiduroute.RouteTrackActivity;
import com.seltaza.zhaofang.ui.newhouse.CarReservationActivity;
import com.seltaza.zhaofang.ui.newhouse.LocationOriginActivity;
import com.seltaza.zhaofang.ui.newhouse.LookHousesFootprintActivity;
import com.seltaza.zhaofang.ui.newhouse.NewHouseDetailActivity;
import com.seltaza.zhaofang.ui.newhouse.SearchPoiActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.city;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.signIn;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.tap;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CarRideTest extends AppTestBase {

    /**
     * Runs after every test, so a paid answer switched on in one test never makes a later test's
     * payments succeed.
     */
    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    /**
     * Casts the found view to TextView, so the id must name a text view in the current layout, or
     * the cast or getText call throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The building's detail, its free car entry, the reservation screen. */
    private static Activity reservation(String buildId) throws Exception {
        Activity detail = AppHost.launch(NewHouseDetailActivity.class,
                NewHouseDetailActivity.callToDetail(RuntimeEnvironment.getApplication(), buildId, null, "1"));
        View freeCar = detail.findViewById(R.id.text_free_car);
        // The free car entry only becomes visible once the detail has loaded, so the tap waits for
        // it and the test fails if it is still hidden after 10 s.
        assertTrue(AppHost.pump(() -> freeCar.getVisibility() == View.VISIBLE, 10000));
        tap(freeCar);
        Activity reservation = AppHost.next(detail);
        assertEquals(CarReservationActivity.class, reservation.getClass());
        return reservation;
    }

    /** Launches the screen that the given one started for a result. */
    private static Activity startedForResult(Activity from) throws Exception {
        // Peeks rather than gets, so the queued request stays in place for deliver to consume
        // later; the intent's explicit component gives the class to launch with the same intent
        // and extras.
        return AppHost.launch(loadClass(shadowOf(from).peekNextStartedActivityForResult().intent), 
                shadowOf(from).peekNextStartedActivityForResult().intent);
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> loadClass(Intent intent) throws ClassNotFoundException {
        // The intent must carry an explicit component, since getComponent is read without a null
        // check.
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** The screen started for a result gets the result the started screen set. */
    private static void deliver(Activity from, Activity started) {
        // Consumes the queued request, so each startedForResult and deliver pair handles one
        // request; the result code and intent are whatever the started screen set before
        // finishing.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(request, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** The entry's place screen searches the keyword; its one place found is picked and goes back. */
    private static void pickFoundPlace(Activity from, View entry, String keyword) throws Exception {
        tap(entry);
        Activity origin = startedForResult(from);
        tap(origin.findViewById(R.id.edit_search));
        Activity search = startedForResult(origin);
        assertEquals(SearchPoiActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.et_search_context)).setText(keyword);
        ListView found = (ListView) search.findViewById(R.id.list_search);
        // The search must narrow to exactly one row within 10 s, so the keyword has to match a
        // single place on the test server.
        assertTrue(AppHost.pump(() -> found.getCount() == 1, 10000));
        tapRow(found, 0);
        // Results travel innermost first: the search's pick reaches the place screen, which
        // finishes and only then has a result for the caller.
        deliver(origin, search);
        assertTrue(origin.isFinishing());
        deliver(from, origin);
    }

    private static com.google.gson.JsonObject lastRide() {
        // Copies the server's rides and takes the last one in the collection's iteration order;
        // with no ride it throws IndexOutOfBoundsException, so call it only after a reservation.
        List<com.google.gson.JsonObject> rides = new ArrayList<>(NewHouseRoutes.of(server).rides.values());
        return rides.get(rides.size() - 1);
    }

    @Test
    public void carIsReservedFromAPlaceAroundTheUserAndTheConsultantIsCalled() throws Exception {
        city("1");
        signIn(server, "10001");
        Activity reservation = reservation("101");
        tap(reservation.findViewById(R.id.btn_reserve));
        // Reserving before an origin is chosen is refused with a toast, and the screen stays on
        // the form.
        assertEquals("请选择出发地点", ShadowToast.getTextOfLatestToast());

        // the origin: the places around the device's location
        tap(reservation.findViewById(R.id.text_origin));
        Activity origin = startedForResult(reservation);
        assertEquals(LocationOriginActivity.class, origin.getClass());
        ListView around = (ListView) origin.findViewById(R.id.lvPoiList);
        // The place screen lists two places around the device; row 0 is the one whose name then
        // shows as the origin.
        assertTrue(AppHost.pump(() -> around.getCount() == 2, 10000));
        tapRow(around, 0);
        assertTrue(origin.isFinishing());
        deliver(reservation, origin);
        assertEquals("望京地铁站", text(reservation, R.id.text_origin));

        // reserved: the consultant page; the platform pays the whole fare
        tap(reservation.findViewById(R.id.btn_reserve));
        // The same activity swaps in the ride layout after reserving, so txt_outset_location
        // exists only once the server has answered.
        assertTrue(AppHost.pump(() -> reservation.findViewById(R.id.txt_outset_location) != null, 10000));
        AppHost.pump(() -> true, 200);
        assertEquals("望京地铁站", text(reservation, R.id.txt_outset_location));
        assertEquals("望京SOHO公馆", text(reservation, R.id.txt_destination_location));
        assertEquals("看下一个楼盘", text(reservation, R.id.btn_pay_more_or_go_next));
        // A fare that the platform covers fully leaves the user 0 and hides the pay-more tips.
        assertEquals("0元", text(reservation, R.id.txt_need_pay_money));
        assertEquals(View.GONE, reservation.findViewById(R.id.txt_pay_more_tips).getVisibility());
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertEquals("您的顾问王顾问将全程陪同",
                ((TextView) welcome.findViewById(R.id.txt_welcome_whit_consultant_name)).getText().toString());
        assertEquals("张三，欢迎您", ((TextView) welcome.findViewById(R.id.txt_welcome_with_username)).getText().toString());
        // The server recorded the ride under the signed-in user.
        assertEquals("10001", lastRide().get("userId").getAsString());
        welcome.dismiss();

        // the call is recorded, then dialled or made as a voice call; chat
        tap(reservation.findViewById(R.id.ibtn_call));
        // The call is posted to the server before the dialog offers its choices, and the first
        // recorded call carries the phone shown.
        assertTrue(AppHost.pump(() -> !NewHouseRoutes.of(server).calls.isEmpty(), 10000));
        assertEquals("4008105010", NewHouseRoutes.of(server).calls.get(0).get("phone"));
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, call.findViewById(R.id.btn_hide_call).getVisibility());
        // btn_call starts a tel: intent, while btn_hide_call on a second dialog starts a voice
        // call to the consultant's account, seen through AVChatActivity.lastAccount.
        tap(call.findViewById(R.id.btn_call));
        assertEquals("tel:4008105010", shadowOf(reservation).getNextStartedActivity().getDataString());
        tap(reservation.findViewById(R.id.ibtn_call));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_hide_call));
        assertEquals("ld_501", AVChatActivity.lastAccount);
        tap(reservation.findViewById(R.id.ibtn_message));
        assertEquals("ld_501", NimUIKit.lastSession);

        // With nothing owed, the button moves on to the next building and finishes this screen.
        tap(reservation.findViewById(R.id.btn_pay_more_or_go_next));
        assertTrue(reservation.isFinishing());
    }

    @Test
    public void aFarOriginIsFoundBySearchAndTheRestIsPaidThenTheRideIsInTheFootprints() throws Exception {
        city("1");
        signIn(server, "10002");
        Activity reservation = reservation("104");
        // A far origin is not among the nearby places, so it comes from the search path instead.
        pickFoundPlace(reservation, reservation.findViewById(R.id.text_origin), "天安门");
        assertEquals("天安门广场", text(reservation, R.id.text_origin));

        // about 22 km: the platform pays 60元, the user the rest
        tap(reservation.findViewById(R.id.btn_reserve));
        assertTrue(AppHost.pump(() -> reservation.findViewById(R.id.txt_outset_location) != null, 10000));
        AppHost.pump(() -> true, 200);
        ShadowDialog.getLatestDialog().dismiss();
        // The owed amount is read back from the server's ride, so the label check does not redo
        // the fare in the test.
        String owed = lastRide().get("payUserMoney").getAsString();
        assertEquals("支付" + owed + "元，继续看房", text(reservation, R.id.btn_pay_more_or_go_next));
        assertEquals("60元", text(reservation, R.id.txt_uu_pay_money));
        assertTrue(text(reservation, R.id.txt_pay_more_tips).contains("20公里内、60元以内"));

        // the payment service answers unpaid; then paid
        tap(reservation.findViewById(R.id.btn_pay_more_or_go_next));
        assertTrue(AppHost.pump(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // An unpaid answer leaves the label and the amount owed unchanged, so the same button can
        // be tapped again.
        assertEquals("支付" + owed + "元，继续看房", text(reservation, R.id.btn_pay_more_or_go_next));
        PayTask.setPaidForTest(true);
        tap(reservation.findViewById(R.id.btn_pay_more_or_go_next));
        // After a paid answer the label switches to moving on, and the intention money tips are
        // cleared.
        assertTrue(AppHost.pump(() -> text(reservation, R.id.btn_pay_more_or_go_next).equals("看下一个楼盘"), 10000));
        assertEquals("", text(reservation, R.id.txt_intention_money_tips));
        assertTrue(lastRide().get("paid").getAsBoolean());

        // the footprints list the ride; a user who never rode has none
        Activity footprints = AppHost.launch(LookHousesFootprintActivity.class);
        ListView rides = (ListView) footprints.findViewById(R.id.parent_listview);
        // Exactly one ride belongs to this user, and its row shows origin then terminal.
        assertTrue(AppHost.pump(() -> rides.getCount() == 1, 10000));
        List<String> texts = new ArrayList<>();
        AppHost.collectTexts(rides, texts);
        assertTrue(texts.toString(), texts.contains("天安门广场 → 通州运河湾"));

        // the ride's car: a nearer origin and another terminal change the fare; called, its driver comes and it drives
        // on the map to the terminal
        tapRow(rides, 0);
        Activity route = AppHost.next(footprints);
        assertEquals(RouteTrackActivity.class, route.getClass());
        TextView price = (TextView) route.findViewById(R.id_2.text_price_car);
        // The fare starts near 71; a nearer origin brings it to about 60.1 and the new terminal to
        // about 46.1, which is under the 60 the platform covers, so the repriced ride leaves the
        // user 0.
        assertTrue(AppHost.pump(() -> price.getText().toString().startsWith("约71"), 10000));
        tap(route.findViewById(R.id_2.text_selecter_origin));
        Activity nearer = startedForResult(route);
        ListView around = (ListView) nearer.findViewById(R.id.lvPoiList);
        assertTrue(AppHost.pump(() -> around.getCount() == 2, 10000));
        // Row 1 this time, so the origin changes to the second nearby place.
        tapRow(around, 1);
        deliver(route, nearer);
        assertEquals("望京凯德Mall", text(route, R.id_2.text_origin));
        assertTrue(AppHost.pump(() -> price.getText().toString().startsWith("约60.1"), 10000));
        pickFoundPlace(route, route.findViewById(R.id_2.text_selecter_terminal), "天安门");
        assertTrue(AppHost.pump(() -> price.getText().toString().startsWith("约46.1"), 10000));
        tap(route.findViewById(R.id_2.btn_call_car));
        assertTrue(AppHost.pump(() -> route.findViewById(R.id.txt_driver_name) != null, 10000));
        assertEquals(lastRide().get("driverName").getAsString(), text(route, R.id.txt_driver_name));
        // the ride is priced again for the new route: the platform pays it all
        assertTrue(lastRide().get("payMoney").getAsString().startsWith("46.1"));
        assertEquals(0, lastRide().get("payUserMoney").getAsDouble(), 0);
        // Once the car is called, the origin and terminal pickers are hidden.
        assertEquals(View.GONE, route.findViewById(R.id_2.layout_selecter_site).getVisibility());
        // The marker list is read once, and its one car is checked again later, so the test sees
        // that marker move.
        List<Marker> cars = ((MapView) route.findViewById(R.id_2.bmapView)).getMap().markers;
        assertEquals(1, cars.size());
        // The arrival notice can take up to 15 s to be added to the layout.
        assertTrue(AppHost.pump(() -> route.findViewById(R.id.txt_notification) != null, 15000));
        assertEquals("已到达天安门广场", text(route, R.id.txt_notification));
        assertTrue(AppHost.pump(() -> cars.get(0).getPosition().latitude < 39.95, 5000));
        // The server's ride now starts at the nearer origin chosen on the route screen.
        assertEquals("望京凯德Mall", lastRide().get("startName").getAsString());
        tap(route.findViewById(R.id_2.drag_view1));
        // The drag view opens a web screen whose page address travels in the "url" extra.
        assertEquals("http://localhost:18080/page/safe", shadowOf(route).getNextStartedActivity().getStringExtra("url"));
        com.google.gson.JsonObject newcomer = new com.google.gson.JsonObject();
        newcomer.addProperty("userId", "10003");
        // The new user is added to the server with no rides, so their footprints must show the
        // empty state.
        server.users().put("10003", newcomer);
        signIn(server, "10003");
        Activity none = AppHost.launch(LookHousesFootprintActivity.class);
        assertTrue(AppHost.pump(() -> none.findViewById(R.id.rela_no_data).getVisibility() == View.VISIBLE, 10000));
    }
}
