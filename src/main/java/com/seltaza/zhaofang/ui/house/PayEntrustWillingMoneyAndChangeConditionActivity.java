/*
 * Shows the conditions of a released need taken from the intent, and lets each one be changed by
 * picking from a list. The change is sent to the back end, whose returned need replaces the local
 * one and is shown again by fill. Paying reuses the payment of PayEntrustWillingMoneyActivity.
 * Skipping first needs a phone and SMS code checked by the back end, and both ways end in the
 * agent screen. A red bag dialog is posted half a second after creation, and the handler's pending
 * posts are removed on destroy.
 */
package com.seltaza.zhaofang.ui.house;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.HousePriceForCityModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.entrust.VerificationPhoneDialog;
import com.seltaza.zhaofang.ui.widget.RedBagDialog;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A released need (extra "house_details"): its conditions, each changed on the back end from its list; pay the
 * willing money, or skip paying with a verified phone; both go on to appoint an agent. A red bag is offered on entry.
 */
public class PayEntrustWillingMoneyAndChangeConditionActivity extends BaseActivity {

    TextView mTxtBuildName;
    LinearLayout mLinearExpectedBuild;
    LinearLayout mLinearExpectedArea;
    ImageView mImgReleaseBanner;
    RelativeLayout mRelaGoPay;
    RelativeLayout mRelaSkip;
    TextView mExpectedAreaTxt;
    TextView mHouseTypeTxt;
    TextView mBuiltAreaTxt;
    TextView mPurchaseBudgetTxt;
    TextView mAgencyFeeTxt;
    TextView mTvFreeAgent;
    TextView mTxtNeedHouse;
    TextView mTvEventTips;
    TextView mTvCashTips;
    LinearLayout mLinearNeedHouse;
    View statusBar;

    HouseDetailsModel mHouseDetails;
    /**
     * Created along with the activity on the main thread, so its posts run there. The only thing
     * posted to it is showing the red bag.
     */
    final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_entrust_change_condition);
        ButterKnife.bind(this);
        mHouseDetails = (HouseDetailsModel) getIntent().getSerializableExtra("house_details");
        // Uses the same red bag amount string that showRedBag passes to its dialog.
        mTvCashTips.setText(getString(R.string.entrust_cash_tips, getString(R.string.entrust_red_bag_amount)));
        fill();
        showRedBag();
    }

    private void fill() {
        String[] caseTypes = getResources().getStringArray(R.array.entrust_case_types);
        String[] rooms = getResources().getStringArray(R.array.entrust_rooms);
        String room = mHouseDetails.getHouseRoom();
        // caseType is a 1-based index into the case type names, so "1" gives the first name. A
        // single-digit room is also a 1-based index ("3" gives rooms[2]). Any other room text is
        // shown as it is, and a null room shows as blank.
        mTxtNeedHouse.setText(caseTypes[Integer.parseInt(mHouseDetails.getCaseType()) - 1] + " "
                + (room != null && room.matches("\\d") ? rooms[Integer.parseInt(room) - 1] : text(room)));
        mTxtBuildName.setText(text(mHouseDetails.getBuildName()));
        mExpectedAreaTxt.setText(text(mHouseDetails.getExpectedArea()));
        String type = mHouseDetails.getHouseType();
        // houseType is stored 1-based. The house type choice saves which + 1 so that it matches
        // this lookup.
        mHouseTypeTxt.setText(type == null ? "" : getResources().getStringArray(R.array.entrust_property_types)[Integer.parseInt(type) - 1]);
        mBuiltAreaTxt.setText(text(mHouseDetails.getHouseArea()));
        mPurchaseBudgetTxt.setText(text(mHouseDetails.getHouseTotalPrice()));
        mAgencyFeeTxt.setText(text(mHouseDetails.getAgencyFee()));
        mTvFreeAgent.setText(text(mHouseDetails.getFreeAgent()));
    }

    /**
     * Turns a missing value into a blank so the TextViews are never given null.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    void onClickedModify(View view) {
        switch (view.getId()) {
            case R.id_2.linear_expected_build:
                EntrustResultRepository.getInstance().getEntrustBuilds(mHouseDetails.getCityId(), null)
                        .compose(this.<HousePriceForCityModel>bindToLifecycle())
                        .subscribe(new DefaultSubscriber<HousePriceForCityModel>() {
                            @Override
                            public void onNext(HousePriceForCityModel model) {
                                // The builds of the need's city are fetched each time the row is
                                // tapped. names keeps the same order as builds, so a picked index
                                // fits both.
                                List<HousePriceForCityModel.BuildListBean> builds = model.getBuildList();
                                String[] names = new String[builds.size()];
                                for (int i = 0; i < names.length; i++) {
                                    names[i] = builds.get(i).getBuildName();
                                }
                                // The id and the name go in one request, so the back end changes
                                // them together.
                                choose(names, which -> modify(Arrays.asList("buildId", "buildName"),
                                        Arrays.asList(String.valueOf(builds.get(which).getBuildId()), names[which])));
                            }
                        });
                break;
            case R.id_2.linear_expected_area:
                chooseText("expectedArea", R.array.entrust_areas);
                break;
            case R.id_2.linear_house_type:
                choose(getResources().getStringArray(R.array.entrust_property_types),
                        which -> modify(Collections.singletonList("houseType"), Collections.singletonList(String.valueOf(which + 1))));
                break;
            case R.id_2.linear_built_area:
                chooseText("houseArea", R.array.entrust_built_areas);
                break;
            case R.id_2.linear_purchase_budget:
                // A need of case type "4" shows rent amounts here, and every other case type shows
                // prices.
                chooseText("houseTotalPrice", "4".equals(mHouseDetails.getCaseType()) ? R.array.entrust_rents : R.array.entrust_prices);
                break;
            case R.id_2.linear_agency_fee:
                chooseText("agencyFee", R.array.entrust_agency_fees);
                break;
            case R.id_2.linear_free_agent:
                chooseText("freeAgent", R.array.entrust_free_agent);
                break;
            default:
                break;
        }
    }

    interface Chosen {
        void on(int which);
    }

    private void choose(String[] items, Chosen chosen) {
        // Tapping an item closes the list and reports its index to chosen.
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> chosen.on(which)).show();
    }

    private void chooseText(String key, int options) {
        String[] items = getResources().getStringArray(options);
        // These conditions are saved as the chosen option text itself, not as an index.
        choose(items, which -> modify(Collections.singletonList(key), Collections.singletonList(items[which])));
    }

    /** Changes the conditions on the back end and shows them as it keeps them. */
    private void modify(List<String> keys, List<String> values) {
        java.util.Map<String, String> conditions = new java.util.HashMap<>();
        // keys and values are paired by position, so both lists must have the same length. If a
        // key repeats, the later value wins.
        for (int i = 0; i < keys.size(); i++) {
            conditions.put(keys.get(i), values.get(i));
        }
        EntrustResultRepository.getInstance()
                .modifyEntrust(PersonalRepository.getInstance().getUserInfos().getUserId(), mHouseDetails.getVipCaseId(), null, conditions)
                .compose(this.<ResultDataWithInfoModel<HouseDetailsModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<HouseDetailsModel>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<HouseDetailsModel> result) {
                        // The back end's copy replaces the local one, so the screen shows what was
                        // kept rather than what was picked.
                        mHouseDetails = result.getData();
                        fill();
                        PromptUtil.showToast(result.getInfo());
                    }
                });
    }

    void onClick() {
        PayEntrustWillingMoneyActivity.pay(this, mHouseDetails);
    }

    /** Skipping the payment needs a phone verified with an SMS code. */
    void onSkipPay() {
        VerificationPhoneDialog dialog = new VerificationPhoneDialog(this);
        dialog.setOnDismissListener(PayEntrustWillingMoneyAndChangeConditionActivity$$Lambda$2.lambdaFactory$(dialog));
        dialog.setCommitListener((phone, authCode) -> skipPay(dialog, phone, authCode));
        dialog.show();
        // An empty willing money is passed as 0. Any other text is parsed as a whole number.
        dialog.setTitleText(mHouseDetails.getCaseType(), TextUtils.isEmpty(mHouseDetails.getWillingMoney()) ? 0
                : Integer.parseInt(mHouseDetails.getWillingMoney()));
    }

    private void skipPay(final VerificationPhoneDialog dialog, String phone, String authCode) {
        EntrustResultRepository.getInstance()
                .skipPay(PersonalRepository.getInstance().getUserInfos().getUserId(), mHouseDetails.getVipCaseId(), phone, authCode)
                .compose(this.<ResultDataWithInfoModel<HouseDetailsModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<HouseDetailsModel>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<HouseDetailsModel> result) {
                        // The dialog closes only when the back end answers, so a call that does
                        // not reach onNext leaves it open for another try.
                        dialog.dismiss();
                        PromptUtil.showToast(result.getInfo());
                        // Hands over with the need as it was last loaded, and this screen
                        // finishes.
                        PayEntrustWillingMoneyActivity.appointAgent(PayEntrustWillingMoneyAndChangeConditionActivity.this, mHouseDetails);
                    }
                });
    }

    /**
     * Receives the dismissed dialog and cancels the verification dialog's countdown timer, so the
     * timer does not keep running after the dialog closes.
     */
    static void _lambda$onSkipPay$1(VerificationPhoneDialog dialog, DialogInterface dialogInterface) {
        dialog.cancelCountDownTimer();
    }

    /** Chooses the need again from the start. */
    void onRechoose() {
        // Passes the need's case type on to the release screen, then finishes this one.
        startActivity(new Intent(this, ReleaseEntrustActivity.class).putExtra("case_type", mHouseDetails.getCaseType()));
        finish();
    }

    void onBack() {
        finish();
    }

    /** Offers the red bag a moment after the screen shows. */
    void showRedBag() {
        RedBagDialog redBagDialog = new RedBagDialog(this, getString(R.string.entrust_red_bag_amount));
        redBagDialog.setOnSelectWhichListener(new PayEntrustWillingMoneyAndChangeConditionActivity$2(this, redBagDialog));
        // The 500 ms delay lets the screen show first. If the activity is destroyed before the
        // post runs, onDestroy removes it.
        mHandler.postDelayed(PayEntrustWillingMoneyAndChangeConditionActivity$$Lambda$1.lambdaFactory$(redBagDialog), 500);
    }

    static void _lambda$showRedBag$0(RedBagDialog redBagDialog) {
        redBagDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Removing every pending post stops the red bag from being shown on an activity that is
        // already destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
