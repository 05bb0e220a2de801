/*
 * Tests the new-house list screen under Robolectric against the houses, banners and filters each
 * city receives. open() stores the city and then reaches the list, either through the home tab's
 * "look more" for city 1 or by launching the list directly for any other id. It waits until rows
 * or the empty view show. Each test then acts through the shared helpers (tap, choose, choices,
 * names), which run the main looper after every action, and checks rows, headers, dialog choices,
 * texts and started intents. Filters stay set from step to step within a test, so a step that
 * needs one filter alone first sets the others back to 不限.
 */
package com.seltaza.zhaofang.newhouse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.ui.MainActivity;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.ui.business.SearchStrategy;
import com.seltaza.zhaofang.ui.newhouse.HolidayRoomListActivity;
import com.seltaza.zhaofang.ui.newhouse.NewHouseListActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.choices;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.choose;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.city;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.names;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewHouseListTest extends AppTestBase {

    /** The list from the home tab's "look more" (the home tab keeps the first city), or, for another city, by itself. */
    private NewHouseListActivity open(String cityId) throws Exception {
        // The current city is stored before any activity starts, so the screens opened below load
        // that city's data.
        city(cityId);
        Activity list;
        // Any other id skips the home screen and launches the list with an empty intent.
        if (cityId.equals("1")) {
            MainActivity main = AppHost.launch(MainActivity.class);
            View hotNewHouses = main.findViewById(R.id_2.lin_hot_new_house);
            // Waits up to 10 s for the hot-new-house section, because "look more" is only clicked
            // once the home data has arrived; a timeout fails the assert.
            assertTrue(AppHost.pump(() -> hotNewHouses.getVisibility() == View.VISIBLE, 10000));
            main.findViewById(R.id_2.lin_look_more).performClick();
            // next() starts whatever the main screen asked for, and the class check below catches
            // a different target.
            list = AppHost.next(main);
        } else {
            list = AppHost.launch(NewHouseListActivity.class);
        }
        assertEquals(NewHouseListActivity.class, list.getClass());
        android.widget.ListView rows = (android.widget.ListView) list.findViewById(R.id.house_listView);
        // The list counts as loaded once it has a row past its headers, or once the empty view
        // shows; with the one banner header, a list holding only the header is still loading.
        assertTrue(AppHost.pump(() -> rows.getCount() > rows.getHeaderViewsCount()
                || list.findViewById(R.id.rela_enpty_list).getVisibility() == View.VISIBLE, 10000));
        // the city's filters come by a call of their own, which may end after the list's
        AppHost.pump(() -> false, 1000);
        return (NewHouseListActivity) list;
    }

    @Test
    public void listFiltersSortsSearchesAndPages() throws Exception {
        NewHouseListActivity list = open("1");
        android.widget.ListView rows = (android.widget.ListView) list.findViewById(R.id.house_listView);
        // the first page of 10, the coupon row after the third, the banner header
        List<String> names = names(rows);
        // names() starts after the one header, so 10 houses plus the coupon row give 11, with the
        // coupon fourth.
        assertEquals(11, names.size());
        assertEquals(Arrays.asList("望京SOHO公馆", "朝阳公园壹号", "西山美墅", "coupon"), names.subList(0, 4));
        assertEquals(1, rows.getHeaderViewsCount());
        // The title follows the banner on show: the next test moves the pager to the second banner
        // and the title changes with it.
        assertEquals("海景度假房", ((TextView) list.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.check_coupon).getVisibility());
        // This section appears later than the rows, so it is awaited rather than checked at once.
        assertTrue(AppHost.pump(() -> list.findViewById(R.id.rel_hot_datang).getVisibility() == View.VISIBLE, 5000));

        // the next page goes under the first
        list.onLoadMore((com.seltaza.zhaofang.ui.widget.refresh.RefreshLayout) list.findViewById(R.id.load_dataView));
        // onLoadMore is called directly rather than through a pull; 11 rows plus two houses of the
        // second page give 13, appended below, so index 12 is the new last house.
        assertTrue(AppHost.pump(() -> names(rows).size() == 13, 10000));
        assertEquals("门头沟长安府", names(rows).get(12));

        // region
        tap(list.findViewById(R.id.check_quyu));
        // choices() reads the latest dialog, so it must follow the tap that opened it.
        assertEquals(Arrays.asList("不限", "朝阳", "海淀", "丰台", "通州", "昌平"), choices());
        choose("海淀");
        // The region replaces the list rather than adding to it: the 13 rows are gone, and three
        // houses plus the coupon row remain.
        assertTrue(AppHost.pump(() -> names(rows).equals(Arrays.asList("朝阳公园壹号", "海淀学府花园", "门头沟长安府", "coupon")), 10000));
        // The region tab shows the chosen name in place of its label.
        assertEquals("海淀", ((TextView) list.findViewById(R.id.check_quyu)).getText().toString());

        // sort by price, highest first
        tap(list.findViewById(R.id.sort));
        choose("价格从高到低");
        // The sort keeps the region, so only the order of the same three houses changes.
        assertTrue(AppHost.pump(() -> names(rows).get(0).equals("门头沟长安府"), 10000));

        // price and house type
        tap(list.findViewById(R.id.check_price));
        choose("3-4万");
        assertTrue(AppHost.pump(() -> names(rows).equals(Arrays.asList("朝阳公园壹号", "coupon")), 10000));
        // Price goes back to 不限 before the house type is tried, so the next result comes from the
        // region and house type alone.
        tap(list.findViewById(R.id.check_price));
        choose("不限");
        tap(list.findViewById(R.id.check_house_type));
        choose("四室");
        assertTrue(AppHost.pump(() -> names(rows).equals(Arrays.asList("朝阳公园壹号", "coupon")), 10000));
        tap(list.findViewById(R.id.check_house_type));
        // Region 海淀 and the high-to-low sort stay set for the search steps below.
        choose("不限");

        // the search screen's text; no match shows the empty view; clearing the text shows the region again
        tap(list.findViewById(R.id.rela_search));
        // The search screen is opened for a result; its intent is kept so that the same request
        // can be answered twice below.
        Intent search = shadowOf(list).getNextStartedActivityForResult().intent;
        // receiveResult hands the text back to the list as if the search screen had returned it.
        shadowOf(list).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(SearchStrategy.SEARCH_TEXT, "学府"));
        assertTrue(AppHost.pump(() -> names(rows).equals(Arrays.asList("海淀学府花园", "coupon")), 10000));
        assertEquals(View.VISIBLE, list.findViewById(R.id.search_clear).getVisibility());
        shadowOf(list).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(SearchStrategy.SEARCH_TEXT, "没有的楼盘"));
        // A search with no match swaps the list frame for the empty view, as the next line checks.
        assertTrue(AppHost.pump(() -> list.findViewById(R.id.rela_enpty_list).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, list.findViewById(R.id.frame_list).getVisibility());
        tap(list.findViewById(R.id.search_clear));
        assertTrue(AppHost.pump(() -> list.findViewById(R.id.frame_list).getVisibility() == View.VISIBLE, 10000));
        // Four is the 海淀 result from before, three houses and the coupon row, so the region
        // outlasted the search.
        assertEquals(4, names(rows).size());
        assertEquals("", ((TextView) list.findViewById(R.id.search_text)).getText().toString());
    }

    @Test
    public void bannersOpenTheHolidayHousesOrTheirPage() throws Exception {
        NewHouseListActivity list = open("1");
        ViewPager pager = (ViewPager) list.findViewById(R.id.view_pager);
        // One indicator per banner: two banners give two children.
        assertEquals(2, ((android.view.ViewGroup) list.findViewById(R.id.layout_indicator)).getChildCount());
        tap(pager.getChildAt(0));
        // The first banner opens the holiday-house list; the second opens a web page whose address
        // goes in the "url" extra.
        assertEquals(HolidayRoomListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        tap(pager.getChildAt(1));
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(Web2Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost:18080/page/spring", web.getStringExtra("url"));
        pager.setCurrentItem(1);
        assertEquals("春季购房节", ((TextView) list.findViewById(R.id.txt_title)).getText().toString());
        // Moving to the second banner also hides the price layout.
        assertEquals(View.GONE, list.findViewById(R.id.layout_price).getVisibility());
    }

    @Test
    public void firstResultSetsTheCouponTabAndTheFiltersCity() throws Exception {
        // a city without coupons: no coupon tab, no coupon row, no banners
        NewHouseListActivity shanghai = open("2");
        android.widget.ListView rows = (android.widget.ListView) shanghai.findViewById(R.id.house_listView);
        assertEquals(View.GONE, shanghai.findViewById(R.id.check_coupon).getVisibility());
        assertEquals(View.GONE, shanghai.findViewById(R.id.ll_check_coupon).getVisibility());
        assertFalse(names(rows).contains("coupon"));
        // No header here means no banner header was added to the list.
        assertEquals(0, rows.getHeaderViewsCount());
        tap(shanghai.findViewById(R.id.check_quyu));
        // The region choices are this city's own, unlike the 北京 ones checked in the first test.
        assertEquals(Arrays.asList("不限", "浦东", "静安", "徐汇"), choices());

        // a city without new houses is served the first city's: the filters are that city's
        NewHouseListActivity other = open("9");
        // Id 9 is stored with the name 拉萨 by city(), yet the rows are the first city's houses.
        assertTrue(names((android.widget.ListView) other.findViewById(R.id.house_listView)).contains("望京SOHO公馆"));
        assertEquals(View.VISIBLE, other.findViewById(R.id.check_coupon).getVisibility());
        tap(other.findViewById(R.id.check_quyu));
        // The region choices match city 1's, not the stored city's, so the filters follow the
        // result that came back.
        assertEquals(Arrays.asList("不限", "朝阳", "海淀", "丰台", "通州", "昌平"), choices());
    }
}
