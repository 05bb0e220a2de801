/*
 * Belongs to one account screen: it is built with that screen's button and code type, send runs on
 * each tap, and cancel must be called when the screen is destroyed so that the countdown stops
 * writing to the button.
 */
package com.seltaza.zhaofang.ui.account;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.util.PromptUtil;
import com.seltaza.zhaofang.util.SystemInfo;

import java.util.Locale;

/**
 * The "get code" button of the account screens: checks the mobile, asks the back end to send the SMS code and
 * counts 60 seconds down on the button before it takes another tap; a failed request frees it at once.
 */
final class AuthCodeSender {

    private final TextView button;
    private final String type;
    /**
     * The running countdown; null until the first send.
     */
    private CountDownTimer timer;

    /** type: what the code is for (PersonalRepository.getRegisterVerifty). */
    AuthCodeSender(TextView button, String type) {
        this.button = button;
        this.type = type;
    }

    void send(String phone) {
        Context context = button.getContext();
        // A bad mobile, or no network (getAPNType returning -1), stops here, before the button is
        // disabled.
        if (!AccountFormChecks.checkMobile(context, phone)) {
            return;
        }
        if (SystemInfo.getAPNType(context) == -1) {
            PromptUtil.showToast(context.getString(R.string.error_network));
            return;
        }
        // Disabled first, so the user cannot start a second countdown or request while this one
        // runs.
        button.setEnabled(false);
        // 61 seconds with one-second ticks: the first tick comes at once with about 60999 ms left,
        // which integer division shows as 60, so the button counts 60 down to 1 before onFinish
        // resets it.
        timer = new CountDownTimer(61000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(String.format(Locale.getDefault(), button.getContext().getString(R.string.txt_auth_time_hint),
                        millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
        PersonalRepository.getInstance().getRegisterVerifty(phone, type)
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request stops the countdown and frees the button at once; a
                        // successful one only shows the back end's message.
                        timer.cancel();
                        reset();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        PromptUtil.showToast(result.getInfo());
                    }
                });
    }

    void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void reset() {
        button.setEnabled(true);
        button.setText(R.string.get_auth_code);
    }
}
