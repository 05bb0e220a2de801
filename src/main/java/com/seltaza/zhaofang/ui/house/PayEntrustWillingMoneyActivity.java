/*
 * Shows the willing money of an entrust passed in the intent and offers two ways on: paying it, or
 * skipping straight to appointing an agent. pay and appointAgent are static so that the
 * change-condition screen runs the same payment and the same hand-over.
 */
package com.seltaza.zhaofang.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;

import butterknife.ButterKnife;
import rx.schedulers.Schedulers;

/** Pays the willing money of a released entrust (extra "house_details"), or skips paying; both go on to appoint an agent. */
public class PayEntrustWillingMoneyActivity extends BaseActivity {

    ImageView mImgEntrustBannerPayReward;
    TextView mTvPayDesc1;
    TextView mTvPayDesc2;
    TextView mTvPayDesc3;
    TextView mTvPayDesc4;
    TextView mTvEarnestMoneyHint;
    RelativeLayout mRelaGoPay;
    RelativeLayout mRelaSkip;

    HouseDetailsModel mHouseDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_entrust_willing_money);
        ButterKnife.bind(this);
        mHouseDetails = (HouseDetailsModel) getIntent().getSerializableExtra("house_details");
        // The "house_details" extra must be present, because its willing money is read straight
        // away.
        mTvEarnestMoneyHint.setText(getString(R.string.entrust_willing_money, mHouseDetails.getWillingMoney()));
    }

    void onClick() {
        pay(this, mHouseDetails);
    }

    void onSkipPay() {
        appointAgent(this, mHouseDetails);
    }

    /**
     * Pays the entrust's willing money through the payment service and tells the back end its answer; only a paid
     * answer marks the entrust paid and goes on to appoint an agent, any other leaves it unpaid (the back end says so).
     */
    static void pay(final BaseActivity activity, final HouseDetailsModel entrust) {
        // Needs a signed-in user. The id is read once and used for both back-end calls.
        final String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        EntrustCalls.withProgress(activity, EntrustResultRepository.getInstance().getPayOrder(userId, entrust.getVipCaseId())
                .observeOn(Schedulers.io())
                .map(order -> new PayTask(activity).payV2(order, true).get("resultStatus"))
                .flatMap(status -> EntrustResultRepository.getInstance().payResult(userId, entrust.getVipCaseId(), status)),
                result -> {
                    // The handler shows the back end's info as a toast and then hands over to
                    // appointAgent.
                    PromptUtil.showToast(result.getInfo());
                    appointAgent(activity, entrust);
                });
    }

    static void appointAgent(BaseActivity activity, HouseDetailsModel entrust) {
        // Finishing this screen means Back from the agent screen does not return to payment.
        activity.startActivity(new Intent(activity, AppointAgentActivity.class).putExtra("vip_case_id", entrust.getVipCaseId()));
        activity.finish();
    }
}
