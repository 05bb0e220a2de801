/*
 * Robolectric tests of the signed-in and signed-out account pages against the API server. Each
 * test starts signed out; signIn writes a server user into PersonalRepository the way a login
 * would, so the screens load that user's data from the server. The tests cover the mine tab, the
 * wallet pages with paging, pull-to-refresh and withdrawal, the empty account, the profile editor
 * with sign-out and account closing, and the message setting. Taps, text reads and typing come
 * from SignInTest's helpers.
 */
package com.seltaza.zhaofang.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hftsoft.utils.Reqsecurer;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.server.ApiServer;
import com.seltaza.zhaofang.ui.MainActivity;
import com.seltaza.zhaofang.ui.account.DidiCallCarFragment;
import com.seltaza.zhaofang.ui.account.LoginActivity;
import com.seltaza.zhaofang.ui.account.MessageUpDownActivity;
import com.seltaza.zhaofang.ui.account.ModifyPersonalnfoActivity;
import com.seltaza.zhaofang.ui.account.MortgageDuesActivity;
import com.seltaza.zhaofang.ui.account.MyAccountActivity;
import com.seltaza.zhaofang.ui.account.ReportRewardFragment;
import com.seltaza.zhaofang.ui.account.ResetPasswdActivity;
import com.seltaza.zhaofang.ui.account.widget.BindingDialog;
import com.seltaza.zhaofang.ui.house.RegisterSaleOrLeaseActivity;
import com.seltaza.zhaofang.ui.house.ReleaseEntrustActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.seltaza.zhaofang.account.SignInTest.click;
import static com.seltaza.zhaofang.account.SignInTest.text;
import static com.seltaza.zhaofang.account.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountCentreTest extends AppTestBase {

    /**
     * The repository instance is shared across the app, so what a test saves here is what the
     * screens read.
     */
    private PersonalRepository repository;

    @Before
    public void signedOut() {
        repository = PersonalRepository.getInstance();
        // Logging out first keeps one test's signed-in user from reaching the next.
        repository.logout();
    }

    /**
     * Loads the server's JSON for the user into a UserModel and stores it, so no login request is
     * made.
     */
    private void signIn(String userId) {
        UserModel user = new Gson().fromJson(server.users().get(userId), UserModel.class);
        // The mobile is stored encrypted with Reqsecurer; the profile test later reads the plain
        // number back from the screen.
        user.setMobile(Reqsecurer.encrypt(user.getMobile()));
        repository.saveUserInfo(user);
    }

    /**
     * Opens the main screen and taps the mine tab, returning the main activity.
     */
    private static MainActivity mineTab() throws InterruptedException {
        MainActivity main = AppHost.launch(MainActivity.class);
        click(main.findViewById(R.id.ll_tab_mine));
        return main;
    }

    @Test
    public void mineTabShowsTheUserAndWalletAndOpensTheAccountPages() throws Exception {
        signIn("10002");
        MainActivity main = mineTab();
        TextView balance = (TextView) main.findViewById(R.id.tv_wallet_balance);
        // User 10002's balance of 1710.00 only shows once the wallet data arrives from the server,
        // so the test waits for it.
        assertTrue(AppHost.pump(() -> "1710.00".equals(balance.getText().toString()), 5000));
        assertEquals("100.00", text(main, R.id.tv_wallet_reward));
        assertEquals(server.users().get("10002").get("userName").getAsString(),
                text(main, R.id_2.tv_user_name));
        assertEquals(View.GONE, main.findViewById(R.id_2.ll_no_login).getVisibility());

        // The wallet row's second child opens the account screen on its page 1.
        click(((ViewGroup) main.findViewById(R.id_2.walletLayout)).getChildAt(1));
        Activity account = AppHost.next(main);
        assertEquals(MyAccountActivity.class, account.getClass());
        assertEquals(1, ((android.support.v4.view.ViewPager) account.findViewById(R.id.vp_account)).getCurrentItem());
        // Both pages are fragments of the account screen, found by class.
        Fragment balancePage = page(account, DidiCallCarFragment.class);
        Fragment reportPage = page(account, ReportRewardFragment.class);
        ListView records = (ListView) balancePage.getView().findViewById(R.id.listView);
        // 12 records: page 1 (10), then the next page once the list is pulled up at its end
        assertTrue(AppHost.pump(() -> records.getAdapter().getCount() >= 10, 5000));
        // Row 9 is the last row of the first page; dragging up from y 500 to 100 there loads the
        // next page.
        pull(records, 9, 500, 100);
        assertTrue(AppHost.pump(() -> records.getAdapter().getCount() == 12, 5000));
        assertEquals("1710.00", text(balancePage.getView().findViewById(R.id_2.tv_number)));
        // The indicator has one child per account page, two here.
        assertEquals(2, ((ViewGroup) balancePage.getView().findViewById(R.id_2.indicator)).getChildCount());
        ListView reports = (ListView) reportPage.getView().findViewById(R.id.listView);
        assertTrue(AppHost.pump(() -> reports.getAdapter().getCount() == 3, 5000));
        assertEquals("100.00", text(reportPage.getView().findViewById(R.id_2.tv_number)));
        // The report-reward page shows no withdraw button.
        assertEquals(View.GONE, reportPage.getView().findViewById(R.id_2.tv_withdraw_deposit).getVisibility());

        // withdrawal pays the balance out: the list reloads with it first
        click(balancePage.getView().findViewById(R.id_2.tv_withdraw_deposit));
        TextView number = (TextView) balancePage.getView().findViewById(R.id_2.tv_number);
        // After a withdrawal the balance falls to 0.00, and the reloaded list starts with the
        // withdrawal row.
        assertTrue(AppHost.pump(() -> "0.00".equals(number.getText().toString()), 5000));
        assertEquals("提现", rowTitle(records, 0));
        // Withdrawing again with a zero balance gives the "余额不足" toast.
        click(balancePage.getView().findViewById(R.id_2.tv_withdraw_deposit));
        assertTrue(AppHost.pump(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /** Drags the list's refresh layout from fromY to toY with the given row at hand: down refreshes, up loads more. */
    private static void pull(ListView records, int row, int fromY, int toY) throws InterruptedException {
        // Scrolling to the row puts the list at its top or its end, which decides whether the pull
        // refreshes or loads more.
        records.setSelection(row);
        // Lets the list lay out at the new position before the touch events.
        AppHost.pump(() -> true, 100);
        // The list's parent is the refresh layout, so the events go to it.
        View layout = (View) records.getParent();
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // A midpoint move between the down and up, e.g. 500, then 300, then 100, with the times 10
        // ms apart.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void aFailedRefreshKeepsTheShownRowsAndTheNextPage() throws Exception {
        signIn("10002");
        MyAccountActivity account = AppHost.launch(MyAccountActivity.class);
        ListView records = (ListView) page(account, DidiCallCarFragment.class).getView().findViewById(R.id.listView);
        ListView reports = (ListView) page(account, ReportRewardFragment.class).getView().findViewById(R.id.listView);
        // Both pages must have their first load before the server goes away.
        assertTrue(AppHost.pump(() -> records.getAdapter().getCount() == 10 && reports.getAdapter().getCount() == 3, 5000));
        // The toast count is taken now so the check below counts only the two new failure toasts.
        int toasts = ShadowToast.shownToastCount();
        // With the server stopped, both refreshes fail.
        server.stop();
        try {
            pull(records, 0, 100, 500);
            pull(reports, 0, 100, 500);
            assertTrue(AppHost.pump(() -> ShadowToast.shownToastCount() == toasts + 2, 10000));
            assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarted in the finally so the rest of the test and the class have the server
            // again.
            server.start(ApiServer.PORT);
        }
        // The failed refresh left the ten shown rows in place.
        assertEquals(10, records.getAdapter().getCount());
        // There are only 3 reports, so pulling up at the last one must not change the count.
        pull(reports, 2, 500, 100);
        // The next page still loads after the failed refresh: 12 rows.
        pull(records, 9, 500, 100);
        assertTrue(AppHost.pump(() -> records.getAdapter().getCount() == 12, 5000));
        // The pump is expected to return false because the count never changes within the limit.
        assertFalse(AppHost.pump(() -> reports.getAdapter().getCount() != 3, 1000));
    }

    @Test
    public void anEmptyAccountShowsTheNoDataView() throws Exception {
        // User 10001 has no records, so the balance page shows its no-data view in place of the
        // list.
        signIn("10001");
        MyAccountActivity account = AppHost.launch(MyAccountActivity.class);
        Fragment balancePage = page(account, DidiCallCarFragment.class);
        assertTrue(AppHost.pump(() -> balancePage.getView().findViewById(R.id.rela_no_data).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, balancePage.getView().findViewById(R.id.rela_list).getVisibility());
    }

    @Test
    public void signedOutTheMineTabAsksToSignIn_theMenuAndVersionShow() throws Exception {
        MainActivity main = mineTab();
        // Signed out, the mine tab shows the sign-in prompt and hides the wallet.
        assertEquals(View.VISIBLE, main.findViewById(R.id_2.ll_no_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id_2.linear_wallet).getVisibility());
        click(main.findViewById(R.id_2.linear_head));
        // The head and favourites rows open the login screen when signed out.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id_2.linear_favorite));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        RecyclerView menu = (RecyclerView) main.findViewById(R.id_2.recycle_list);
        // The menu comes in with two entries, and the version text is filled in as well.
        assertTrue(AppHost.pump(() -> menu.getChildCount() == 2, 5000));
        TextView version = (TextView) main.findViewById(R.id.tv_version);
        assertTrue(AppHost.pump(() -> version.getText().toString().contains("1.1"), 5000));
        // The second menu entry needs a login; the first opens mortgage dues without one.
        click(menu.getChildAt(1));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(menu.getChildAt(0));
        Intent mortgage = shadowOf(main).getNextStartedActivity();
        assertEquals("com.seltaza.zhaofang.action.MORTGAGE", mortgage.getAction());
        // The mortgage entry starts an implicit intent; resolving it through the package manager
        // checks that it reaches MortgageDuesActivity.
        assertEquals(MortgageDuesActivity.class.getName(), main.getPackageManager().resolveActivity(mortgage, 0).activityInfo.name);

        // Signing in while the main screen is open; the entrust taps below are checked with a
        // signed-in user.
        signIn("10002");
        // the buy and rent-need entrusts open the release flow, the sale and let entrusts the register flow
        int[] entries = {R.id_2.linear_buy_entrust, R.id_2.linear_need_rent_entrust, R.id_2.linear_sale_entrust, R.id_2.linear_rent_entrust};
        for (int i = 0; i < entries.length; i++) {
            click(main.findViewById(entries[i]));
            Intent entrust = shadowOf(main).getNextStartedActivity();
            assertEquals((i < 2 ? ReleaseEntrustActivity.class : RegisterSaleOrLeaseActivity.class).getName(), entrust.getComponent().getClassName());
            // Each entry's case_type is one character of "3412": buy 3, rent need 4, sale 1, rent
            // 2.
            assertEquals("3412".substring(i, i + 1), entrust.getStringExtra("case_type"));
        }
    }

    @Test
    public void profileSavesAndSignsOut() throws Exception {
        signIn("10002");
        ModifyPersonalnfoActivity profile = AppHost.launch(ModifyPersonalnfoActivity.class);
        // The plain mobile shows, even though signIn stored it encrypted.
        assertEquals("13800000002", text(profile, R.id.edt_changeUserPhoneNum));
        // An empty name is refused with the "请输入姓名" toast before any save.
        type(profile, R.id.edt_changeUserName, "");
        click(profile.findViewById(R.id.action_save));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        type(profile, R.id.edt_changeUserName, "李四四");
        click(profile.findViewById(R.id.rela_changeUserSex));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("女士", text(profile, R.id.tv_user_sex));
        click(profile.findViewById(R.id.action_save));
        assertTrue(AppHost.pump(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The save reached the server's user record as well as the local copy.
        JsonObject stored = server.users().get("10002");
        assertEquals("李四四", stored.get("userName").getAsString());
        assertEquals("2", stored.get("sex").getAsString());
        assertEquals("李四四", repository.getUserInfos().getUserName());

        click(profile.findViewById(R.id.rela_changeUserPhoneNum));
        // The phone row opens the binding dialog, dismissed so the next tap goes to the screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BindingDialog);
        ShadowDialog.getLatestDialog().dismiss();
        click(profile.findViewById(R.id.rela_system_change_pwd));
        assertEquals(ResetPasswdActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // Signing out finishes the screen and clears the stored user.
        click(profile.findViewById(R.id.rela_system_login_out));
        assertTrue(profile.isFinishing());
        assertNull(repository.getUserInfos());

        // closing an account removes it on the back end
        JsonObject fixture = new JsonObject();
        // A minimal user added to the server only for this case, so closing it does not remove the
        // shared fixtures.
        fixture.addProperty("userId", "19002");
        fixture.addProperty("type", "1");
        fixture.addProperty("userName", "注销者");
        server.users().put("19002", fixture);
        signIn("19002");
        ModifyPersonalnfoActivity closing = AppHost.launch(ModifyPersonalnfoActivity.class);
        click(closing.findViewById(R.id.rela_cancellation_service));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.pump(closing::isFinishing, 5000));
        // The user is gone from the server and from the repository.
        assertFalse(server.users().containsKey("19002"));
        assertNull(repository.getUserInfos());
    }

    @Test
    public void messageSettingIsKept() throws Exception {
        MessageUpDownActivity setting = AppHost.launch(MessageUpDownActivity.class);
        // The message setting starts switched on.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.igv_check_open).getVisibility());
        click(setting.findViewById(R.id.rl_check));
        assertEquals(View.VISIBLE, setting.findViewById(R.id.igv_check_close).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.igv_check_open).getVisibility());
        // A new instance shows the closed state, so the setting outlives the activity.
        MessageUpDownActivity again = AppHost.launch(MessageUpDownActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.igv_check_close).getVisibility());
        // The close icon finishes the screen.
        click(again.findViewById(R.id.igv_close));
        assertTrue(again.isFinishing());
    }

    /**
     * Returns the first fragment of the given class on the account screen; fails the test when
     * there is none.
     */
    private static Fragment page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((MyAccountActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String rowTitle(ListView list, int position) {
        // Builds the row's view from the adapter, so any position can be read, not only the rows
        // laid out on screen.
        return text(list.getAdapter().getView(position, null, list).findViewById(R.id.tv_record_title));
    }
}
