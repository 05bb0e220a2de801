/*
 * Exercises the follow-up screens for an entrust against the seeded ApiServer. These are
 * house-manager SMS sign-in, the follow summary, pushing to agents with the egg game, recent
 * consultations and agent phone verification. The static helpers at the top sign in a seeded user
 * with the mobile encrypted as the app stores it, tap a view and pump the looper, or read and
 * write a text field; ModificationHezuTest imports signIn and text from here. Each test drives a
 * screen through AppHost and waits with pump for server replies and toasts. It then reads the seed
 * data, which the server changes in place, to see what was recorded.
 */
package com.seltaza.zhaofang.follow;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hftsoft.utils.Reqsecurer;
import com.netease.nim.uikit.NimUIKit;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.server.ApiServer;
import com.seltaza.zhaofang.ui.entrust.HouseFollowActivity;
import com.seltaza.zhaofang.ui.entrust.HouseManagerLoginActivity;
import com.seltaza.zhaofang.ui.entrust.PushAgentActivity;
import com.seltaza.zhaofang.ui.entrust.RecentConsultActivity;
import com.seltaza.zhaofang.ui.entrust.VerificationPhoneActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EntrustFollowTest extends AppTestBase {

    /**
     * Unlike EntrustSteps.signIn, this one first encrypts the seeded mobile with Reqsecurer, the
     * stored form that the sign-in test decrypts.
     */
    static void signIn(String userId) {
        JsonObject seed = server.users().get(userId);
        UserModel user = new Gson().fromJson(seed, UserModel.class);
        user.setMobile(Reqsecurer.encrypt(user.getMobile()));
        PersonalRepository.getInstance().saveUserInfo(user);
    }

    static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        // The pump result is ignored; the wait only gives the click's queued work time to run
        // before the next assertion.
        AppHost.pump(() -> true, 200);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Finds a seeded follow entrust by entrustId with a linear scan of the live seed, so changes
     * the server made are seen; an unknown id fails the test with the id as its message.
     */
    private static JsonObject entrust(String id) {
        for (com.google.gson.JsonElement e : server.seed("follow").getAsJsonObject().getAsJsonArray("entrusts")) {
            if (id.equals(e.getAsJsonObject().get("entrustId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /**
     * The follow screen sends a signed-out user to the house-manager login, and shows the latest
     * entrust once the login result comes back.
     */
    @Test
    public void houseManagerSignsInWithTheSmsCodeThenFollowsTheLatestEntrust() throws Exception {
        // Checks the manifest: the follow action must resolve to HouseFollowActivity.
        Intent action = new Intent("com.seltaza.zhaofang.action.HOUSE_FOLLOW");
        assertEquals(HouseFollowActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(action, 0).activityInfo.name);
        HouseFollowActivity follow = AppHost.launch(HouseFollowActivity.class);
        // Keeps the for-result request the follow screen made for its login, because the login's
        // result must be handed back with this same intent.
        ShadowActivity.IntentForResult asked = shadowOf(follow).peekNextStartedActivityForResult();
        Activity login = AppHost.next(follow);
        assertEquals(HouseManagerLoginActivity.class, login.getClass());

        type(login, R.id_2.editPhone, "13800000002");
        click(login, R.id_2.getAuthCode);
        // Both conditions are needed: the server must have issued a code for the number, and the
        // app must have shown the sent toast.
        assertTrue(AppHost.pump(() -> server.lastCode("13800000002") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        type(login, R.id_2.editAuthCode, server.lastCode("13800000002"));
        click(login, R.id_2.button_login);
        assertTrue(AppHost.pump(login::isFinishing, 5000));
        // The login finishes with RESULT_OK and leaves user 10002, the owner of that mobile,
        // signed in with the mobile stored encrypted.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("10002", PersonalRepository.getInstance().getUserInfos().getUserId());
        assertEquals("13800000002", Reqsecurer.decrypt(PersonalRepository.getInstance().getUserInfos().getMobile()));

        // Robolectric does not pass results between activities by itself, so the login's result
        // code is delivered to the follow screen against its original request.
        shadowOf(follow).receiveResult(asked.intent, shadowOf(login).getResultCode(), null);
        assertTrue(AppHost.pump(() -> text(follow, R.id_2.tv_house_title).length() > 0, 5000));
        assertEquals("望京花园 合租主卧", text(follow, R.id_2.tv_house_title));
        assertEquals("2500", text(follow, R.id_2.tv_house_price));
        assertEquals("元/月", text(follow, R.id_2.tv_house_unit));
        assertEquals("1", text(follow, R.id_2.tv_daikan));
        assertEquals("58", text(follow, R.id_2.tv_look_number));
        // The push count is read from the seed rather than written as a number, so the check holds
        // whatever count the server now has for E1002.
        assertEquals(entrust("E1002").get("pushCount").getAsString(), text(follow, R.id_2.tv_push_number));
        assertEquals(2, ((ListView) follow.findViewById(R.id_2.list)).getAdapter().getCount());

        // The customer-service tap starts a dial intent with the service number rather than
        // placing a call.
        click(follow, R.id_2.tv_customer_service);
        Intent dial = shadowOf(follow).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000018080", dial.getDataString());
    }

    /**
     * Validation runs in a fixed order: empty phone, malformed phone, missing code, wrong code;
     * the right code is what finishes the screen.
     */
    @Test
    public void houseManagerSignInChecksThePhoneAndTheCode() throws Exception {
        Activity login = AppHost.launch(HouseManagerLoginActivity.class);
        click(login, R.id_2.getAuthCode);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id_2.editPhone, "1380000");
        // A seven-digit number is refused as malformed.
        click(login, R.id_2.getAuthCode);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(login, R.id_2.editPhone, "13600000006");
        click(login, R.id_2.getAuthCode);
        assertTrue(AppHost.pump(() -> server.lastCode("13600000006") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        click(login, R.id_2.button_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Builds a code sure to differ from the one sent: if the server sent "000000" the test
        // types "111111", otherwise "000000".
        type(login, R.id_2.editAuthCode, "000000".equals(server.lastCode("13600000006")) ? "111111" : "000000");
        click(login, R.id_2.button_login);
        assertTrue(AppHost.pump(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A wrong code keeps the screen open.
        assertFalse(login.isFinishing());

        // a mobile that no user has yet becomes a new user
        type(login, R.id_2.editAuthCode, server.lastCode("13600000006"));
        click(login, R.id_2.button_login);
        assertTrue(AppHost.pump(login::isFinishing, 5000));
        // The signed-in user's id is looked up in the server's users map to confirm the mobile was
        // stored under it.
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        assertEquals("13600000006", server.users().get(user.getUserId()).get("mobile").getAsString());
    }

    /**
     * Pushing sends the entrust to nearby agents in rounds: the first round shows 10, a re-push
     * raises it to 15 and adds an agent, and a third round reports that all nearby agents have it.
     * Three egg taps then count down and award coupons.
     */
    @Test
    public void theEntrustIsPushedToAgentsAndTheEggsGiveCoupons() throws Exception {
        signIn("10002");
        PushAgentActivity push = AppHost.launch(PushAgentActivity.class);
        View rePush = push.findViewById(R.id.btn_repush);
        // The re-push button is waited on as the sign that the first push has come back.
        assertTrue(AppHost.pump(() -> rePush.getVisibility() == View.VISIBLE, 10000));
        List<String> texts = new ArrayList<>();
        // Text is gathered from the whole window, so the agent names are found wherever the
        // avatars place them; the list is also the failure message.
        AppHost.collectTexts(push.findViewById(R.id.sav_avatar1).getRootView(), texts);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("王磊", "刘芳", "陈刚", "赵敏", "孙涛")));
        assertEquals("10", text(push, R.id.jingjiren));
        // The seed records the five agents the entrust was pushed to.
        assertEquals(5, entrust("E1002").getAsJsonArray("pushed").size());

        click(push, R.id.sav_avatar3);
        // Tapping the third avatar opens a chat whose account NimUIKit.lastSession records.
        assertEquals("A2003", NimUIKit.lastSession);

        rePush.performClick();
        // The button hides as soon as a push starts and shows again when the push ends.
        assertEquals(View.GONE, rePush.getVisibility());
        assertTrue(AppHost.pump(() -> rePush.getVisibility() == View.VISIBLE, 10000));
        assertEquals("15", text(push, R.id.jingjiren));
        texts.clear();
        AppHost.collectTexts(push.findViewById(R.id.sav_avatar1).getRootView(), texts);
        assertTrue(texts.toString(), texts.contains("何静"));
        // every agent around has it now
        rePush.performClick();
        assertTrue(AppHost.pump(() -> rePush.getVisibility() == View.VISIBLE, 10000));
        // A third push finds no more agents and says so in a toast.
        assertEquals("附近的经纪人都已收到您的委托", ShadowToast.getTextOfLatestToast());

        // Three egg chances: the loop taps the first egg three times and each time waits for the
        // count to drop, to 2, then 1, then 0.
        assertEquals("3", text(push, R.id.times));
        for (int left = 2; left >= 0; left--) {
            final String expected = String.valueOf(left);
            click(push, R.id.jindan1);
            assertTrue(AppHost.pump(() -> expected.equals(text(push, R.id.times)), 5000));
        }
        assertEquals(View.VISIBLE, push.findViewById(R.id.quan).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("恭喜您获得"));
        // Each of the three taps recorded one coupon on the seeded entrust.
        assertEquals(3, entrust("E1002").getAsJsonArray("coupons").size());
        click(push, R.id.jindan2);
        // With no chances left, another egg tap is refused, and the server's eggTimes stays 0.
        assertEquals("砸蛋次数已用完", ShadowToast.getTextOfLatestToast());
        assertEquals(0, entrust("E1002").get("eggTimes").getAsInt());
    }

    /**
     * The consultation list has three states: content for user 10002, empty for user 10001, and
     * error while the server is down, with retry bringing content back.
     */
    @Test
    public void recentConsultationsShowLatestFirstOrEmptyOrError() throws Exception {
        signIn("10002");
        RecentConsultActivity consult = AppHost.launch(RecentConsultActivity.class);
        MultipleStatusView status = (MultipleStatusView) consult.findViewById(R.id.layout_status);
        RecyclerView recycler = (RecyclerView) consult.findViewById(R.id.recycler_house_intro);
        assertTrue(AppHost.pump(() -> recycler.getChildCount() == 3, 5000));
        assertEquals(MultipleStatusView.STATUS_CONTENT, status.getViewStatus());
        // Position 0 holds the latest consultation, and tapping it opens its chat.
        View first = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("陈刚", ((TextView) first.findViewById(R.id.tv_consult_name)).getText().toString());
        first.performClick();
        assertEquals("A2003", NimUIKit.lastSession);

        signIn("10001");
        RecentConsultActivity empty = AppHost.launch(RecentConsultActivity.class);
        MultipleStatusView emptyStatus = (MultipleStatusView) empty.findViewById(R.id.layout_status);
        assertTrue(AppHost.pump(() -> emptyStatus.getViewStatus() == MultipleStatusView.STATUS_EMPTY, 5000));

        signIn("10002");
        // Stopping the server makes the next load fail, so the error state shows.
        server.stop();
        RecentConsultActivity failed = AppHost.launch(RecentConsultActivity.class);
        MultipleStatusView failedStatus = (MultipleStatusView) failed.findViewById(R.id.layout_status);
        assertTrue(AppHost.pump(() -> failedStatus.getViewStatus() == MultipleStatusView.STATUS_ERROR, 10000));
        // The server starts again on the same port before the retry, and the static field is
        // replaced so later steps use the new instance.
        server = new ApiServer().start(ApiServer.PORT);
        List<String> texts = new ArrayList<>();
        AppHost.collectTexts(failedStatus, texts);
        // The error view holds just one text, the retry prompt.
        assertEquals("[加载失败，点击重试]", texts.toString());
        // The last child of the status view is taken as the error view; tapping it reloads, and
        // content returns now that the server is up.
        failedStatus.getChildAt(failedStatus.getChildCount() - 1).performClick();
        assertTrue(AppHost.pump(() -> failedStatus.getViewStatus() == MultipleStatusView.STATUS_CONTENT, 5000));
    }

    /**
     * Agent verification: the send button follows the phone length, a code is required and must
     * match, and a known agent finishes the screen and is recorded as verified by the user. A
     * number that belongs to no agent is refused.
     */
    @Test
    public void anAgentsPhoneIsVerifiedWithTheCodeSentToIt() throws Exception {
        signIn("10002");
        VerificationPhoneActivity verify = AppHost.launch(VerificationPhoneActivity.class);
        View getCode = verify.findViewById(R.id.btn_get_verification_code);
        type(verify, R.id.agent_phone, "1390000");
        // Seven digits keep the send button disabled, eleven enable it, and sending disables it
        // again.
        assertFalse(getCode.isEnabled());
        type(verify, R.id.agent_phone, "13900000003");
        assertTrue(getCode.isEnabled());
        click(verify, R.id.btn_get_verification_code);
        assertFalse(getCode.isEnabled());
        // the code is sent, and the app has its answer
        assertTrue(AppHost.pump(() -> server.lastCode("13900000003") != null
                && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));

        click(verify, R.id.btn_commit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String code = server.lastCode("13900000003");
        // As in the sign-in test, the typed code is made to differ from the one sent.
        type(verify, R.id.edit_verification_code, "000000".equals(code) ? "111111" : "000000");
        click(verify, R.id.btn_commit);
        assertTrue(AppHost.pump(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        type(verify, R.id.edit_verification_code, code);
        click(verify, R.id.btn_commit);
        assertTrue(AppHost.pump(verify::isFinishing, 5000));
        assertEquals("验证成功：陈刚（安家置业）是平台认证经纪人", ShadowToast.getTextOfLatestToast());
        // The third seeded agent has this phone, and the server records the verifying user on it.
        JsonObject agent = server.seed("follow").getAsJsonObject().getAsJsonArray("agents").get(2).getAsJsonObject();
        assertEquals("10002", agent.getAsJsonArray("verifiedBy").get(0).getAsString());

        // A second screen with a number no agent has: the code is right, yet the screen stays open
        // with a warning toast.
        VerificationPhoneActivity other = AppHost.launch(VerificationPhoneActivity.class);
        type(other, R.id.agent_phone, "13700000000");
        click(other, R.id.btn_get_verification_code);
        assertTrue(AppHost.pump(() -> server.lastCode("13700000000") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        type(other, R.id.edit_verification_code, server.lastCode("13700000000"));
        click(other, R.id.btn_commit);
        assertTrue(AppHost.pump(() -> "该号码不是平台认证经纪人，请注意核实".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(other.isFinishing());
    }
}
