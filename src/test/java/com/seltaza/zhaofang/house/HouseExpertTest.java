/*
 * Checks the expert header that a community's sale list gets: a simple one for one expert, two-
 * and three-expert layouts, and none when the community has no expert. It then drives the header's
 * chat, entrust and call actions, first signed out and then signed in. Last, it reaches a
 * community through the rent list's search, whose result is fed back by hand. community launches
 * the list and waits for the header, header builds the header row from position 0 of the list's
 * HeaderViewListAdapter, and text reads a TextView under a root view.
 */
package com.seltaza.zhaofang.house;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.netease.nim.uikit.NimUIKit;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.server.HouseRoutes;
import com.seltaza.zhaofang.ui.account.AgentDetailActivity;
import com.seltaza.zhaofang.ui.account.LoginActivity;
import com.seltaza.zhaofang.ui.business.SearchActivity;
import com.seltaza.zhaofang.ui.house.HouseListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HouseExpertTest extends AppTestBase {

    /** Butterknife takes the next click once the main looper has run: let it run before the next test. */
    @After
    public void letTheNextClickThrough() throws InterruptedException {
        AppHost.pump(() -> true, 100);
    }

    @Test
    public void aCommunityShowsItsOneTwoOrThreeExpertsAndAnExpertOpensTheAgentsCard() throws Exception {
        // one expert: the simple header; a tap on it opens the agent's card
        Activity list = community("b103");
        // Community b103 has one expert, and its header shows both badges.
        View header = header(list);
        assertEquals("王磊", text(header, R.id_2.tv_community_expert_name));
        assertEquals(View.VISIBLE, header.findViewById(R.id_2.img_integrity).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id_2.image_month_pay).getVisibility());
        header.performClick();
        // A tap on the whole header, not on a button, opens the agent's card.
        Activity card = AppHost.next(list);
        assertEquals(AgentDetailActivity.class, card.getClass());
        // The card fills its fields from a later load, so the name is waited for and the
        // department and sale count are read after it.
        assertTrue(AppHost.pump(() -> "王磊".equals(text(card.getWindow().getDecorView(), R.id.tv_agent_name)), 10000));
        assertEquals("望京店", text(card.getWindow().getDecorView(), R.id.tv_agent_dept));
        assertEquals("在售12套", text(card.getWindow().getDecorView(), R.id.tv_agent_sale));

        // two experts, each with its card
        list = community("b102");
        header = header(list);
        assertEquals("刘芳", text(header, R.id_2.tv_name_one));
        assertEquals("陈晨", text(header, R.id_2.tv_name_two));
        assertEquals("在租14套", text(header, R.id_2.tv_rent_two));
        // Each expert row opens its own card; the second row's intent carries that expert's id as
        // archiveId.
        header.findViewById(R.id_2.rl_item_exp_two).performClick();
        assertEquals("a1003", shadowOf(list).getNextStartedActivity().getStringExtra("archiveId"));

        // three experts
        list = community("b101");
        header = header(list);
        assertEquals("王磊", text(header, R.id_2.tv_name_one));
        assertEquals("陈晨", text(header, R.id_2.tv_name_three));

        // none: no header
        Activity none = AppHost.launch(HouseListActivity.class, new Intent().putExtra("case_type", "1").putExtra("build_id", "b104"));
        ListView houses = (ListView) none.findViewById(R.id_2.house_listView);
        assertTrue(AppHost.pump(() -> houses.getAdapter().getCount() > 0, 10000));
        // A condition that never holds makes the pump run its whole 500 ms, so a header that
        // loaded late would already have been added before the count is checked.
        AppHost.pump(() -> false, 500);
        assertEquals(0, houses.getHeaderViewsCount());
    }

    @Test
    public void anExpertsChatEntrustAndCallReachTheirServicesForASignedInUser() throws Exception {
        Activity list = community("b103");
        View header = header(list);
        // not signed in: the login screen, no chat
        NimUIKit.lastSession = null;
        header.findViewById(R.id_2.tv_call).performClick();
        // Signed out, the call entry starts the login screen and opens no chat session.
        assertEquals(LoginActivity.class, AppHost.next(list).getClass());
        assertNull(NimUIKit.lastSession);

        PersonalRepository.getInstance().saveUserInfo(new Gson().fromJson(server.users().get("10002"), UserModel.class));
        // The same header view is reused; after user 10002 is saved, the tap opens a chat with
        // expert a1001.
        header.findViewById(R.id_2.tv_call).performClick();
        assertEquals("a1001", NimUIKit.lastSession);

        // entrusting a house of the community for sale to the expert, twice
        HouseRoutes routes = HouseRoutes.of(server);
        header.findViewById(R.id_2.tv_entrust_agent).performClick();
        HouseListTest.choose("委托出售");
        // The entrust is stored under the user, expert and community ids, joined by slashes.
        assertTrue(AppHost.pump(() -> routes.entrusts.contains("10002/a1001/b103/1"), 10000));
        assertTrue(AppHost.pump(() -> "委托成功，经纪人会尽快联系您".equals(ShadowToast.getTextOfLatestToast()), 5000));
        header.findViewById(R.id_2.tv_entrust_agent).performClick();
        HouseListTest.choose("委托出售");
        // A second identical entrust is refused with a toast, which is all this step checks.
        assertTrue(AppHost.pump(() -> "已委托过该经纪人".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // the agent's card: a call is placed and recorded, a chat opened
        header.performClick();
        Activity card = AppHost.next(list);
        View actions = card.findViewById(R.id.linear_agent_actions);
        // The card's action row is waited for until visible, since it shows only after the card's
        // data has loaded, and only then are its buttons tapped.
        assertTrue(AppHost.pump(() -> actions.getVisibility() == View.VISIBLE, 10000));
        card.findViewById(R.id.btn_call).performClick();
        assertEquals("a1001", AVChatActivity.lastAccount);
        // A call placed from the card is recorded with null as its last part, unlike the call
        // placed from the community screen.
        assertTrue(AppHost.pump(() -> routes.calls.contains("a1001/10002/2/null"), 10000));
        NimUIKit.lastSession = null;
        card.findViewById(R.id.btn_chat).performClick();
        assertEquals("a1001", NimUIKit.lastSession);
    }

    @Test
    public void aCommunityFoundByTheRentListsSearchListsItsHousesUnderItsExperts() throws Exception {
        Activity list = AppHost.launch(HouseListActivity.class, new Intent().putExtra("case_type", "2"));
        list.findViewById(R.id_2.rela_search).performClick();
        // Robolectric does not start the search screen by itself, so the intent requested for a
        // result is taken and the search screen is launched with it by hand.
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity search = AppHost.launch(SearchActivity.class, request);
        ((EditText) search.findViewById(R.id.et_search_context)).setText("远洋");
        search.findViewById(R.id.btn_search).performClick();
        ListView found = (ListView) search.findViewById(R.id.list_search);
        assertTrue(AppHost.pump(() -> found.getCount() == 1, 10000));
        // Tapping the single result sets the search screen's result, which is then delivered to
        // the list as if the search had returned.
        found.performItemClick(null, 0, 0);
        shadowOf(list).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ListView houses = (ListView) list.findViewById(R.id_2.house_listView);
        // The chosen community's rent list gets its expert header and at least one house, with the
        // header at position 0 and the first house at 1.
        assertTrue(AppHost.pump(() -> houses.getHeaderViewsCount() == 1 && houses.getAdapter().getCount() > 1, 10000));
        assertEquals("刘芳", text(header(list), R.id_2.tv_name_one));
        assertEquals("b102", HouseListTest.item(houses, 1).getBuildId());
        assertEquals("2", HouseListTest.item(houses, 1).getCaseType());
    }

    /** The list of a community's houses, once its expert header shows. */
    private static Activity community(String buildId) throws InterruptedException {
        // Returning only once the header count is 1 lets callers read the header at once.
        Activity list = AppHost.launch(HouseListActivity.class, new Intent().putExtra("case_type", "1").putExtra("build_id", buildId));
        ListView houses = (ListView) list.findViewById(R.id_2.house_listView);
        assertTrue(AppHost.pump(() -> houses.getHeaderViewsCount() == 1, 10000));
        return list;
    }

    private static View header(Activity list) {
        ListView houses = (ListView) list.findViewById(R.id_2.house_listView);
        // Position 0 of the header adapter is the expert header row, the view the tests tap and
        // read.
        return ((HeaderViewListAdapter) houses.getAdapter()).getView(0, null, houses);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
