/*
 * A centered dialog that collects a phone number and an auth code. Tapping tv_auth_code validates
 * the phone and starts a 61-second countdown that keeps that button disabled. It also requests a
 * code through PersonalRepository, and an error re-enables the button and cancels the timer.
 * Commit reruns the same validation and passes the trimmed phone and code to the CommitListener.
 * The bound fields are set in onCreate, so setTitleText and the handlers need the dialog to have
 * been created first.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.util.PromptUtil;
import com.seltaza.zhaofang.util.ScreenHelper;
import com.seltaza.zhaofang.util.SystemInfo;

import java.util.Locale;

public class VerificationPhoneDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_auth_code)
    EditText mEditAuthCode;
    @BindView(R.id.tv_auth_code)
    TextView mTvAuthCode;
    @BindView(R.id.rel_commit)
    RelativeLayout mRelCommit;

    private CommitListener commitListener;

    private CountDownTimer authCountDownTimer;


    /**
     * Receives the trimmed phone and code. The code itself is not checked for emptiness before the
     * call.
     */
    public interface CommitListener{
       void onCommit(String phone,String authCode);
    }

    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public VerificationPhoneDialog(@NonNull Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * Each side gets 30dp of padding, converted to pixels by ScreenHelper. With MATCH_PARENT
     * width, the dialog spans the screen minus that padding, and its height wraps the layout.
     */
    public VerificationPhoneDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(ScreenHelper.dip2px(getContext(),30), 0, ScreenHelper.dip2px(getContext(),30), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_verification_phone_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_auth_code)
    void getAuthCode(){
        if (!checkInputValue()){
            return;
        }
        // The timer lasts 61000 ms with 1000 ms ticks. Each tick shows the whole seconds left by
        // integer division, e.g. 45500 ms shows 45.
        authCountDownTimer = new CountDownTimer(61 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvAuthCode.setText(String.format(Locale.getDefault(),getContext().getString(R.string.txt_auth_time_hint2),millisUntilFinished/1000));
                // The button is disabled again on every tick, so it stays disabled for the whole
                // countdown.
                setAuthCodeEnableClick(false);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button's text, background, colour and clickability
                // are restored.
                setAuthCodeEnableClick(true);
            }
        };
        authCountDownTimer.start();
        // The raw phone text is sent untrimmed; checkInputValue validated the length of that same
        // untrimmed text.
        PersonalRepository.getInstance()
                .getRegisterVerifty(mEditPhone.getText().toString(),"6")
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>(){
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure both re-enables the button and stops the countdown, so a failed
                        // request does not lock the user out for 61 seconds.
                        setAuthCodeEnableClick(true);
                        if (authCountDownTimer != null){
                            authCountDownTimer.cancel();
                        }
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        super.onNext(result);
                        // On success, the server's info text is shown and the countdown keeps
                        // running.
                        PromptUtil.showToast(result.getInfo());
                    }
                });
    }

    @OnClick(R.id.rel_commit)
    void commit(){
        // If validation fails a toast has already been shown; with no listener set, a valid commit
        // does nothing.
        if (!checkInputValue()){
            return;
        }
        if (commitListener != null){
            commitListener.onCommit(mEditPhone.getText().toString().trim(),mEditAuthCode.getText().toString().trim());
        }
    }

    @OnClick(R.id.image_close)
    void close(){
        dismiss();
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. An empty phone
     * fails first, then any length other than 11 (e.g. 10 digits), then a network type of -1. Only
     * a phone that passes all three returns true.
     */
    private boolean checkInputValue() {
        String phone = mEditPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast(getContext().getString(R.string.error_phone_number_is_empty));
        } else if (phone.length() != 11) {
            PromptUtil.showToast(getContext().getString(R.string.error_phone_number));
        } else if (SystemInfo.getAPNType(getContext()) == -1) {
            PromptUtil.showToast(getContext().getString(R.string.error_network));
        }else {
            return true;
        }

        return false;
    }

    /**
     * Enabled and disabled states differ in clickability, background and text colour; only the
     * enabled state resets the label text.
     */
    private void setAuthCodeEnableClick(boolean isEnable) {
        mTvAuthCode.setEnabled(isEnable);
        if (isEnable) {
            mTvAuthCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            mTvAuthCode.setBackgroundResource(R.drawable.bg_btn_ff712b_5dp);
            mTvAuthCode.setTextColor(Color.parseColor("#ff6f2e"));
        } else {
            mTvAuthCode.setBackgroundResource(R.drawable.bg_btn_dddddd_5dp);
            mTvAuthCode.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * A money value of zero or less shows a fixed message. Otherwise the amount fills a %d
     * template, and caseType "3" chooses a different template from every other value, including
     * null.
     */
    public void setTitleText(String caseType,int money){
        if (money<=0){
            mTvTitle.setText("\u53d1\u5e03\u59d4\u6258\u9700\u7559\u4e0b\u7535\u8bdd\u53f7\u7801\uff0c\u4ee5\u4fbf\u7ecf\u7eaa\u4eba\u53ef\u4ee5\u5c3d\u5feb\u4e3a\u4f60\u670d\u52a1\u54e6~");
        }else {
            if ("3".equals(caseType)){
                mTvTitle.setText(String.format(Locale.getDefault(),"\u59d4\u6258\u6210\u4ea4\u62b5\u6263%d\u5143\u53c2\u4e0e\u4f63\u91d1\u5168\u8fd4\u6d3b\u52a8\u9700\u7559\u4e0b\u4f60\u7684\u7535\u8bdd\u53f7\u7801\u54e6~",money));
            }else {
                mTvTitle.setText(String.format(Locale.getDefault(),"\u59d4\u6258\u6210\u4ea4\u62b5\u6263%d\u5143\u9700\u7559\u4e0b\u4f60\u7684\u7535\u8bdd\u53f7\u7801\u54e6~",money));
            }
        }
    }

    /**
     * The null check lets callers run this even if no code was ever requested.
     */
    public void cancelCountDownTimer(){
        if (authCountDownTimer != null){
            authCountDownTimer.cancel();
        }
    }
}
