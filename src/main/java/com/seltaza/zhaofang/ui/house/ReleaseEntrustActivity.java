/*
 * Drives the buy-or-rent release through the same EntrustStepsActivity hooks as the sale screen,
 * with three fixed steps. The building is picked from a dialog rather than a step fragment. The
 * chosen building, like every step's answer, lands in the shared mReleaseBean that missingChoice
 * inspects. A successful release goes on to payment instead of showing a success dialog.
 */
package com.seltaza.zhaofang.ui.house;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.HousePriceForCityModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.house.fragment.GatheringFragment;
import com.seltaza.zhaofang.ui.house.fragment.HouseRoomTypeFragment;
import com.seltaza.zhaofang.ui.house.fragment.HouseTypeFragment;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Releases a need to buy (case_type "3") or rent ("4") as a dialogue with the robot: the wanted building, then the
 * property type, the rooms and the budget, one step under the other; the last step releases the entrust.
 */
public class ReleaseEntrustActivity extends EntrustStepsActivity {

    Button btnNextStep;
    TextView mTvRobotAlert;
    ImageView mImgReleaseBanner;
    ImageView mImgArrowsUp;
    NestedScrollView mSrcView;
    TextView mTvSelectBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_entrust);
        ButterKnife.bind(this);
        // Only "4" means renting; any other value, null included, releases a buy need with case
        // type "3".
        mReleaseBean.setCaseType("4".equals(getIntent().getStringExtra("case_type")) ? "4" : "3");
        mTvRobotAlert.setText(R.string.entrust_release_alert);
        showStep();
    }

    @Override
    int stepCount() {
        return 3;
    }

    @Override
    Fragment newStep(int index) {
        switch (index) {
            case 0:
                return HouseTypeFragment.newInstance(mReleaseBean);
            case 1:
                return HouseRoomTypeFragment.newInstance(mReleaseBean);
            default:
                return GatheringFragment.newInstance(mReleaseBean);
        }
    }

    @Override
    void popDate() {
        // Next stays disabled until 400 ms. The four actions are staggered 100 ms apart: show the
        // step at 300, ready next at 400, scroll at 500 and update the arrow at 600.
        btnNextStep.setEnabled(false);
        mHandler.postDelayed(ReleaseEntrustActivity$$Lambda$1.lambdaFactory$(this), 300);
        mHandler.postDelayed(ReleaseEntrustActivity$$Lambda$2.lambdaFactory$(this), 400);
        mHandler.postDelayed(ReleaseEntrustActivity$$Lambda$3.lambdaFactory$(this), 500);
        mHandler.postDelayed(ReleaseEntrustActivity$$Lambda$4.lambdaFactory$(this), 600);
    }

    /** The newest step appears. */
    static void _lambda$popDate$0(ReleaseEntrustActivity activity) {
        activity.showNewestStep();
    }

    /** Next is ready, as release on the last step. */
    static void _lambda$popDate$1(ReleaseEntrustActivity activity) {
        activity.btnNextStep.setText(activity.nextStepText());
        activity.btnNextStep.setEnabled(true);
    }

    /**
     * Brings the newest step into view by scrolling to the bottom.
     */
    static void _lambda$popDate$2(ReleaseEntrustActivity activity) {
        activity.mSrcView.fullScroll(View.FOCUS_DOWN);
    }

    /** The arrow tells there are answers above. */
    static void _lambda$popDate$3(ReleaseEntrustActivity activity) {
        activity.mImgArrowsUp.setVisibility(activity.arrowUpVisibility());
    }

    /** Chooses the wanted building among the city's. */
    void onClick() {
        // Asks for the buildings of the located city. The dialog opens only when the reply
        // arrives, so a tap that gets no reply shows nothing.
        EntrustResultRepository.getInstance().getEntrustBuilds(getLocateCityID(), null)
                .compose(this.<HousePriceForCityModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<HousePriceForCityModel>() {
                    @Override
                    public void onNext(HousePriceForCityModel model) {
                        showBuilds(model.getBuildList());
                    }
                });
    }

    private void showBuilds(final List<HousePriceForCityModel.BuildListBean> builds) {
        // Names are copied in list order, so a dialog index which points at the same building in
        // builds. An empty list opens a dialog with no items.
        String[] names = new String[builds.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = builds.get(i).getBuildName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            // Name, id and label are set together, so the stored id always belongs to the name
            // shown.
            mReleaseBean.setBuildname(names[which]);
            mReleaseBean.setBuildid(String.valueOf(builds.get(which).getBuildId()));
            mTvSelectBuild.setText(names[which]);
        }).show();
    }

    @Override
    int missingChoice(int step) {
        // Returns 0 when the step is complete, otherwise the string resource of the first missing
        // choice; step 0 wants the building before the house type.
        switch (step) {
            case 0:
                if (mReleaseBean.getBuildid() == null) {
                    return R.string.entrust_need_build;
                }
                return mReleaseBean.getHouseType() == null ? R.string.entrust_need_house_type : 0;
            case 1:
                return mReleaseBean.getRoom() == null ? R.string.entrust_need_room : 0;
            default:
                // Step 2, the last, checks the budget stored as the price.
                return mReleaseBean.getPrice() == null ? R.string.entrust_need_price : 0;
        }
    }

    @Override
    void onReleased(ResultDataWithInfoModel<HouseDetailsModel> result) {
        // Hands the result and the payment screen's class to EntrustCalls.goToPay.
        EntrustCalls.goToPay(this, PayEntrustWillingMoneyAndChangeConditionActivity.class, result);
    }
}
