/*
 * Shared coupon purchase used by the coupon screens. It checks sign-in, sends the user and the
 * activity's located city to buyCoupon, and reports the outcome through the given activity. The
 * activity's progress bar, lifecycle binding and closing are all driven from here, so the caller
 * only passes itself.
 */
package com.seltaza.zhaofang.ui.newhouse;

import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.CouponModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;

/** Buying the deduction coupon of the current city for the signed-in user (the coupon gate and the tips page). */
final class CouponPayment {

    /**
     * Holds only the static pay method and is never instantiated.
     */
    private CouponPayment() {
    }

    /** Pays; a paid coupon is told and the screen closed, an unpaid one is told by the back end's message. */
    static void pay(final BaseActivity activity) {
        // Stops before any request when needLogin returns true.
        if (activity.needLogin()) {
            return;
        }
        activity.showProgressBar();
        NewHouseRepository.getInstance()
                .buyCoupon(activity, PersonalRepository.getInstance().getUserInfos().getUserId(), activity.getLocateCityID())
                .compose(activity.bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<CouponModel>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<CouponModel> result) {
                        activity.dismissProgressBar();
                        PromptUtil.showToast(result.getInfo());
                        // Any result that reaches onNext closes the calling activity; a failure
                        // leaves it open with its progress bar dismissed.
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.dismissProgressBar();
                    }
                });
    }
}
