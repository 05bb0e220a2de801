/*
 * Drives the favourites feature end to end under Robolectric. One test collects a house from a
 * community's sale list, finds it under the first tab of the favourites screen, sees the second
 * tab empty, then removes it from a fresh list; the other opens a community's sale and rent tabs.
 * Screens start through AppHost, and each wait pumps the main looper until a condition holds or a
 * time runs out, so every assertion on loaded data sits behind such a wait. Server-side effects
 * are read from the HouseRoutes record of the test server.
 */
package com.seltaza.zhaofang.house;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.server.HouseRoutes;
import com.seltaza.zhaofang.ui.account.LoginActivity;
import com.seltaza.zhaofang.ui.house.CollectHouseActivity;
import com.seltaza.zhaofang.ui.house.CommunityHouseForSaleAndRentActivity;
import com.seltaza.zhaofang.ui.house.HouseListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HouseCollectTest extends AppTestBase {

    /** Butterknife takes the next click once the main looper has run: let it run before the next test. */
    @After
    public void letTheNextClickThrough() throws InterruptedException {
        AppHost.pump(() -> true, 100);
    }

    @Test
    public void aHouseCollectedFromTheListShowsInTheFavourites() throws Exception {
        // not signed in: the favourites ask for the login first
        Activity refused = AppHost.launch(CollectHouseActivity.class);
        // Without a saved user the favourites screen finishes at once, and the next started
        // activity is the login screen.
        assertTrue(refused.isFinishing());
        assertEquals(LoginActivity.class, AppHost.next(refused).getClass());

        // Parsing user 10001's record with Gson and saving it signs that user in for every screen
        // launched afterwards.
        PersonalRepository.getInstance().saveUserInfo(new Gson().fromJson(server.users().get("10001"), UserModel.class));
        Activity list = AppHost.launch(HouseListActivity.class, new Intent().putExtra("case_type", "1").putExtra("build_id", "b102"));
        ListView houses = (ListView) list.findViewById(R.id_2.house_listView);
        // More than one entry is required because the count includes any header rows; the first
        // house sits at the position equal to the header count.
        assertTrue(AppHost.pump(() -> houses.getAdapter() != null && houses.getAdapter().getCount() > 1, 10000));
        int first = houses.getHeaderViewsCount();
        View row = houses.getAdapter().getView(first, null, houses);
        assertEquals("海淀精装4室2厅", ((TextView) row.findViewById(R.id.tv_house_title)).getText().toString());
        CheckBox collect = (CheckBox) row.findViewById(R.id.check_collect);
        collect.performClick();
        // The server records a favourite as the user id and the house id joined by a slash, so
        // 10001/1053 is this user's copy of house 1053.
        assertTrue(AppHost.pump(() -> HouseRoutes.of(server).favourites.contains("10001/1053"), 10000));

        CollectHouseActivity favourites = AppHost.launch(CollectHouseActivity.class);
        ViewPager pager = (ViewPager) favourites.findViewById(R.id_2.vp_FindFragment_pager);
        // count returns -1 while the first page or its adapter is missing, so the wait keeps
        // pumping instead of failing on null.
        assertTrue(AppHost.pump(() -> count(pager.getChildAt(0)) == 1, 10000));
        ListView saved = (ListView) pager.getChildAt(0).findViewById(R.id.list_houses);
        assertEquals("1053", HouseListTest.item(saved, 0).getHouseId());
        assertTrue(((CheckBox) saved.getAdapter().getView(0, null, saved).findViewById(R.id.check_collect)).isChecked());
        // the rent tab has none
        pager.setCurrentItem(1);
        View rentPage = pager.getChildAt(1);
        // The rent page is looked up once right after switching, and only its empty-state view is
        // waited for.
        assertTrue(AppHost.pump(() -> rentPage.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE, 10000));
        assertEquals("暂无收藏的房源", ((TextView) rentPage.findViewById(R.id.tv_empty)).getText().toString());

        // the list shows the favourite checked, and a second tap removes it
        Activity again = AppHost.launch(HouseListActivity.class, new Intent().putExtra("case_type", "1").putExtra("build_id", "b102"));
        ListView rows = (ListView) again.findViewById(R.id_2.house_listView);
        assertTrue(AppHost.pump(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1, 10000));
        CheckBox box = (CheckBox) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.check_collect);
        // A fresh list shows the stored favourite by drawing its box already checked.
        assertTrue(box.isChecked());
        box.performClick();
        assertTrue(AppHost.pump(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Only the toast is waited for; by then the favourite key must already be gone from the
        // server record.
        assertFalse(HouseRoutes.of(server).favourites.contains("10001/1053"));
    }

    @Test
    public void aCommunityShowsItsHousesOnSaleAndToLetInTabs() throws Exception {
        Activity community = AppHost.launch(CommunityHouseForSaleAndRentActivity.class,
                new Intent().putExtra("build_id", "b102").putExtra("build_name", "远洋山水"));
        assertEquals("远洋山水", ((TextView) community.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = (ViewPager) community.findViewById(R.id_2.view_pager);
        // The sale tab holds two houses and the rent tab four, and each wait targets its own page
        // by child index.
        assertTrue(AppHost.pump(() -> count(pager.getChildAt(0)) == 2, 10000));
        pager.setCurrentItem(1);
        assertTrue(AppHost.pump(() -> count(pager.getChildAt(1)) == 4, 10000));
        ListView toLet = (ListView) pager.getChildAt(1).findViewById(R.id.list_houses);
        for (int i = 0; i < 4; i++) {
            assertEquals("2", HouseListTest.item(toLet, i).getCaseType());
        }
        community.findViewById(R.id_2.iv_back).performClick();
        assertTrue(community.isFinishing());
        // Tapping back finishes the screen while its pager still holds exactly the two tabs.
        assertFalse(pager.getAdapter().getCount() != 2);
    }

    /**
     * Returns -1 while a page is not yet built or its list has no adapter, so callers can pump on
     * it without a null check; otherwise it returns the adapter's count.
     */
    private static int count(View page) {
        if (page == null) {
            return -1;
        }
        ListView list = (ListView) page.findViewById(R.id.list_houses);
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }
}
