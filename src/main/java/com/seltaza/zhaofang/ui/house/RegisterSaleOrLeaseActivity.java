/*
 * Drives the sale-or-let registration by filling in the hooks of EntrustStepsActivity: how many
 * steps there are, which fragment each step uses, which choice a step still lacks, how a new step
 * is brought in, and what follows a successful release. Every step fragment gets the same
 * mReleaseBean, so the answers collect in one object that missingChoice then inspects. Letting
 * adds a fourth step whose check always passes.
 */
package com.seltaza.zhaofang.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.entrust.widget.EntrustPublishSuccessDialog;
import com.seltaza.zhaofang.ui.house.fragment.GatheringFragment;
import com.seltaza.zhaofang.ui.house.fragment.HouseMatingFragment;
import com.seltaza.zhaofang.ui.house.fragment.HouseRoomTypeFragment;
import com.seltaza.zhaofang.ui.house.fragment.HouseSaleFirstFragment;

import butterknife.ButterKnife;

/**
 * Registers a house for sale (case_type "1") or to let ("2") as a dialogue with the robot: each step's questions
 * appear below the answers given, next checks the step's choices, back takes the last step away; the last step
 * releases the entrust.
 */
public class RegisterSaleOrLeaseActivity extends EntrustStepsActivity {

    TextView mTvRobotAlert;
    ImageView mImgReleaseBanner;
    Button mBtnNextStep;
    ImageView mImgArrowsUp;
    NestedScrollView mSrcView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_entrust);
        ButterKnife.bind(this);
        // The shared layout's building chooser is hidden here. Nothing in this class sets a
        // building id, though step 0 still requires one.
        findViewById(R.id.tv_select_build).setVisibility(View.GONE);
        String caseType = getIntent().getStringExtra("case_type");
        // Only "2" means letting; any other value, null included, registers a sale with case type
        // "1".
        mReleaseBean.setCaseType("2".equals(caseType) ? "2" : "1");
        mTvRobotAlert.setText(R.string.entrust_sale_alert);
        showStep();
    }

    @Override
    int stepCount() {
        // Letting, case type "2", has four steps, the fourth built by HouseMatingFragment; a sale
        // stops after GatheringFragment at three.
        return "2".equals(mReleaseBean.getCaseType()) ? 4 : 3;
    }

    @Override
    Fragment newStep(int index) {
        switch (index) {
            case 0:
                return HouseSaleFirstFragment.newInstance(mReleaseBean);
            case 1:
                return HouseRoomTypeFragment.newInstance(mReleaseBean);
            case 2:
                return GatheringFragment.newInstance(mReleaseBean);
            default:
                return HouseMatingFragment.newInstance(mReleaseBean);
        }
    }

    @Override
    void popDate() {
        // Next stays disabled until the new step is shown at 300 ms, so it cannot be tapped again
        // in the meantime. At 500 ms the view scrolls down to the step and the arrow's visibility
        // is updated.
        mBtnNextStep.setEnabled(false);
        mHandler.postDelayed(RegisterSaleOrLeaseActivity$$Lambda$1.lambdaFactory$(this), 300);
        mHandler.postDelayed(RegisterSaleOrLeaseActivity$$Lambda$2.lambdaFactory$(this), 500);
    }

    /** The newest step appears and next is ready (as release on the last step). */
    static void _lambda$popDate$0(RegisterSaleOrLeaseActivity activity) {
        activity.showNewestStep();
        activity.mBtnNextStep.setEnabled(true);
        activity.mBtnNextStep.setText(activity.nextStepText());
    }

    /** Scrolls to the newest step; the arrow tells there are answers above. */
    static void _lambda$popDate$1(RegisterSaleOrLeaseActivity activity) {
        activity.mSrcView.fullScroll(View.FOCUS_DOWN);
        activity.mImgArrowsUp.setVisibility(activity.arrowUpVisibility());
    }

    @Override
    int missingChoice(int step) {
        // Returns 0 when the step is complete, otherwise the string resource of the first missing
        // choice. Step 0 checks the building, then the rent type (for letting only), then the
        // house type, so a let with neither building nor rent type reports the building first.
        switch (step) {
            case 0:
                if (mReleaseBean.getBuildid() == null) {
                    return R.string.entrust_need_build;
                }
                if ("2".equals(mReleaseBean.getCaseType()) && mReleaseBean.getRentType() == null) {
                    return R.string.entrust_need_rent_type;
                }
                return mReleaseBean.getHouseType() == null ? R.string.entrust_need_house_type : 0;
            case 1:
                return mReleaseBean.getRoom() == null ? R.string.entrust_need_room : 0;
            case 2:
                return mReleaseBean.getPrice() == null ? R.string.entrust_need_price : 0;
            // Step 3 exists only when letting and has nothing to check.
            default:
                return 0;
        }
    }

    @Override
    void onReleased(ResultDataWithInfoModel<HouseDetailsModel> result) {
        // The result is not used; a sale or let ends with the success dialog rather than going on
        // to payment.
        showReleaseSucceedDialogForUnited();
    }

    void showReleaseSucceedDialogForUnited() {
        EntrustPublishSuccessDialog dialog = new EntrustPublishSuccessDialog(this);
        dialog.show();
        dialog.setContent(getString(R.string.entrust_publish_content));
        dialog.setNotice(getString(R.string.entrust_publish_notice));
        dialog.getOnClickSubject().subscribe(RegisterSaleOrLeaseActivity$$Lambda$3.lambdaFactory$(this, dialog));
    }

    /** OK: the dialog closes and the user's entrusts show. */
    static void _lambda$showReleaseSucceedDialogForUnited$2(RegisterSaleOrLeaseActivity activity, EntrustPublishSuccessDialog dialog, Object o) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, RegisterHouseActivity.class));
        activity.finish();
    }
}
