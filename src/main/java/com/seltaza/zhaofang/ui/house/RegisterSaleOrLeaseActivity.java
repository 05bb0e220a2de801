package com.seltaza.zhaofang.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.entrust.widget.EntrustPublishSuccessDialog;
import com.seltaza.zhaofang.ui.house.fragment.GatheringFragment;
import com.seltaza.zhaofang.ui.house.fragment.HouseMatingFragment;
import com.seltaza.zhaofang.ui.house.fragment.HouseRoomTypeFragment;
import com.seltaza.zhaofang.ui.house.fragment.HouseSaleFirstFragment;
import com.seltaza.zhaofang.ui.house.fragment.OnRealseLoadedListener;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Registers a house for sale (case_type "1") or to let ("2") as a dialogue with the robot: each step's questions
 * appear below the answers given, next checks the step's choices, back takes the last step away; the last step
 * releases the entrust.
 */
public class RegisterSaleOrLeaseActivity extends BaseActivity implements OnRealseLoadedListener {

    TextView mTvRobotAlert;
    ImageView mImgReleaseBanner;
    Button mBtnNextStep;
    ImageView mImgArrowsUp;
    NestedScrollView mSrcView;

    ReleaseBean mReleaseBean = new ReleaseBean();
    final List<Fragment> mSteps = new ArrayList<>();
    final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_entrust);
        ButterKnife.bind(this);
        findViewById(R.id.tv_select_build).setVisibility(View.GONE);
        String caseType = getIntent().getStringExtra("case_type");
        mReleaseBean.setCaseType("2".equals(caseType) ? "2" : "1");
        mTvRobotAlert.setText(R.string.entrust_sale_alert);
        showStep();
    }

    private int stepCount() {
        return "2".equals(mReleaseBean.getCaseType()) ? 4 : 3;
    }

    private Fragment newStep(int index) {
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

    /** Adds the next step below the ones answered; it shows after the robot's pause. */
    private void showStep() {
        Fragment step = newStep(mSteps.size());
        mSteps.add(step);
        getSupportFragmentManager().beginTransaction().add(R.id.layout_steps, step).hide(step).commitNow();
        popDate();
    }

    void popDate() {
        mBtnNextStep.setEnabled(false);
        mHandler.postDelayed(RegisterSaleOrLeaseActivity$$Lambda$1.lambdaFactory$(this), 300);
        mHandler.postDelayed(RegisterSaleOrLeaseActivity$$Lambda$2.lambdaFactory$(this), 500);
    }

    /** The newest step appears and next is ready (as release on the last step). */
    static void _lambda$popDate$0(RegisterSaleOrLeaseActivity activity) {
        activity.getSupportFragmentManager().beginTransaction()
                .show(activity.mSteps.get(activity.mSteps.size() - 1)).commitNowAllowingStateLoss();
        activity.mBtnNextStep.setEnabled(true);
        activity.mBtnNextStep.setText(activity.mSteps.size() == activity.stepCount() ? R.string.entrust_release : R.string.entrust_next_step);
    }

    /** Scrolls to the newest step; the arrow tells there are answers above. */
    static void _lambda$popDate$1(RegisterSaleOrLeaseActivity activity) {
        activity.mSrcView.fullScroll(View.FOCUS_DOWN);
        activity.mImgArrowsUp.setVisibility(activity.mSteps.size() > 1 ? View.VISIBLE : View.GONE);
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            if (mSteps.size() > 1) {
                getSupportFragmentManager().beginTransaction().remove(mSteps.remove(mSteps.size() - 1)).commitNow();
                popDate();
            } else {
                finish();
            }
            return;
        }
        int missing = missingChoice(mSteps.size() - 1);
        if (missing != 0) {
            PromptUtil.showToast(getString(missing));
        } else if (mSteps.size() < stepCount()) {
            showStep();
        } else {
            release();
        }
    }

    /** The message for a choice the step still lacks, or 0. */
    private int missingChoice(int step) {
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
            default:
                return 0;
        }
    }

    private void release() {
        showProgressBar();
        EntrustResultRepository.getInstance()
                .releaseEntrust(PersonalRepository.getInstance().getUserInfos().getUserId(), getLocateCityID(), mReleaseBean, null)
                .compose(this.<ResultDataWithInfoModel<HouseDetailsModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<HouseDetailsModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<HouseDetailsModel> result) {
                        dismissProgressBar();
                        showReleaseSucceedDialogForUnited();
                    }
                });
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

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int i) {
        mReleaseBean = releaseBean;
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
