/*
 * Covers holiday houses: the list launched by its action, text search, the detail and its loaded
 * sections, collect, share and call, the photo pager, and a house missing optional data. Search
 * results are handed straight to the list through receiveResult with SearchStrategy.SEARCH_TEXT,
 * so the search screen itself never runs. The texts helper gathers every text under a view through
 * AppHost.collectTexts, so checks hold wherever a string is placed.
 */
package com.seltaza.zhaofang.newhouse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.server.NewHouseRoutes;
import com.seltaza.zhaofang.ui.business.SearchStrategy;
import com.seltaza.zhaofang.ui.newhouse.HolidayHouseDetailActivity;
import com.seltaza.zhaofang.ui.newhouse.HolidayRoomListActivity;
import com.seltaza.zhaofang.ui.newhouse.PhotoListActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.city;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.names;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.signIn;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.tap;
import static com.seltaza.zhaofang.newhouse.NewHouseTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HolidayHouseTest extends AppTestBase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds a fresh list on each call, so texts from earlier reads never mix in.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        AppHost.collectTexts(view, texts);
        return texts;
    }

    @Test
    public void holidayHousesAreSearchedAndOpenTheirDetailWithPhotos() throws Exception {
        city("1");
        Activity list = AppHost.launch(HolidayRoomListActivity.class, new Intent("com.seltaza.zhaofang.action.HOLIDAY_HOUSE"));
        ListView rows = (ListView) list.findViewById(R.id.list_holiday_room);
        assertTrue(AppHost.pump(() -> names(rows).equals(Arrays.asList("北戴河海景公寓", "三亚湾度假别墅")), 10000));

        // the search screen's text, a text without match, and clearing it
        tap(list.findViewById(R.id.rela_search));
        // The request is taken once and kept, so the same intent can carry two search results in
        // turn.
        Intent search = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(SearchStrategy.SEARCH_TEXT, "三亚"));
        assertTrue(AppHost.pump(() -> names(rows).equals(Arrays.asList("三亚湾度假别墅")), 10000));
        shadowOf(list).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(SearchStrategy.SEARCH_TEXT, "丽江"));
        // A text with no match shows the empty layout instead of rows.
        assertTrue(AppHost.pump(() -> list.findViewById(R.id.rela_enpty_list).getVisibility() == View.VISIBLE, 10000));
        tap(list.findViewById(R.id.search_clear));
        // Clearing the search restores both houses and hides the empty layout again.
        assertTrue(AppHost.pump(() -> names(rows).size() == 2, 10000));
        assertEquals(View.GONE, list.findViewById(R.id.rela_enpty_list).getVisibility());

        // the detail: banner, meta, price, share, sections and the house layout
        tapRow(rows, 0);
        Activity detail = AppHost.next(list);
        assertEquals(HolidayHouseDetailActivity.class, detail.getClass());
        // The detail is filled only after its loading view is gone.
        assertTrue(AppHost.pump(() -> detail.findViewById(R.id_2.lv_house_detail_loading).getVisibility() == View.GONE, 10000));
        AppHost.pump(() -> true, 200);
        assertEquals("北戴河海景公寓", text(detail, R.id_2.tv_title));
        assertEquals("海景公寓 70年产权 2017-06开盘", text(detail, R.id_2.tv_build_meta_info));
        assertEquals("16000元/㎡", text(detail, R.id_2.tv_build_sale_price));
        assertEquals(View.VISIBLE, detail.findViewById(R.id_2.btn_share).getVisibility());
        List<String> texts = texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("一线海景，步行5分钟到海边。", "1室1厅 建面55㎡", "南向海景一居",
                "海景", "精装", "京哈高速北戴河出口10公里", "绿化率45%，物业费3元/㎡/月")));

        // collect, share, call
        signIn(server, "10002");
        tap(detail.findViewById(R.id_2.text_shoucang));
        assertTrue(AppHost.pump(() -> text(detail, R.id_2.text_shoucang).equals("已收藏"), 10000));
        // The server keys a collect as user id, a slash, then building id, so 10002 collecting
        // house 202 gives "10002/202".
        assertTrue(NewHouseRoutes.of(server).collects.contains("10002/202"));
        tap(detail.findViewById(R.id_2.btn_share));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // Sharing goes through a chooser, whose wrapped intent's text ends with the house's page
        // link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("http://localhost:18080/page/holiday/202"));
        tap(detail.findViewById(R.id_2.ll_call));
        assertEquals("tel:4008100202", shadowOf(detail).getNextStartedActivity().getDataString());

        // the photos: index/count, paging, close
        tap(detail.findViewById(R.id_2.img_build_banner));
        Activity photos = AppHost.next(detail);
        assertEquals(PhotoListActivity.class, photos.getClass());
        // The index is 1-based and the count is prefixed with a slash: item 2 of three photos
        // shows "3" over "/3".
        assertEquals("1", text(photos, R.id.tv_index_photo));
        assertEquals("/3", text(photos, R.id.tv_photo_count));
        ((ViewPager) photos.findViewById(R.id.view_pager)).setCurrentItem(2);
        assertEquals("3", text(photos, R.id.tv_index_photo));
        tap(photos.findViewById(R.id.home));
        assertTrue(photos.isFinishing());

        // a house without share url or sections shows neither
        tapRow(rows, 1);
        Activity plain = AppHost.next(list);
        assertTrue(AppHost.pump(() -> text(plain, R.id_2.tv_title).equals("三亚湾度假别墅"), 10000));
        // Without a share link or sections, the share button and those layouts are GONE, but the
        // intro still shows.
        assertEquals(View.GONE, plain.findViewById(R.id_2.btn_share).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id_2.layout_holiday_hot_door).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id_2.layout_traffic).getVisibility());
        assertEquals(View.VISIBLE, plain.findViewById(R.id_2.layout_holiday_build_intro).getVisibility());
    }
}
