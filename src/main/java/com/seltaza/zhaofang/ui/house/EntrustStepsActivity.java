/*
 * mSteps is the only record of the steps on screen. Its size is the next step's index, and the
 * next-text, arrow and check helpers all compare against it, so steps are added only through
 * showStep and removed only by the back branch. Subclasses supply the step fragments, their count,
 * the check for each step and popDate. Fragments report their answers through onReleaseInfoLoaded,
 * and release sends the latest report. The shared handler's pending posts are dropped on destroy.
 */
package com.seltaza.zhaofang.ui.house;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.house.fragment.OnRealseLoadedListener;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * An entrust released as a dialogue with the robot (layout activity_release_entrust): each step's fragment is added
 * below the answered ones and shown by popDate after the robot's pause, next checks the step's choices, back takes
 * the last step away (or closes the screen on the first); next on the last step releases the entrust.
 */
abstract class EntrustStepsActivity extends BaseActivity implements OnRealseLoadedListener {

    /**
     * Each fragment's report replaces this bean whole rather than merging into it; release sends
     * whatever the latest report carried.
     */
    ReleaseBean mReleaseBean = new ReleaseBean();
    final List<Fragment> mSteps = new ArrayList<>();
    final Handler mHandler = new Handler();

    /** The fragment of the step at the index. */
    abstract Fragment newStep(int index);

    abstract int stepCount();

    /** The message for a choice the step still lacks, or 0. */
    abstract int missingChoice(int step);

    /** Puts the newest step up after the robot's pause. */
    abstract void popDate();

    /** What follows the released entrust. */
    abstract void onReleased(ResultDataWithInfoModel<HouseDetailsModel> result);

    /** Adds the next step below the ones answered; it shows after the robot's pause. */
    void showStep() {
        // The size before the add is the new step's index: with two steps shown, newStep(2) builds
        // the third.
        Fragment step = newStep(mSteps.size());
        mSteps.add(step);
        // The step is added hidden and committed at once, so it already belongs to the manager
        // when popDate shows it.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_steps, step).hide(step).commitNow();
        popDate();
    }

    /** The newest step appears. */
    void showNewestStep() {
        // The commit is allowed to lose state because the show can come after the robot's pause,
        // when the screen's state may already be saved.
        getSupportFragmentManager().beginTransaction().show(mSteps.get(mSteps.size() - 1)).commitNowAllowingStateLoss();
    }

    /** Next's text: release on the last step. */
    int nextStepText() {
        // With stepCount 4, the label turns to release once the fourth step has been added.
        return mSteps.size() == stepCount() ? R.string.entrust_release : R.string.entrust_next_step;
    }

    /** The arrow up tells there are answers above. */
    int arrowUpVisibility() {
        return mSteps.size() > 1 ? View.VISIBLE : View.GONE;
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            if (mSteps.size() > 1) {
                // The last fragment leaves both the list and the manager; popDate then brings the
                // new last step forward again.
                getSupportFragmentManager().beginTransaction().remove(mSteps.remove(mSteps.size() - 1)).commitNow();
                popDate();
            } else {
                finish();
            }
            return;
        }
        // Only the newest step is checked, because each earlier step passed this check when next
        // moved past it.
        int missing = missingChoice(mSteps.size() - 1);
        if (missing != 0) {
            PromptUtil.showToast(getString(missing));
        } else if (mSteps.size() < stepCount()) {
            showStep();
        } else {
            release();
        }
    }

    private void release() {
        EntrustCalls.withProgress(this, EntrustResultRepository.getInstance()
                .releaseEntrust(PersonalRepository.getInstance().getUserInfos().getUserId(), getLocateCityID(), mReleaseBean, null),
                this::onReleased);
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int step) {
        mReleaseBean = releaseBean;
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
