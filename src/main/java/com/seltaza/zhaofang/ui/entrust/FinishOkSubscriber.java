/*
 * Handles the answer to a code screen's commit. Either way the progress bar is dismissed, and only
 * a successful answer toasts its info and finishes the activity with RESULT_OK.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.app.Activity;

import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;

/**
 * The commit of a code screen of the entrust follow-up (HouseManagerLoginActivity, VerificationPhoneActivity), sent
 * under the progress bar: success shows its message and closes the screen with RESULT_OK; an error only ends the bar.
 */
class FinishOkSubscriber<T> extends DefaultSubscriber<ResultDataWithInfoModel<T>> {

    private final BaseActivity activity;

    FinishOkSubscriber(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ResultDataWithInfoModel<T> result) {
        activity.dismissProgressBar();
        PromptUtil.showToast(result.getInfo());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // DefaultSubscriber handles the error first; the screen stays open so the user can correct
        // the code and try again.
        activity.dismissProgressBar();
    }
}
