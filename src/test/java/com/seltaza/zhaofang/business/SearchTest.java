/*
 * Drives the search screen against the test server. Setup runs the splash until it finishes, drops
 * the intent it started and opens the main screen so that the first city becomes current, which
 * gives the searches below their cityId of 1. The search helper types a keyword, clicks the search
 * button and returns the result list, pumping for up to a second after each step; tests then wait
 * on the list count because results are not there at once. Picking a result either starts
 * SearchHouseActivity, as in the home search opened with is_show_popup, or hands the building back
 * to a caller as an activity result.
 */
package com.seltaza.zhaofang.business;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.ui.MainActivity;
import com.seltaza.zhaofang.ui.SplashActivity;
import com.seltaza.zhaofang.ui.business.SearchActivity;
import com.seltaza.zhaofang.ui.business.SearchHouseActivity;
import com.seltaza.zhaofang.ui.business.SearchStrategy;
import com.seltaza.zhaofang.ui.newhouse.HolidayRoomListActivity;
import com.seltaza.zhaofang.ui.newhouse.NewHouseListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTestBase {

    @Before
    public void loadCities() throws Exception {
        Activity splash = AppHost.launch(SplashActivity.class);
        AppHost.pump(splash::isFinishing, 10000);
        // Takes the splash's started intent off the shadow's queue so it does not linger there.
        shadowOf(splash).getNextStartedActivity();
        // the home tab makes the first city the current one
        AppHost.launch(MainActivity.class);
    }

    /**
     * Returns the list view even before results arrive, so callers must wait on its count before
     * reading items.
     */
    private static ListView search(SearchActivity activity, String keyword) throws Exception {
        ((EditText) activity.findViewById(R.id.et_search_context)).setText(keyword);
        AppHost.pump(() -> true, 1000);
        activity.findViewById(R.id.btn_search).performClick();
        AppHost.pump(() -> true, 1000);
        return (ListView) activity.findViewById(R.id.list_search);
    }

    @Test
    public void theHomeSearchFindsBuildingsOfTheTypeAndOpensTheirHouses() throws Exception {
        SearchActivity activity = AppHost.launch(SearchActivity.class, new Intent().putExtra("is_show_popup", true));
        // A keyword of a single space counts as empty and is refused with a toast.
        ListView list = search(activity, " ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.txt_search_type).performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 of the type dialog selects 新房, which the type label then shows; passing a
        // null view is enough for performItemClick here.
        types.getListView().performItemClick(null, 2, 2);
        assertEquals("新房", ((TextView) activity.findViewById(R.id.txt_search_type)).getText().toString());
        // The helper returns the same list view each time, so list keeps observing the new
        // results.
        search(activity, "朝阳");
        // in its name or its region
        assertTrue(AppHost.pump(() -> list.getCount() == 4, 10000));
        // Items are the name and the region joined by two spaces; item 1 matches by its name
        // although its region is 海淀.
        assertEquals("朝阳公园壹号  海淀", list.getItemAtPosition(1));

        list.performItemClick(null, 0, 0);
        Intent houses = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchHouseActivity.class.getName(), houses.getComponent().getClassName());
        SearchHouseActivity page = AppHost.launch(SearchHouseActivity.class, houses);
        WebView system = (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.web_view)).getView();
        // The house page first loads the bare search page from the local test server on port
        // 18080, without the query.
        assertEquals("http://localhost:18080/page/search", shadowOf(system).getLastLoadedUrl());
        // the page has loaded: the search goes to its script
        shadowOf(system).getWebViewClient().onPageFinished(system, "http://localhost:18080/page/search");
        // After onPageFinished the query goes to the page script getListBySearch as JSON: cityId 1
        // from setup, the caseType "3" that goes with the chosen type, houseId 101 from the picked
        // item, and the keyword.
        assertEquals("javascript:getListBySearch({\"cityId\":\"1\",\"caseType\":\"3\",\"houseId\":\"101\",\"keyword\":\"朝阳\"})",
                shadowOf(system).getLastLoadedUrl());

        search(activity, "不存在");
        // A keyword with no match ends in the not-found toast.
        assertTrue(AppHost.pump(() -> "没有找到相关的小区或楼盘".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void aSearchForACallerGivesThePickedBuildingBack() throws Exception {
        // Launched without extras, the screen picks a building for its caller instead of opening
        // house pages.
        SearchActivity activity = AppHost.launch(SearchActivity.class);
        ListView list = search(activity, "望京");
        assertTrue(AppHost.pump(() -> list.getCount() == 1, 10000));
        list.performItemClick(null, 0, 0);
        // No screen is started; the result instead carries the building id and its name under the
        // SearchStrategy keys.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("b101", shadowOf(activity).getResultIntent().getStringExtra(SearchStrategy.SEARCH_BUILD_ID));
        assertEquals("望京花园", shadowOf(activity).getResultIntent().getStringExtra(SearchStrategy.SEARCH_TEXT));
    }

    @Test
    public void theNewHouseAndHolidayListsSearchTheirKindOfHouse() throws Exception {
        // Each list opens the search with its own kind of house, so each keyword finds exactly one
        // building of that kind.
        ListView found = searchFrom(AppHost.launch(NewHouseListActivity.class), "SOHO");
        assertTrue(AppHost.pump(() -> found.getCount() == 1, 10000));
        assertEquals("望京SOHO公馆  朝阳", found.getItemAtPosition(0));
        ListView holiday = searchFrom(AppHost.launch(HolidayRoomListActivity.class), "北戴河");
        assertTrue(AppHost.pump(() -> holiday.getCount() == 1, 10000));
        assertEquals("北戴河海景公寓  秦皇岛", holiday.getItemAtPosition(0));
    }

    /** The list's search entry opens the search screen, which looks for the keyword. */
    private static ListView searchFrom(Activity list, String keyword) throws Exception {
        list.findViewById(R.id.rela_search).performClick();
        // The intent the list started for a result is launched directly, so the search screen sees
        // the same extras the list set.
        return search(AppHost.launch(SearchActivity.class, shadowOf(list).getNextStartedActivityForResult().intent), keyword);
    }
}
