/*
 * Ends a request that ran under the progress bar. onError and onNext both run the dismiss
 * callback; onNext then toasts the result's info and runs the optional next step. closingWithOk
 * packages the sign-in case, in which the activity finishes with RESULT_OK.
 */
package com.seltaza.zhaofang.ui.account;

import android.app.Activity;

import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;

/**
 * The subscriber of an account request made under the progress bar: the bar goes either way; on success the back
 * end's info is shown and then the screen's next step runs.
 */
class ProgressInfoSubscriber<T> extends DefaultSubscriber<ResultDataWithInfoModel<T>> {

    private final Runnable dismissProgress;
    private final Runnable next;

    ProgressInfoSubscriber(Runnable dismissProgress) {
        this(dismissProgress, null);
    }

    /** next: run after the info is shown, or null for nothing more. */
    ProgressInfoSubscriber(Runnable dismissProgress, Runnable next) {
        this.dismissProgress = dismissProgress;
        this.next = next;
    }

    /** For a request that signs the user in: then the screen closes with RESULT_OK. */
    static <T> ProgressInfoSubscriber<T> closingWithOk(BaseActivity activity) {
        return new ProgressInfoSubscriber<>(activity::dismissProgressBar, () -> {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }

    @Override
    public void onError(Throwable e) {
        // DefaultSubscriber handles the error first, and the bar is dismissed after it.
        super.onError(e);
        dismissProgress.run();
    }

    @Override
    public void onNext(ResultDataWithInfoModel<T> result) {
        // The bar is dismissed before the toast and before next, so a next step that finishes the
        // screen leaves no bar behind.
        dismissProgress.run();
        PromptUtil.showToast(result.getInfo());
        if (next != null) {
            next.run();
        }
    }
}
