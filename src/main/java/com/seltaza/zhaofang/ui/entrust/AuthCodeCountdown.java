/*
 * Drives a code button through one send cycle. send checks the network, disables the button,
 * starts a 61-second CountDownTimer that rewrites the label each second, and asks
 * PersonalRepository for the code under the activity's lifecycle. reset clears counting and runs
 * onReset, either when the timer ends or when the request fails, and cancel stops the timer when
 * the screen is destroyed.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;
import com.seltaza.zhaofang.util.SystemInfo;

import java.util.Locale;

/**
 * The "get code" button of the entrust follow-up screens (HouseManagerLoginActivity, VerificationPhoneActivity):
 * asks the back end to send the SMS code of the screen's type to a mobile and counts 60 seconds down on the button;
 * when the count ends, or at once when the request fails, the screen's onReset frees the button again.
 */
final class AuthCodeCountdown {

    private final BaseActivity activity;
    private final String type;
    private final Runnable onReset;
    private CountDownTimer timer;
    private boolean counting;

    /** type: what the code is for (PersonalRepository.getRegisterVerifty). */
    AuthCodeCountdown(BaseActivity activity, String type, Runnable onReset) {
        this.activity = activity;
        this.type = type;
        this.onReset = onReset;
    }

    /** From a send to the end of its count (or its failed request). */
    boolean isCounting() {
        return counting;
    }

    /** Without a network only a toast; else the button is disabled and counts down while the code is asked for. */
    void send(final TextView button, String phone) {
        // An APN type of -1 is the no-network case here: only a toast, counting stays false and
        // the button stays enabled.
        if (SystemInfo.getAPNType(activity) == -1) {
            PromptUtil.showToast(activity.getString(R.string.error_network));
            return;
        }
        counting = true;
        button.setEnabled(false);
        // The timer runs 61 s rather than 60 because the first tick fires at once with about 60999
        // ms left, and 60999 / 1000 gives 60, so the label starts at 60 and counts down.
        timer = new CountDownTimer(61 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(String.format(Locale.getDefault(), activity.getString(R.string.txt_auth_time_hint2),
                        millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
        PersonalRepository.getInstance().getRegisterVerifty(phone, type)
                .compose(activity.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        PromptUtil.showToast(result.getInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The timer is cancelled before reset so its onFinish cannot run onReset a
                        // second time.
                        timer.cancel();
                        reset();
                    }
                });
    }

    /** Stops the count (the screen goes). */
    void cancel() {
        // timer is null when send never got past the network check.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void reset() {
        counting = false;
        onReset.run();
    }
}
