/*
 * Base Rx subscriber whose onNext and onCompleted do nothing, so subclasses override only what
 * they need.
 */
package com.seltaza.zhaofang.data.api;

import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.util.PromptUtil;

import rx.Subscriber;

/**
 * The subscriber the screens extend. An error is shown to the user: the back end's message, else a network error.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Every other failure lands in the generic branch, including a parse failure or a throw
        // from a subclass's onNext, which RxJava routes here.
        PromptUtil.showToast(e instanceof ApiException ? e.getMessage() : MyApplication.getContext().getString(R.string.error_network));
    }
}
