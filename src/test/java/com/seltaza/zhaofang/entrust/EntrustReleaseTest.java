/*
 * Drives the entrust-release screens end to end under Robolectric. Each test signs in a seeded
 * user and walks a multi-step form through the shared EntrustSteps helpers. It then reads the
 * entrusts the ApiServer recorded to check what was sent. Steps are advanced with next(), which
 * also asserts the toast each tap raises, so a missing answer is proved by its exact validation
 * message. AppHost.pump waits for asynchronous work, and AppHost.next gets the activity each
 * screen started. Later checks reopen the user's entrust list, follow screen or listing to confirm
 * the release shows there too.
 */
package com.seltaza.zhaofang.entrust;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.ui.SplashActivity;
import com.seltaza.zhaofang.ui.account.LoginActivity;
import com.seltaza.zhaofang.ui.entrust.HouseFollowActivity;
import com.seltaza.zhaofang.ui.entrust.ModificationHezuActivity;
import com.seltaza.zhaofang.ui.entrust.widget.EntrustPublishSuccessDialog;
import com.seltaza.zhaofang.ui.house.ExclusiveReleaseEntrustActivity;
import com.seltaza.zhaofang.ui.house.PayEntrustWillingMoneyAndChangeConditionActivity;
import com.seltaza.zhaofang.ui.house.PrivilegeFindHouseActivity;
import com.seltaza.zhaofang.ui.house.RegisterHouseActivity;
import com.seltaza.zhaofang.ui.house.RegisterSaleOrLeaseActivity;
import com.seltaza.zhaofang.ui.house.RegisterSaleOrLeaseModifyActivity;
import com.seltaza.zhaofang.ui.house.ReleaseEntrustActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.seltaza.zhaofang.entrust.EntrustSteps.entrusts;
import static com.seltaza.zhaofang.entrust.EntrustSteps.inFirstCity;
import static com.seltaza.zhaofang.entrust.EntrustSteps.lastStep;
import static com.seltaza.zhaofang.entrust.EntrustSteps.next;
import static com.seltaza.zhaofang.entrust.EntrustSteps.option;
import static com.seltaza.zhaofang.entrust.EntrustSteps.pick;
import static com.seltaza.zhaofang.entrust.EntrustSteps.signIn;
import static com.seltaza.zhaofang.entrust.EntrustSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EntrustReleaseTest extends AppTestBase {

    /**
     * Follows the full path from splash through the guide and home screen to a sale registration,
     * so the current city comes from app start rather than from inFirstCity.
     */
    @Test
    public void fromTheHomeBannerASaleIsRegisteredStepByStepAndTheStandInKeepsIt() throws Exception {
        signIn(server, "10001");
        Activity splash = AppHost.launch(SplashActivity.class);
        // The splash screen moves on by itself; the test waits up to 10 s for it to finish before
        // asking AppHost.next for the screen it started.
        assertTrue(AppHost.pump(splash::isFinishing, 10000));
        Activity guide = AppHost.next(splash);
        guide.findViewById(R.id.btn_start).performClick();
        Activity main = AppHost.next(guide);
        // Waits for a current city before entering the flow; the entrust checked below carries
        // cityId "1".
        assertTrue(AppHost.pump(() -> CommonRepository.getInstance().getCurrentLocate() != null, 10000));
        tap(main.findViewById(R.id_2.ibtn_find_entrust));
        Activity privilege = AppHost.next(main);
        tap(privilege.findViewById(R.id_2.tv_sale_house));
        RegisterSaleOrLeaseActivity register = (RegisterSaleOrLeaseActivity) AppHost.next(privilege);

        // Next with no building chosen must raise the choose-estate toast, which proves the step
        // refuses to advance while empty.
        next(register, R.id.btn_next_step, "请选择小区");
        // Option 1 in the step's list is the second building, which the header then shows and the
        // server stores as buildId 102.
        option(lastStep(register), 1);
        assertEquals("远洋山水", ((TextView) register.findViewById(R.id.tv_build_name)).getText().toString());
        next(register, R.id.btn_next_step, "请选择房屋类型");
        tap(register.findViewById(R.id.rbtn_residence));
        // A null toast asserts that this tap advanced with no message; the following tap, on a
        // step still unanswered, must then ask for the room layout.
        next(register, R.id.btn_next_step, null);
        next(register, R.id.btn_next_step, "请选择户型");
        option(lastStep(register), 2);
        next(register, R.id.btn_next_step, null);
        option(lastStep(register), 2);
        // The next button's label turns to the publish wording on the last step; waiting for it
        // keeps the final tap from landing on an intermediate step.
        assertTrue(AppHost.pump(() -> "发布委托".contentEquals(((Button) register.findViewById(R.id.btn_next_step)).getText()), 5000));
        next(register, R.id.btn_next_step, null);

        // Publishing is asynchronous, so the success dialog is polled for instead of being checked
        // right after the tap.
        assertTrue(AppHost.pump(() -> ShadowDialog.getLatestDialog() instanceof EntrustPublishSuccessDialog, 5000));
        // entrusts() sorts by vipCaseId, and its last element is taken as the entrust just
        // released; it is called twice, once for the list and once for its size.
        JsonObject entrust = entrusts(server).get(entrusts(server).size() - 1);
        assertEquals("10001", entrust.get("userId").getAsString());
        assertEquals("1", entrust.get("cityId").getAsString());
        assertEquals("1", entrust.get("caseType").getAsString());
        assertEquals("102", entrust.get("buildId").getAsString());
        assertEquals("远洋山水", entrust.get("buildName").getAsString());
        assertEquals("1", entrust.get("houseType").getAsString());
        assertEquals("3", entrust.get("houseRoom").getAsString());
        assertEquals("200-300万", entrust.get("houseTotalPrice").getAsString());

        // Confirming the dialog opens the user's own entrust list, which must hold just this one
        // entrust as a single row joining case, building and price.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Activity mine = AppHost.next(register);
        assertEquals(RegisterHouseActivity.class, mine.getClass());
        ListView list = mine.findViewById(R.id.listView);
        assertTrue(AppHost.pump(() -> list.getCount() == 1, 5000));
        assertEquals("卖房 远洋山水 200-300万", list.getAdapter().getItem(0));
    }

    /**
     * Letting (case_type "2") brings a rent-type step and a facilities step, and the back arrow
     * drops the step shown last.
     */
    @Test
    public void lettingAsksTheRentTypeAndFacilitiesAndBackTakesAStepAway() throws Exception {
        signIn(server, "10002");
        inFirstCity(server);
        // Launched directly with case_type in the intent, skipping the home screen; inFirstCity
        // has set the city beforehand.
        RegisterSaleOrLeaseActivity register = AppHost.launch(RegisterSaleOrLeaseActivity.class,
                new Intent().putExtra("case_type", "2"));
        option(lastStep(register), 0);
        // With a building chosen, the villa type is tapped, and next must still ask for the rent
        // type.
        tap(register.findViewById(R.id.rbtn_villa));
        next(register, R.id.btn_next_step, "请选择出租方式");
        tap(register.findViewById(R.id.rbtn_hz));
        next(register, R.id.btn_next_step, null);
        option(lastStep(register), 0);
        next(register, R.id.btn_next_step, null);
        // Three fragments are added at this point; the back arrow must remove exactly the last
        // one, and the next tap adds a step again so the flow goes on.
        assertEquals(3, EntrustSteps.steps(register).size());
        tap(register.findViewById(R.id.img_back));
        assertEquals(2, EntrustSteps.steps(register).size());
        next(register, R.id.btn_next_step, null);
        option(lastStep(register), 4);
        next(register, R.id.btn_next_step, null);
        // The facilities are checkboxes inside the last step's own view, so they are found through
        // the fragment rather than the activity.
        CheckBox broadband = lastStep(register).getView().findViewById(R.id.check_bb);
        tap(broadband);
        tap(lastStep(register).getView().findViewById(R.id.check_aircon));
        next(register, R.id.btn_next_step, null);

        assertTrue(AppHost.pump(() -> ShadowDialog.getLatestDialog() instanceof EntrustPublishSuccessDialog, 5000));
        JsonObject entrust = entrusts(server).get(entrusts(server).size() - 1);
        assertEquals("10002", entrust.get("userId").getAsString());
        assertEquals("2", entrust.get("caseType").getAsString());
        assertEquals("2", entrust.get("rentType").getAsString());
        assertEquals("2", entrust.get("houseType").getAsString());
        assertEquals("101", entrust.get("buildId").getAsString());
        assertEquals("10000元以上", entrust.get("houseTotalPrice").getAsString());
        // Both ticked facilities are sent as one comma-joined string.
        assertEquals("宽带,空调", entrust.get("houseSet").getAsString());

        // 我的跟进 follows it, with no records yet, and it is the shared-rent listing to complete
        HouseFollowActivity follow = AppHost.launch(HouseFollowActivity.class);
        TextView title = (TextView) follow.findViewById(R.id_2.tv_house_title);
        // The follow screen fills its title asynchronously; an empty title means the load has not
        // come back yet.
        assertTrue(AppHost.pump(() -> title.length() > 0, 5000));
        assertEquals("望京花园", title.getText().toString());
        assertEquals(0, ((ListView) follow.findViewById(R.id_2.list)).getCount());
        ModificationHezuActivity listing = AppHost.launch(ModificationHezuActivity.class);
        // The listing screen is waited on until its facility checkboxes exist; both facilities
        // ticked during release must then show as checked.
        assertTrue(AppHost.pump(() -> listing.findViewById(R.id.check_aircon) != null, 5000));
        assertTrue(((CheckBox) listing.findViewById(R.id.check_aircon)).isChecked());
        assertTrue(((CheckBox) listing.findViewById(R.id.check_bb)).isChecked());
    }

    /**
     * Each home entry checks sign-in first: with no user the buy entry opens the login screen, and
     * with one the four entries start their screens with the matching case_type.
     */
    @Test
    public void theEntriesOpenTheirScreensOnlyForASignedInUser() throws Exception {
        PrivilegeFindHouseActivity privilege = AppHost.launch(PrivilegeFindHouseActivity.class);
        tap(privilege.findViewById(R.id_2.tv_buy_house));
        assertEquals(LoginActivity.class, AppHost.next(privilege).getClass());

        signIn(server, "10001");
        // entries, screens and caseTypes are parallel arrays read by the same index; for example
        // index 2 taps the sale entry, expects RegisterSaleOrLeaseActivity and case_type "1", the
        // caseType the sale test stores.
        int[] entries = {R.id_2.tv_buy_house, R.id_2.tv_rent_house, R.id_2.tv_sale_house, R.id_2.tv_rent_out};
        Class<?>[] screens = {ReleaseEntrustActivity.class, ReleaseEntrustActivity.class, RegisterSaleOrLeaseActivity.class,
                RegisterSaleOrLeaseActivity.class};
        String[] caseTypes = {"3", "4", "1", "2"};
        for (int i = 0; i < entries.length; i++) {
            tap(privilege.findViewById(entries[i]));
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the start its own tap caused.
            Intent intent = org.robolectric.Shadows.shadowOf(privilege).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(caseTypes[i], intent.getStringExtra("case_type"));
        }
    }

    /**
     * Buying (case_type "3") uses ReleaseEntrustActivity, where the building comes from a list
     * dialog; the user's entrust list is then used to change the price.
     */
    @Test
    public void aBuyNeedNamesTheWantedBuildingAndOpensTheUsersEntrustsToChange() throws Exception {
        signIn(server, "10001");
        inFirstCity(server);
        ReleaseEntrustActivity release = AppHost.launch(ReleaseEntrustActivity.class, new Intent().putExtra("case_type", "3"));
        next(release, R.id.btn_next_step, "请选择小区");
        tap(release.findViewById(R.id.tv_select_build));
        // pick(3) chooses the fourth item of the dialog the building field opened; the server
        // stores it as buildId 104.
        pick(3);
        assertEquals("首开华润城", ((TextView) release.findViewById(R.id.tv_select_build)).getText().toString());
        next(release, R.id.btn_next_step, "请选择房屋类型");
        tap(release.findViewById(R.id.rbtn_type_shop));
        next(release, R.id.btn_next_step, null);
        option(lastStep(release), 1);
        next(release, R.id.btn_next_step, null);
        // A further next with nothing picked on the price step must raise the choose-price toast.
        next(release, R.id.btn_next_step, "请选择价格");
        option(lastStep(release), 0);
        // The last tap uses tap rather than next: the release goes to the server and the screen
        // finishes, so the toast is checked only after the finish.
        tap(release.findViewById(R.id.btn_next_step));
        assertTrue(AppHost.pump(release::isFinishing, 5000));

        assertEquals(PayEntrustWillingMoneyAndChangeConditionActivity.class, AppHost.next(release).getClass());
        assertEquals("委托发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject entrust = entrusts(server).get(entrusts(server).size() - 1);
        assertEquals("3", entrust.get("caseType").getAsString());
        assertEquals("104", entrust.get("buildId").getAsString());
        assertEquals("3", entrust.get("houseType").getAsString());
        assertEquals("2", entrust.get("houseRoom").getAsString());
        assertEquals("100万以下", entrust.get("houseTotalPrice").getAsString());

        // the user's entrusts: the last one is changed to another price
        Activity mine = AppHost.launch(RegisterHouseActivity.class);
        ListView list = mine.findViewById(R.id.listView);
        assertTrue(AppHost.pump(() -> list.getCount() > 0, 5000));
        // Clicks the last row with a null view; the assertions below expect that row to be the
        // entrust just released.
        list.performItemClick(null, list.getCount() - 1, 0);
        RegisterSaleOrLeaseModifyActivity modify = (RegisterSaleOrLeaseModifyActivity) AppHost.next(mine);
        option(lastStep(modify), 3);
        tap(modify.findViewById(R.id.btn_next_step));
        assertTrue(AppHost.pump(modify::isFinishing, 5000));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // entrust was read before the change, so this holds only because the server updates the
        // same JsonObject it keeps rather than storing a new one; buildId staying 104 shows only
        // the price moved.
        assertEquals("300-500万", entrust.get("houseTotalPrice").getAsString());
        assertEquals("104", entrust.get("buildId").getAsString());
    }

    /**
     * The exclusive entrust starts from the user's entrust list and has five list-dialog rows;
     * next names the first unanswered one.
     */
    @Test
    public void theExclusiveEntrustNeedsAllFiveConditions() throws Exception {
        signIn(server, "10002");
        inFirstCity(server);
        RegisterHouseActivity mine = AppHost.launch(RegisterHouseActivity.class);
        tap(mine.findViewById(R.id.tv_find_out_the_details));
        ExclusiveReleaseEntrustActivity exclusive = (ExclusiveReleaseEntrustActivity) AppHost.next(mine);
        // With nothing chosen, next must ask for the expected area first.
        next(exclusive, R.id_2.btn_next_step, "请选择期望区域");
        int[] rows = {R.id_2.linear_expected_area, R.id_2.linear_house_type, R.id_2.linear_built_area, R.id_2.linear_purchase_budget};
        // Each of the four rows opens a list dialog, and pick(1) takes its second item, giving the
        // area, room, size and budget values asserted below.
        for (int row : rows) {
            tap(exclusive.findViewById(row));
            pick(1);
        }
        // With those four answered, next still refuses and names the agency fee, the fifth
        // condition.
        next(exclusive, R.id_2.btn_next_step, "请选择中介费");
        tap(exclusive.findViewById(R.id_2.linear_agency_fee));
        pick(0);
        // Counting before the tap lets the check below prove the publish added exactly one
        // entrust.
        int before = entrusts(server).size();
        tap(exclusive.findViewById(R.id_2.btn_next_step));
        assertTrue(AppHost.pump(exclusive::isFinishing, 5000));
        assertEquals("委托发布成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> all = entrusts(server);
        assertEquals(before + 1, all.size());
        JsonObject entrust = all.get(all.size() - 1);
        assertEquals("1", entrust.get("exclusive").getAsString());
        assertEquals("海淀", entrust.get("expectedArea").getAsString());
        assertEquals("2", entrust.get("houseRoom").getAsString());
        assertEquals("50-90平米", entrust.get("houseArea").getAsString());
        assertEquals("100-200万", entrust.get("houseTotalPrice").getAsString());
        assertEquals("1%", entrust.get("agencyFee").getAsString());
        assertEquals("10002", entrust.get("userId").getAsString());
        // its row in the user's entrusts opens its change
        Activity again = AppHost.launch(RegisterHouseActivity.class);
        ListView list = again.findViewById(R.id.listView);
        assertTrue(AppHost.pump(() -> list.getCount() > 0, 5000));
        // The last row of the reloaded list is taken to be the exclusive entrust, and opening it
        // must lead to the change screen.
        list.performItemClick(null, list.getCount() - 1, 0);
        assertEquals(RegisterSaleOrLeaseModifyActivity.class, AppHost.next(again).getClass());
    }
}
