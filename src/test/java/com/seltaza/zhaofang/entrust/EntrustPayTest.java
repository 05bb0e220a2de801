/*
 * Follows the entrust flow after a need is released: the pay and change screen with its red bag,
 * the willing money payment, the skip path with a phone check, and appointing an agent. Steps come
 * from the EntrustSteps helpers, and each check reads the entrust JsonObject the test server
 * keeps; the app's requests change that object in place, so assertions on one reference see later
 * updates. PayTask.setPaidForTest decides whether the payment reports paid, and the After method
 * resets it to false so a paid state never carries into the next test. released adds an entrust
 * for user 10002 straight into the server's map and signs that user in.
 */
package com.seltaza.zhaofang.entrust;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.server.EntrustRoutes;
import com.seltaza.zhaofang.ui.entrust.VerificationPhoneDialog;
import com.seltaza.zhaofang.ui.house.AppointAgentActivity;
import com.seltaza.zhaofang.ui.house.PayEntrustWillingMoneyActivity;
import com.seltaza.zhaofang.ui.house.PayEntrustWillingMoneyAndChangeConditionActivity;
import com.seltaza.zhaofang.ui.house.ReleaseEntrustActivity;
import com.seltaza.zhaofang.ui.widget.RedBagDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.seltaza.zhaofang.entrust.EntrustSteps.entrusts;
import static com.seltaza.zhaofang.entrust.EntrustSteps.inFirstCity;
import static com.seltaza.zhaofang.entrust.EntrustSteps.lastStep;
import static com.seltaza.zhaofang.entrust.EntrustSteps.next;
import static com.seltaza.zhaofang.entrust.EntrustSteps.option;
import static com.seltaza.zhaofang.entrust.EntrustSteps.pick;
import static com.seltaza.zhaofang.entrust.EntrustSteps.signIn;
import static com.seltaza.zhaofang.entrust.EntrustSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EntrustPayTest extends AppTestBase {

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    /** Releases a need to buy through the steps; the pay and change screen follows. */
    private PayEntrustWillingMoneyAndChangeConditionActivity releaseANeed() throws Exception {
        signIn(server, "10001");
        inFirstCity(server);
        // case_type "3" starts the release of the kind of need that the pay screen below shows as
        // 买房 三室.
        ReleaseEntrustActivity release = AppHost.launch(ReleaseEntrustActivity.class, new Intent().putExtra("case_type", "3"));
        tap(release.findViewById(R.id.tv_select_build));
        // Picks the first building the chooser offers, which the pay screen later shows as 望京花园.
        pick(0);
        tap(release.findViewById(R.id.rbtn_type_residence));
        next(release, R.id.btn_next_step, null);
        option(lastStep(release), 2);
        next(release, R.id.btn_next_step, null);
        option(lastStep(release), 1);
        tap(release.findViewById(R.id.btn_next_step));
        // Submitting the last step finishes the release screen; AppHost.next then opens the screen
        // it started, and the cast requires that to be the pay and change screen.
        assertTrue(AppHost.pump(release::isFinishing, 5000));
        return (PayEntrustWillingMoneyAndChangeConditionActivity) AppHost.next(release);
    }

    @Test
    public void afterReleasingTheRedBagOpensAConditionChangesAndSkippingPayNeedsTheRightCode() throws Exception {
        PayEntrustWillingMoneyAndChangeConditionActivity pay = releaseANeed();
        // The newest entrust in the server list is the one just released; this same object is read
        // for every later change.
        JsonObject entrust = entrusts(server).get(entrusts(server).size() - 1);
        assertEquals("买房 三室", ((TextView) pay.findViewById(R.id_2.txt_need_house)).getText().toString());
        assertEquals("望京花园", ((TextView) pay.findViewById(R.id_2.txt_build_name)).getText().toString());

        // The red bag dialog opens by itself on the pay screen, without a click.
        assertTrue(AppHost.pump(() -> ShadowDialog.getLatestDialog() instanceof RedBagDialog, 5000));
        RedBagDialog redBag = (RedBagDialog) ShadowDialog.getLatestDialog();
        tap(redBag.findViewById(R.id.img_red_bag_open));
        View opened = redBag.findViewById(R.id.layout_red_bag_opened);
        // Tapping the bag switches the dialog to its opened layout, which shows the amount.
        assertTrue(AppHost.pump(() -> opened.getVisibility() == View.VISIBLE, 3000));
        assertEquals("50元红包已到账", ((TextView) redBag.findViewById(R.id.tv_red_bag_money)).getText().toString());
        redBag.dismiss();

        // A budget change is sent to the server at once: index 3 gives 300-500万 both on screen and
        // in houseTotalPrice.
        tap(pay.findViewById(R.id_2.linear_purchase_budget));
        pick(3);
        TextView budget = (TextView) pay.findViewById(R.id_2.txt_purchase_budget);
        assertTrue(AppHost.pump(() -> "300-500万".contentEquals(budget.getText()), 5000));
        assertEquals("300-500万", entrust.get("houseTotalPrice").getAsString());

        // the payment stand-in answers unpaid: the entrust stays unpaid and the screen stays
        tap(pay.findViewById(R.id_2.rela_go_pay));
        assertTrue(AppHost.pump(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(entrust.get("paid").getAsBoolean());
        assertFalse(pay.isFinishing());

        // Skipping the payment needs a phone confirmed by SMS code.
        tap(pay.findViewById(R.id_2.rela_skip));
        VerificationPhoneDialog verify = (VerificationPhoneDialog) ShadowDialog.getLatestDialog();
        ((EditText) verify.findViewById(R.id.edit_phone)).setText("13800000002");
        tap(verify.findViewById(R.id.tv_auth_code));
        assertTrue(AppHost.pump(() -> server.lastCode("13800000002") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        ((EditText) verify.findViewById(R.id.edit_auth_code)).setText("000000".equals(server.lastCode("13800000002")) ? "111111" : "000000");
        tap(verify.findViewById(R.id.rel_commit));
        assertTrue(AppHost.pump(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(verify.isShowing());

        ((EditText) verify.findViewById(R.id.edit_auth_code)).setText(server.lastCode("13800000002"));
        tap(verify.findViewById(R.id.rel_commit));
        // The right code closes both the dialog and the pay screen, saves the phone as
        // contactMobile and leaves the entrust unpaid.
        assertTrue(AppHost.pump(pay::isFinishing, 5000));
        assertFalse(verify.isShowing());
        assertEquals("13800000002", entrust.get("contactMobile").getAsString());
        assertFalse(entrust.get("paid").getAsBoolean());
        Activity appoint = AppHost.next(pay);
        assertEquals(AppointAgentActivity.class, appoint.getClass());
        // The agent screen gets the entrust's vipCaseId under the extra vip_case_id.
        assertEquals(entrust.get("vipCaseId").getAsString(), appoint.getIntent().getStringExtra("vip_case_id"));
    }

    /** An entrust the user 10002 has released, as the stand-in keeps it. */
    private JsonObject released(String caseType) {
        JsonObject entrust = new JsonObject();
        // The id is 7 followed by the current number of entrusts, so calls give different ids as
        // long as each one adds an entrust.
        entrust.addProperty("vipCaseId", "7" + entrusts(server).size());
        entrust.addProperty("userId", "10002");
        entrust.addProperty("cityId", "1");
        entrust.addProperty("caseType", caseType);
        entrust.addProperty("paid", false);
        entrust.addProperty("willingMoney", "500");
        // Stored in the server's map under its id and returned as the same object, so the caller
        // sees the app's changes to it.
        EntrustRoutes.of(server).entrusts.put(entrust.get("vipCaseId").getAsString(), entrust);
        signIn(server, "10002");
        return entrust;
    }

    @Test
    public void theWillingMoneyIsPaidOnlyWhenThePaymentSaysPaid() throws Exception {
        JsonObject kept = released("3");
        // The stored entrust is turned into a HouseDetailsModel by Gson and passed as
        // house_details; willingMoney 500 gives the hint text checked below.
        PayEntrustWillingMoneyActivity pay = AppHost.launch(PayEntrustWillingMoneyActivity.class,
                new Intent().putExtra("house_details", new Gson().fromJson(kept, HouseDetailsModel.class)));
        assertEquals("意向金：500元", ((TextView) pay.findViewById(R.id_2.tv_earnest_money_hint)).getText().toString());

        tap(pay.findViewById(R.id_2.rela_go_pay));
        assertTrue(AppHost.pump(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(kept.get("paid").getAsBoolean());
        assertFalse(pay.isFinishing());

        // With the payment set to report paid, the same button marks the entrust paid, finishes
        // with a success toast and opens the agent screen.
        PayTask.setPaidForTest(true);
        tap(pay.findViewById(R.id_2.rela_go_pay));
        assertTrue(AppHost.pump(pay::isFinishing, 5000));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(kept.get("paid").getAsBoolean());
        assertEquals(AppointAgentActivity.class, AppHost.next(pay).getClass());

        // skipping leaves it unpaid
        PayEntrustWillingMoneyActivity skip = AppHost.launch(PayEntrustWillingMoneyActivity.class,
                new Intent().putExtra("house_details", new Gson().fromJson(released("3"), HouseDetailsModel.class)));
        // On this screen skipping goes straight to the agent screen, with no phone check.
        tap(skip.findViewById(R.id_2.rela_skip));
        assertEquals(AppointAgentActivity.class, AppHost.next(skip).getClass());
    }

    @Test
    public void anAgentIsFoundByPhoneOrRecommendedAndAppointed() throws Exception {
        JsonObject kept = released("4");
        AppointAgentActivity appoint = AppHost.launch(AppointAgentActivity.class,
                new Intent().putExtra("vip_case_id", kept.get("vipCaseId").getAsString()));
        EditText phone = (EditText) appoint.findViewById(R.id_2.agent_phone);
        View search = appoint.findViewById(R.id_2.search);
        // A partial number keeps the search button disabled; a full eleven-digit number enables it
        // and shows with spaces as 3, 4 and 4 digits.
        phone.setText("1390000");
        assertFalse(search.isEnabled());
        phone.setText("13900000009");
        assertEquals("139 0000 0009", phone.getText().toString());
        assertTrue(search.isEnabled());
        tap(search);
        // An unknown number leaves no agent card on screen and no agentId on the entrust.
        assertTrue(AppHost.pump(() -> "未找到该经纪人".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(appoint.findViewById(R.id_2.txt_agent_name) == null);
        assertFalse(kept.has("agentId"));

        phone.setText("13900000001");
        tap(search);
        // Finding an agent adds the card's views and at once stores that agent's agentId 9001 on
        // the entrust.
        assertTrue(AppHost.pump(() -> appoint.findViewById(R.id_2.txt_agent_name) != null, 5000));
        assertEquals("王经纪", ((TextView) appoint.findViewById(R.id_2.txt_agent_name)).getText().toString());
        assertEquals("望京店", ((TextView) appoint.findViewById(R.id_2.txt_agent_dept)).getText().toString());
        assertEquals("9001", kept.get("agentId").getAsString());

        // Recommend replaces the agent with another, shown in the same name view and stored as
        // agentId 9002.
        tap(appoint.findViewById(R.id_2.btn_recommend));
        TextView name = (TextView) appoint.findViewById(R.id_2.txt_agent_name);
        assertTrue(AppHost.pump(() -> "赵经纪".contentEquals(name.getText()), 5000));
        assertEquals("9002", kept.get("agentId").getAsString());
    }
}
