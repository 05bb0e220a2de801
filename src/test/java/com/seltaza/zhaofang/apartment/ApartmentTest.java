/*
 * Exercises the apartment screens against the inherited server, with Beijing saved as the current
 * city before each test. It covers the list with paging, filter popups and sorting; search with
 * suggestions; the detail page with photos, rooms, nearby places and the favourite; subscriptions;
 * and full-screen room photos. Screens are started with AppHost.launch or picked up with
 * AppHost.next after a tap, and data that loads later is awaited by polling AppHost.pump. Filters
 * and sorts are chosen by tapping rows of the latest popup window, and search results are handed
 * back to the list by hand through Robolectric's activity shadow.
 */
package com.seltaza.zhaofang.apartment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.ApartmentModel;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.apartment.activity.ApartmentDetailHZActivity;
import com.seltaza.zhaofang.ui.apartment.activity.ApartmentListActivity;
import com.seltaza.zhaofang.ui.apartment.activity.ApartmentSearchActivity;
import com.seltaza.zhaofang.ui.apartment.activity.ApartmentSubscribeListActivity;
import com.seltaza.zhaofang.ui.apartment.activity.RoomPhotoViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApartmentTest extends AppTestBase {

    @Before
    public void inBeijing() {
        // Every test starts with city id 1 saved as the current location, and the list counts
        // below depend on that city.
        CommonRepository.getInstance().saveCurrentLocate(new Gson().fromJson("{\"cityID\":\"1\",\"cityName\":\"北京\"}", CityModel.class), true);
    }

    /** Runs the main looper once more, so that Butterknife takes taps again in the next test. */
    @After
    public void idle() throws InterruptedException {
        AppHost.pump(() -> true, 100);
    }

    @Test
    public void theMenuActionListsTheCityApartmentsAndFiltersNarrowThemDownToTheEmptyState() throws Exception {
        Intent action = new Intent("com.seltaza.zhaofang.action.APARTMENT_LIST");
        // Resolving the menu action through the manifest proves that the action is declared for
        // the list screen.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(action, 0);
        assertEquals(ApartmentListActivity.class.getName(), target.activityInfo.name);
        Activity list = AppHost.launch(ApartmentListActivity.class, action);
        ListView listView = (ListView) list.findViewById(R.id.apartment_listView);
        // The first page holds 10 rows.
        assertTrue(AppHost.pump(() -> listView.getAdapter().getCount() == 10, 10000));
        // the last row shown loads the second page: 12 apartments in Beijing
        listView.setSelection(9);
        assertTrue(AppHost.pump(() -> listView.getAdapter().getCount() == 12, 10000));

        // Price option 1 leaves two apartments, the cheapest at 1800, and the filter's checkbox
        // takes the option's label.
        pick(list, R.id.check_price, 1);
        assertTrue(AppHost.pump(() -> listView.getAdapter().getCount() == 2, 10000));
        assertEquals("2000元以下", ((CheckBox) list.findViewById(R.id.check_price)).getText().toString());
        assertEquals(1800, item(listView, 0).getPrice());

        // Sort option 0 and price option 0 undo the earlier choices before sort option 2 is
        // applied.
        list.findViewById(R.id.sort).performClick();
        choose(0);
        pick(list, R.id.check_price, 0);
        list.findViewById(R.id.sort).performClick();
        choose(2);
        // With no price filter the list is back to full pages, and sort option 2 puts the 5300
        // apartment first.
        assertTrue(AppHost.pump(() -> listView.getAdapter().getCount() >= 10 && item(listView, 0).getPrice() == 5300, 10000));

        // Region option 1 leaves three apartments, the first of them in Chaoyang.
        pick(list, R.id.check_quyu, 1);
        assertTrue(AppHost.pump(() -> listView.getAdapter().getCount() == 3, 10000));
        assertEquals("朝阳", item(listView, 0).getRegionName());
        // Adding house type option 3 matches nothing: the empty view shows, the list frame hides
        // and the adapter is empty.
        pick(list, R.id.check_house_type, 3);
        assertTrue(AppHost.pump(() -> list.findViewById(R.id.rela_enpty_list).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, list.findViewById(R.id.frame_list).getVisibility());
        assertEquals(0, listView.getAdapter().getCount());
    }

    @Test
    public void aSearchSuggestsAndNarrowsTheListAndOneWithNoMatchShowsTheEmptyState() throws Exception {
        Activity list = AppHost.launch(ApartmentListActivity.class);
        ListView listView = (ListView) list.findViewById(R.id.apartment_listView);
        assertTrue(AppHost.pump(() -> listView.getAdapter().getCount() == 10, 10000));

        Activity search = openSearch(list);
        ListView suggestions = (ListView) search.findViewById(R.id.list_search);
        ((EditText) search.findViewById(R.id.et_search_context)).setText("望京");
        // Suggestions arrive after typing, so their count is awaited.
        assertTrue(AppHost.pump(() -> suggestions.getAdapter().getCount() == 3, 10000));
        assertEquals("魔方公寓·望京店", suggestions.getAdapter().getItem(0));
        // Tapping the first suggestion finishes the search screen with a result, which
        // returnResult hands back to the list.
        suggestions.performItemClick(null, 0, 0);
        returnResult(list, search);
        assertTrue(AppHost.pump(() -> listView.getAdapter().getCount() == 1, 10000));
        assertEquals("魔方公寓·望京店", ((TextView) list.findViewById(R.id.search_text)).getText().toString());

        // Clearing the search restores the full first page and hides the clear button.
        list.findViewById(R.id.search_clear).performClick();
        assertTrue(AppHost.pump(() -> listView.getAdapter().getCount() == 10, 10000));
        assertEquals(View.GONE, list.findViewById(R.id.search_clear).getVisibility());

        search = openSearch(list);
        ((EditText) search.findViewById(R.id.et_search_context)).setText("火星");
        // The condition never holds, so this waits the full 500 ms to give suggestions time to
        // arrive; read at once, the zero count would prove nothing.
        AppHost.pump(() -> false, 500);
        assertEquals(0, ((ListView) search.findViewById(R.id.list_search)).getAdapter().getCount());
        // Searching without picking a suggestion still finishes with a result, and the list then
        // shows its empty view.
        search.findViewById(R.id.btn_search).performClick();
        returnResult(list, search);
        assertTrue(AppHost.pump(() -> list.findViewById(R.id.rela_enpty_list).getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void theDetailShowsPhotosInfoRoomsSurroundingsAndTheFavourite() throws Exception {
        signIn();
        ApartmentDetailHZActivity detail = openDetail("3001");
        // The indicator counts from one: page index 2 shows as 3 of 3.
        assertEquals("1/3", ((TextView) detail.findViewById(R.id.img_pager_indicator)).getText().toString());
        ((ViewPager) detail.findViewById(R.id.adv_pager)).setCurrentItem(2);
        assertEquals("3/3", ((TextView) detail.findViewById(R.id.img_pager_indicator)).getText().toString());
        List<String> texts = new ArrayList<>();
        // Gathers every text under the window's root so that labels can be found anywhere; the
        // list itself is the failure message.
        AppHost.collectTexts(detail.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("租金：1800元/月起") && texts.contains("A101 舒适单间") && texts.contains("B102 一居室")
                && texts.contains("押一付一") && texts.contains("空调") && texts.contains("望京公交站 200米"));
        // Apartment 3001 has two rooms.
        assertEquals(2, ((ListView) detail.findViewById(R.id.listview)).getAdapter().getCount());

        // a type with no place near shows the word that there is none
        detail.findViewById(R.id.btn_poi_fitness).performClick();
        // The fitness type has no place near, and the school type has at least one.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.peripheral_matching).getVisibility());
        detail.findViewById(R.id.btn_poi_school).performClick();
        assertEquals(View.GONE, detail.findViewById(R.id.peripheral_matching).getVisibility());

        detail.findViewById(R.id.lin_collect).performClick();
        TextView collect = (TextView) detail.findViewById(R.id.tv_collect);
        // Favouriting answers later, so the wait ends when the label changes.
        assertTrue(AppHost.pump(() -> "已收藏".equals(collect.getText().toString()), 10000));
        // the API stand-in keeps it
        assertEquals("已收藏", ((TextView) openDetail("3001").findViewById(R.id.tv_collect)).getText().toString());
    }

    @Test
    public void aSubscribedApartmentShowsInTheSubscriptions() throws Exception {
        signIn();
        Activity empty = AppHost.launch(ApartmentSubscribeListActivity.class);
        // Before anything is subscribed, the signed-in user's subscription list shows its no-data
        // view.
        assertTrue(AppHost.pump(() -> empty.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE, 10000));

        // an apartment without subscriptions has the call and chat bar
        ApartmentDetailHZActivity normal = openDetail("3004");
        assertTrue(normal.findViewById(R.id.tv_apartment_consult) != null);

        ApartmentDetailHZActivity detail = openDetail("3002");
        TextView subscribe = (TextView) detail.findViewById(R.id.tv_apartment_subscribe);
        assertEquals("预约看房", subscribe.getText().toString());
        subscribe.performClick();
        assertTrue(AppHost.pump(() -> "已预约，查看我的预约".equals(subscribe.getText().toString()), 10000));
        // Lets the looper run so that the second tap on the same view is accepted.
        AppHost.pump(() -> true, 100);
        // Once the apartment is subscribed, the same button opens the subscription list.
        subscribe.performClick();
        Activity subscriptions = AppHost.next(detail);
        assertEquals(ApartmentSubscribeListActivity.class, subscriptions.getClass());
        ListView listView = (ListView) subscriptions.findViewById(R.id.apartment_listView);
        assertTrue(AppHost.pump(() -> listView.getAdapter().getCount() == 1, 10000));
        assertEquals("自如寓·中关村店", item(listView, 0).getName());
    }

    @Test
    public void aRoomOpensItsPhotosFullScreen() throws Exception {
        ApartmentDetailHZActivity detail = openDetail("3001");
        ListView rooms = (ListView) detail.findViewById(R.id.listview);
        // Tapping the first room opens its photos, with the indicator starting at 1 of 2.
        rooms.performItemClick(null, 0, 0);
        Activity photos = AppHost.next(detail);
        assertEquals(RoomPhotoViewActivity.class, photos.getClass());
        TextView index = (TextView) photos.findViewById(R.id.tv_index);
        assertEquals("1/2", index.getText().toString());
        ((ViewPager) photos.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertEquals("2/2", index.getText().toString());
        photos.findViewById(R.id.home).performClick();
        // The home button finishes the photo screen.
        assertTrue(photos.isFinishing());
    }

    private void signIn() {
        // Signs in as the server's user 10001 by storing its JSON record, converted with Gson, in
        // the repository.
        PersonalRepository.getInstance().saveUserInfo(new Gson().fromJson(server.users().get("10001"), UserModel.class));
    }

    private static ApartmentDetailHZActivity openDetail(String id) throws InterruptedException {
        ApartmentDetailHZActivity detail = AppHost.launch(ApartmentDetailHZActivity.class,
                new Intent().putExtra(ApartmentDetailHZActivity.EXTRA_APARTMENT_ID, id));
        TextView title = (TextView) detail.findViewById(R.id.tv_title);
        // A non-empty title means the detail data has arrived.
        assertTrue(AppHost.pump(() -> title.length() > 0, 10000));
        return detail;
    }

    /**
     * Returns the row's model; the adapter must hold ApartmentModel items.
     */
    private static ApartmentModel item(ListView listView, int position) {
        ListAdapter adapter = listView.getAdapter();
        return (ApartmentModel) adapter.getItem(position);
    }

    /** Checks the filter and picks the option at the position (0: unlimited). */
    private static void pick(Activity list, int filter, int position) throws InterruptedException {
        ((CheckBox) list.findViewById(filter)).setChecked(true);
        // Checking the box opens its popup, and choose then taps the row.
        choose(position);
    }

    private static void choose(int position) throws InterruptedException {
        // The latest popup window's content must be the options ListView; any other content fails
        // the cast.
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        options.performItemClick(null, position, 0);
        // Lets the looper run so that the next tap is taken.
        AppHost.pump(() -> true, 100);
    }

    private static Activity openSearch(Activity list) throws Exception {
        // The looper runs first so that the search tap is not ignored after earlier taps.
        AppHost.pump(() -> true, 100);
        list.findViewById(R.id.rela_search).performClick();
        Activity search = AppHost.next(list);
        assertEquals(ApartmentSearchActivity.class, search.getClass());
        return search;
    }

    private static void returnResult(Activity list, Activity search) {
        // The search screen must already have finished; its result intent is then delivered to the
        // list as RESULT_OK, for a request that names the search screen.
        assertTrue(search.isFinishing());
        shadowOf(list).receiveResult(new Intent(list, ApartmentSearchActivity.class), Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }
}
