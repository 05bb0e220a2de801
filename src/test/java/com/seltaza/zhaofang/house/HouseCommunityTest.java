/*
 * Walks one community's house list as a signed-in user and reaches its expert three ways from the
 * header's call entry: chat, a hidden-number call gated by the microphone permission and a
 * free-call notice, and a direct dial. The activity is built with Robolectric's ActivityController
 * so the test can pause and resume it after the call, which brings up the question of whether the
 * house suited. Each outcome is checked against static fields that the chat and call screens set,
 * and against the slash-joined records kept by HouseRoutes.
 */
package com.seltaza.zhaofang.house;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.seltaza.zhaofang.ui.entrust.widget.FreeCallDialog;
import com.seltaza.zhaofang.ui.entrust.widget.IsLikeHouseDialog;
import com.seltaza.zhaofang.ui.house.CommunityHouseActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HouseCommunityTest extends AppTestBase {

    /** Butterknife takes the next click once the main looper has run: let it run before the next test. */
    @After
    public void letTheNextClickThrough() throws InterruptedException {
        AppHost.pump(() -> true, 100);
    }

    @Test
    public void aCommunityListsItsHousesAndItsExpertIsReachedByChatHiddenOrDirectCall() throws Exception {
        PersonalRepository.getInstance().saveUserInfo(new Gson().fromJson(server.users().get("10002"), UserModel.class));
        ActivityController<CommunityHouseActivity> screen = Robolectric.buildActivity(CommunityHouseActivity.class, new Intent()
                .putExtra("build_id", "b103").putExtra("build_name", "万科城").putExtra("case_type", "1")).setup();
        Activity community = screen.get();
        assertEquals("万科城", ((TextView) community.findViewById(R.id.tv_title)).getText().toString());
        ListView houses = (ListView) community.findViewById(R.id_2.house_listView);
        // The adapter count includes the one header, so 6 means five houses at positions 1 to 5;
        // the loop checks those and skips position 0.
        assertTrue(AppHost.pump(() -> houses.getHeaderViewsCount() == 1 && houses.getAdapter().getCount() == 6, 10000));
        for (int i = 1; i < 6; i++) {
            assertEquals("b103", HouseListTest.item(houses, i).getBuildId());
        }
        community.findViewById(R.id_2.check_house_type).performClick();
        HouseListTest.choose("一室");
        // After the one-room filter, a count of 3 is the header plus two houses, and position 1 is
        // the first house.
        assertTrue(AppHost.pump(() -> houses.getAdapter().getCount() == 3 && houses.getHeaderViewsCount() == 1, 10000));
        assertEquals(1, HouseListTest.item(houses, 1).getRoom());

        // the expert: chat
        NimUIKit.lastSession = null;
        Dialog choice = contact(houses);
        choice.findViewById(R.id.btn_im).performClick();
        assertEquals("a1001", NimUIKit.lastSession);

        // a hidden-number call needs the microphone: refused, the prompt says where to allow it
        AVChatActivity.lastAccount = null;
        choice = contact(houses);
        choice.findViewById(R.id.btn_hide_call).performClick();
        // the user refuses the system's permission prompt
        community.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(1,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        AppHost.pump(() -> true, 100);
        // A new dialog, the prompt on where to allow the microphone, has replaced the choice
        // dialog as the latest one, and no call screen was opened.
        assertNotSame(choice, ShadowDialog.getLatestDialog());
        assertNull(AVChatActivity.lastAccount);
        // With the permission granted, the same choice dialog's button is tapped again, and this
        // time the free-call notice follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        choice.findViewById(R.id.btn_hide_call).performClick();
        // the free-call notice tells the free calls left; its button places the call
        assertTrue(AppHost.pump(() -> ShadowDialog.getLatestDialog() instanceof FreeCallDialog, 10000));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("您还有3次免费通话机会", ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        notice.findViewById(R.id.tv_call).performClick();
        assertEquals("a1001", AVChatActivity.lastAccount);
        // The server logs the call with the agent id first and the user id second, joined by
        // slashes.
        assertTrue(AppHost.pump(() -> HouseRoutes.of(server).calls.contains("a1001/10002/2/1"), 10000));
        // back from the call: did the house suit?
        screen.pause().resume();
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question instanceof IsLikeHouseDialog);
        // The pumps around the two taps let the main looper run, so the second click is not
        // swallowed.
        AppHost.pump(() -> true, 100);
        question.findViewById(R.id.rela_agree).performClick();
        AppHost.pump(() -> true, 100);
        question.findViewById(R.id.ensure).performClick();
        // The answer is recorded under the user id first, then the agent id.
        assertTrue(AppHost.pump(() -> HouseRoutes.of(server).likes.contains("10002/a1001/1"), 10000));

        // a direct call dials the expert's number
        choice = contact(houses);
        choice.findViewById(R.id.btn_call).performClick();
        // A direct call opens the dialer with the expert's number, not the in-app call screen.
        Intent dial = shadowOf(community).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /** Taps the header's call entry; the contact choices show. */
    private static Dialog contact(ListView houses) throws InterruptedException {
        ((HeaderViewListAdapter) houses.getAdapter()).getView(0, null, houses).findViewById(R.id_2.tv_call).performClick();
        // Position 0 of the header adapter is the expert header, so its view carries the call
        // entry. The pump lets the dialog show before it is read as the latest one.
        AppHost.pump(() -> true, 100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
