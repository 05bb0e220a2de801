/*
 * Drives third-party sign-in in two stages. UMShareAPI first fetches the platform account; on
 * completion, PersonalRepository.thirdLogin sends its uid, name and icon along with a short
 * platform code. The progress bar shows from onStart and is dismissed on every outcome: platform
 * error, cancel, back-end error or success. On success the info is toasted,
 * CompletePersonalInfoActivity is started when the returned user has no mobile, and the calling
 * activity always finishes with RESULT_OK.
 */
package com.seltaza.zhaofang.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Sign-in with a WeChat, QQ, Weibo or Alipay account: the sign-in service gives the account, the back end signs it
 * in; a user without a mobile yet goes on to complete the profile. The screen closes signed in.
 */
final class ThirdLogin {

    /**
     * There are no instances; only the static signIn is used.
     */
    private ThirdLogin() {
    }

    static void signIn(final BaseActivity activity, SHARE_MEDIA platform) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                activity.showProgressBar();
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // The keys uid, name and iconurl are read from the map the platform service
                // returns. A missing key passes null to thirdLogin.
                PersonalRepository.getInstance().thirdLogin(platformCode(media), data.get("uid"), data.get("name"), data.get("iconurl"))
                        .compose(activity.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                        .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                activity.dismissProgressBar();
                            }

                            @Override
                            public void onNext(ResultDataWithInfoModel<UserModel> result) {
                                activity.dismissProgressBar();
                                PromptUtil.showToast(result.getInfo());
                                // The profile screen is started before finish, so the user lands
                                // on it once this screen closes. The caller still receives
                                // RESULT_OK in either case.
                                if (TextUtils.isEmpty(result.getData().getMobile())) {
                                    activity.startActivity(new Intent(activity, CompletePersonalInfoActivity.class));
                                }
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                activity.dismissProgressBar();
                // The platform's own error message is shown as it is.
                PromptUtil.showToast(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                activity.dismissProgressBar();
            }
        });
    }

    private static String platformCode(SHARE_MEDIA media) {
        // Any platform not listed, QQ included, is sent as "QQ".
        switch (media) {
            case WEIXIN:
                return "WX";
            case SINA:
                return "WB";
            case ALIPAY:
                return "ALI";
            default:
                return "QQ";
        }
    }
}
