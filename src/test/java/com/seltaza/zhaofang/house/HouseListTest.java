/*
 * Covers the second-hand house list. Reached from the main screen after the splash and guide, it
 * loads a city's houses ten to a page with an advert among them, turns banners, narrows by room,
 * loads the next page on a pull-up and stops at the last page. With no match, it swaps the list
 * for an entrust entry. Its static helpers are shared with the other house tests: startToMain runs
 * the app's start, item casts an adapter entry to HouseListBean, choose taps an option in the
 * latest dialog, and pull drags a finger over the list's loading layout.
 */
package com.seltaza.zhaofang.house;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.HouseListBean;
import com.seltaza.zhaofang.ui.SplashActivity;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.ui.house.HouseListActivity;
import com.seltaza.zhaofang.ui.house.PrivilegeFindHouseActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HouseListTest extends AppTestBase {

    /** Butterknife takes the next click once the main looper has run: let it run before the next test. */
    @After
    public void letTheNextClickThrough() throws InterruptedException {
        AppHost.pump(() -> true, 100);
    }

    @Test
    public void secondHandEntryListsTheCityHousesAFilterNarrowsThemAndTheNextPageLoads() throws Exception {
        Activity main = startToMain();
        // the home menu's action reaches the list too
        assertEquals(HouseListActivity.class.getName(), main.getPackageManager()
                .resolveActivity(new Intent("com.seltaza.zhaofang.action.HOUSE_LIST"), 0).activityInfo.name);
        main.findViewById(R.id_2.lin_second_hand_house_recommend).performClick();
        Activity list = AppHost.next(main);
        assertEquals(HouseListActivity.class, list.getClass());
        ListView houses = (ListView) list.findViewById(R.id_2.house_listView);
        // 14 houses for sale in 北京: the first 10, with the city's advert after the fifth
        assertTrue(AppHost.pump(() -> houses.getAdapter().getCount() == 11, 10000));
        assertTrue(ShadowToast.showedToast("该区域有14套房源"));
        assertTrue(item(houses, 5).isAd());
        assertEquals("朝阳精装1室1厅", item(houses, 0).getTitle());

        // the city's banners turn above the list, a tap opens a banner's page; the building banner is the hot entry
        ViewPager banners = (ViewPager) list.findViewById(R.id.banner_pager);
        assertEquals(View.VISIBLE, list.findViewById(R.id_2.toolbar_container).getVisibility());
        assertEquals(2, banners.getAdapter().getCount());
        // The banners turn on their own; within 8 seconds the pager must have moved from the first
        // banner to the second.
        assertTrue(AppHost.pump(() -> banners.getCurrentItem() == 1, 8000));
        banners.getChildAt(0).performClick();
        // The started intent's url extra holds the first banner's page address, with its name
        // percent-encoded.
        assertEquals("http://localhost:18080/page/activity?name=%E6%98%A5%E5%AD%A3%E8%B4%AD%E6%88%BF%E8%8A%82", shadowOf(list).getNextStartedActivity().getStringExtra("url"));
        View hot = list.findViewById(R.id_2.rel_hot_datang);
        assertTrue(AppHost.pump(() -> hot.getVisibility() == View.VISIBLE, 5000));
        hot.performClick();
        assertEquals(Web2Activity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // the room filter: two rooms
        list.findViewById(R.id_2.check_house_type).performClick();
        choose("二室");
        // Six entries come back; the loop checks positions 0 to 4 for two rooms and case type 1,
        // leaving position 5 unasserted.
        assertTrue(AppHost.pump(() -> houses.getAdapter().getCount() == 6, 10000));
        for (int i = 0; i < 5; i++) {
            assertEquals(2, item(houses, i).getRoom());
            assertEquals("1", item(houses, i).getCaseType());
        }
        // no filter, then pulled up at the end: the second page, the last 4
        clearTheFilterAndPullUp(list, houses);
        // The second page holds the remaining 14 − 10 = 4 houses, so position 3 is the last one,
        // house 1057.
        assertEquals("1057", item(houses, 3).getHouseId());
        // no third page is asked for
        houses.setSelection(3);
        AppHost.pump(() -> true, 200);
        pull(list, -400);
        // A never-true condition waits the full 300 ms, so a third page, had one been asked for,
        // would have arrived before the count is checked.
        AppHost.pump(() -> false, 300);
        assertTrue(ShadowToast.showedToast("没有更多房源了"));
        assertEquals(4, houses.getAdapter().getCount());
        // the filters cleared after the end: the first page again, and a pull-up loads the next
        clearTheFilterAndPullUp(list, houses);
    }

    /** The room filter set to 不限 lists the first page of 11; pulled up at its end, the second page of 4 follows. */
    private static void clearTheFilterAndPullUp(Activity list, ListView houses) throws InterruptedException {
        list.findViewById(R.id_2.check_house_type).performClick();
        choose("不限");
        // Choosing 不限 reloads from the first page of 11 entries; selecting position 10 puts the
        // list at its end before the pull.
        assertTrue(AppHost.pump(() -> houses.getAdapter().getCount() == 11, 10000));
        houses.setSelection(10);
        AppHost.pump(() -> true, 200);
        pull(list, -400);
        // The count falls from 11 to 4, so the second page replaces the first in the adapter
        // rather than growing it.
        assertTrue(AppHost.pump(() -> houses.getAdapter().getCount() == 4, 10000));
    }

    @Test
    public void noMatchingHouseShowsTheEntrustEntry() throws Exception {
        Activity list = AppHost.launch(HouseListActivity.class, new Intent().putExtra("case_type", "1")
                .putExtra("searchContext", "别墅"));
        View entrust = list.findViewById(R.id_2.linear_start_entrust);
        // A search with no match shows the entrust entry and hides both the list frame and the
        // sort and map bar.
        assertTrue(AppHost.pump(() -> entrust.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, list.findViewById(R.id_2.frame_list).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id_2.rl_sort_map_view).getVisibility());
        list.findViewById(R.id_2.btn_release).performClick();
        assertEquals(PrivilegeFindHouseActivity.class, AppHost.next(list).getClass());

        // clearing the search lists all; a sort and a filter that leaves nothing bring the entry back
        list.findViewById(R.id_2.search_clear).performClick();
        ListView houses = (ListView) list.findViewById(R.id_2.house_listView);
        assertTrue(AppHost.pump(() -> houses.getAdapter() != null && houses.getAdapter().getCount() > 0
                && list.findViewById(R.id_2.frame_list).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, entrust.getVisibility());
        list.findViewById(R.id_2.sort).performClick();
        choose("总价从高到低");
        // After sorting by total price from high to low, the highest price comes first.
        assertTrue(AppHost.pump(() -> "1200万".equals(item(houses, 0).getPriceText()), 10000));
        list.findViewById(R.id_2.check_house_type).performClick();
        choose("四室及以上");
        assertTrue(AppHost.pump(() -> houses.getAdapter().getCount() == 4, 10000));
        list.findViewById(R.id_2.check_price).performClick();
        choose("300万以下");
        // Four rooms or more, combined with the lowest price band, match nothing, so the entrust
        // entry returns and the list frame hides.
        assertTrue(AppHost.pump(() -> entrust.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, list.findViewById(R.id_2.frame_list).getVisibility());
    }

    /** The app's start: the splash, the guide, the main screen with the first city (北京) filled in. */
    static Activity startToMain() throws Exception {
        Activity splash = AppHost.launch(SplashActivity.class);
        // The splash finishes on its own. The next started activity is the guide, and its start
        // button leads to the main screen.
        assertTrue(AppHost.pump(splash::isFinishing, 10000));
        Activity guide = AppHost.next(splash);
        guide.findViewById(R.id.btn_start).performClick();
        Activity main = AppHost.next(guide);
        // The main screen counts as ready once its hot new-house section shows.
        assertTrue(AppHost.pump(() -> main.findViewById(R.id_2.lin_hot_new_house).getVisibility() == View.VISIBLE, 10000));
        return main;
    }

    static HouseListBean item(ListView list, int position) {
        // The position counts header rows, so with an expert header the first house is at 1; the
        // cast fails on any entry that is not a HouseListBean.
        return (HouseListBean) list.getAdapter().getItem(position);
    }

    /** Taps the choice of the shown menu. */
    static void choose(String text) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<View> found = new ArrayList<>();
        // found is declared as a List, but findViewsWithText takes an ArrayList, hence the cast
        // through List<?>; FIND_VIEWS_WITH_TEXT matches views by their shown text.
        dialog.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        // The option text is the assertion message, so a missing choice is named in the failure.
        assertTrue(text, !found.isEmpty());
        // Only the first matching view is clicked, so the option text must not match an earlier
        // view in the dialog's tree.
        found.get(0).performClick();
        // Pumping after the tap lets the choice take effect and the next click through.
        AppHost.pump(() -> true, 100);
    }

    /** A finger drags dy pixels (negative: up) over the list. */
    static void pull(Activity activity, float dy) throws InterruptedException {
        View layout = activity.findViewById(R.id_2.load_dataView);
        // All four events share t as their down time. With dy = -400, the finger goes down at y
        // 500, moves to 300 at t+10 and to 100 at t+20, and lifts at 100 at t+30.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 500 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 500 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 500 + dy, 0));
        // The pump lets the layout act on the finished gesture before the caller checks the list.
        AppHost.pump(() -> true, 100);
    }
}
