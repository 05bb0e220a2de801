/*
 * Two static helpers that the entrust screens share. withProgress shows the activity's progress
 * bar, subscribes to a back-end call bound to the activity's lifecycle, and dismisses the bar on
 * either outcome. goToPay is the usual answer handler: it toasts the message and replaces the
 * current screen with a payment screen that carries the released entrust.
 */
package com.seltaza.zhaofang.ui.house;

import android.content.Intent;

import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;

import rx.Observable;
import rx.functions.Action1;

/** The entrust screens' calls to the back end and what they do with a released entrust. */
final class EntrustCalls {

    /**
     * The class holds only static helpers, so it is never instantiated.
     */
    private EntrustCalls() {
    }

    /**
     * Runs the call while the activity lives, with the progress bar up until the answer or the error; the answer
     * goes to the action.
     */
    static <T> void withProgress(final BaseActivity activity, Observable<T> call, final Action1<T> onAnswer) {
        activity.showProgressBar();
        call.compose(activity.<T>bindToLifecycle())
                .subscribe(new DefaultSubscriber<T>() {
                    @Override
                    public void onError(Throwable e) {
                        // The default error handling runs first and the bar is dismissed after it;
                        // the action is never called on an error.
                        super.onError(e);
                        activity.dismissProgressBar();
                    }

                    @Override
                    public void onNext(T answer) {
                        // The bar is dismissed before the action runs, so an action that opens
                        // another screen leaves no bar showing here.
                        activity.dismissProgressBar();
                        onAnswer.call(answer);
                    }
                });
    }

    /** Tells the back end's answer and goes on to the payment screen with the released entrust (extra "house_details"). */
    static void goToPay(BaseActivity activity, Class<?> payScreen, ResultDataWithInfoModel<HouseDetailsModel> result) {
        PromptUtil.showToast(result.getInfo());
        activity.startActivity(new Intent(activity, payScreen).putExtra("house_details", result.getData()));
        // finish removes the entrust screen, so going back from the payment screen does not return
        // to it.
        activity.finish();
    }
}
