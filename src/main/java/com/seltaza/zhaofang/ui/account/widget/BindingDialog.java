/*
 * Shows a centered dialog where the user enters an 11-character phone number and a 4-character
 * code, requests that code, and submits both to change the account's mobile number.
 * ButterKnife.bind in onCreate fills the view fields and routes clicks to onViewClicked and typing
 * to the two watchers; the watchers set isPhoneEnable and isAuthCodeEnable, and
 * setBtnConfirmEnable restyles the confirm button from both flags. getAuthCode starts a countdown
 * that locks the code button while it asks the repository for a code; binding submits through
 * PersonalRepository, saves the encrypted number and notifies the OnSucceedListener. setTitle and
 * setContent rely on onCreate having run.
 */
package com.seltaza.zhaofang.ui.account.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.widget.NormalDialog;
import com.seltaza.zhaofang.util.PromptUtil;
import com.seltaza.zhaofang.util.ScreenHelper;
import com.seltaza.zhaofang.util.SystemInfo;
import com.hftsoft.utils.Reqsecurer;

import java.util.Locale;

public class BindingDialog extends Dialog {
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_auth_code)
    EditText mEditAuthCode;
    @BindView(R.id.btn_auth_code)
    Button mBtnAuthCode;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    private OnSucceedListener onSucceedListener;
    private NormalDialog mNormalDialog;
    /**
     * Set by authCodeEditWatcher; true only while the code field holds exactly 4 characters.
     */
    private boolean isAuthCodeEnable;

    public BindingDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * The 33dp decor padding on both sides, together with MATCH_PARENT width, makes the dialog
     * span the screen less a 33dp margin on each side.
     */
    public BindingDialog(Context context, int theme) {
        super(context, theme);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(ScreenHelper.dip2px(getContext(), 33), 0, ScreenHelper.dip2px(getContext(), 33), 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_binding_dialog);
        // Views must be bound before setBtnConfirmEnable touches mBtnConfirm; with both flags
        // still false the button starts in its disabled style.
        ButterKnife.bind(this);
        setBtnConfirmEnable();
    }

    /**
     * Uses the bound field, so calling this before the dialog is created throws
     * NullPointerException.
     */
    public void setContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so String callers set the layout's own
     * title view instead of the window title.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @OnClick({R.id.img_close, R.id.btn_auth_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // The three clickable views share this handler; any other id falls through with no action.
        switch (view.getId()) {
            case R.id_2.img_close:
                dismiss();
                break;
            case R.id_2.btn_auth_code:
                getAuthCode();
                break;
            case R.id_2.btn_confirm:
                binding();
                break;
        }
    }

    /**
     * The user id and type come from the stored user info, so getUserInfos must return a user
     * here.
     */
    private void binding() {
        showProgressBar();

        final String mobile = mEditPhone.getText().toString();
        String authCode = mEditAuthCode.getText().toString();
        String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        String type = PersonalRepository.getInstance().getUserInfos().getType();

        PersonalRepository.getInstance().changeMobile(mobile, authCode, userId, type)
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                    @Override
                    public void onCompleted() {
                        // Only completion dismisses the dialog; onError hides the progress bar but
                        // leaves the dialog open so the user can try again.
                        super.onCompleted();
                        dismiss();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<UserModel> userResult) {
                        super.onNext(userResult);
                        // The saved mobile is the number captured when confirm was pressed, passed
                        // through Reqsecurer.encrypt, so later edits to the field do not change
                        // it.
                        PromptUtil.showToast(userResult.getInfo());
                        UserModel personalInfo = PersonalRepository.getInstance().getUserInfos();
                        personalInfo.setMobile(Reqsecurer.encrypt(mobile));
                        PersonalRepository.getInstance().saveUserInfo(personalInfo);

                        if (onSucceedListener != null) {
                            onSucceedListener.onSucceed();
                        }
                    }
                });
    }

    @OnTextChanged(R.id.edit_phone)
    void phoneEditWatcher(CharSequence s, int start, int before, int count){

        // Only length is checked: any 11 characters set the phone flag and enable the code button,
        // while 10 or 12 clear the flag and disable the button.
        if(s.toString().length() == 11){
            setPhoneEnable(true);
            setAuthCodeEnableClick(true);
        }else{
            setPhoneEnable(false);
            setAuthCodeEnableClick(false);
        }

    }

    /**
     * True only while the phone field holds exactly 11 characters; both flags start false, so
     * confirm starts unclickable.
     */
    private boolean isPhoneEnable;
    private void setPhoneEnable(boolean isEnable){
        this.isPhoneEnable = isEnable;
        setBtnConfirmEnable();
    }

    private void setAuthCodeEnable(boolean isEnable){
        this.isAuthCodeEnable = isEnable;
        setBtnConfirmEnable();
    }

    /**
     * Confirm becomes clickable only when both flags are true; setClickable is what changes, not
     * setEnabled, with background and text color switched to match.
     */
    private void setBtnConfirmEnable(){
        if(isPhoneEnable && isAuthCodeEnable){
            mBtnConfirm.setClickable(true);
            mBtnConfirm.setBackgroundResource(R.drawable.bg_btn_28b765_2dp);
            mBtnConfirm.setTextColor(Color.parseColor("#424242"));
        }else{
            mBtnConfirm.setClickable(false);
            mBtnConfirm.setBackgroundResource(R.drawable.bg_btn_dddddd_2dp);
            mBtnConfirm.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @OnTextChanged(R.id.edit_auth_code)
    void authCodeEditWatcher(CharSequence s, int start, int before, int count){

        // Exactly 4 characters sets the flag; 3 or 5 clears it and makes confirm unclickable
        // again.
        if(s.length() == 4){
            setAuthCodeEnable(true);
        }else{
            setAuthCodeEnable(false);
        }

    }

    /**
     * Kept so that a new request or a failed one can cancel the running countdown.
     */
    private CountDownTimer authCountDownTimer;

    private void getAuthCode() {
        String phone = mEditPhone.getText().toString();

        // Empty, wrong length and no network are checked in that order, each showing its own toast
        // and returning before the timer starts or any request is sent.
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast(getContext().getString(R.string.error_phone_number_is_empty));
            return;
        }

        if (phone.length() != 11) {
            PromptUtil.showToast(getContext().getString(R.string.error_phone_number));
            return;
        }

        // A result of -1 from getAPNType stops here with the network error prompt.
        if (SystemInfo.getAPNType(getContext()) == -1) {
            PromptUtil.showToast(getContext().getString(R.string.error_network));
            return;
        }

        // A countdown still running from an earlier request is replaced, not left to re-enable the button.
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        // 61000 ms with a 1000 ms tick: each tick shows whole seconds left (45300 ms left shows
        // 45) and keeps the code button disabled, and onFinish re-enables it and restores its
        // label.
        authCountDownTimer = new CountDownTimer(61000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnAuthCode.setText(String.format(Locale.getDefault(), getContext().getString(R.string.txt_auth_time_hint), millisUntilFinished / 1000));
                setAuthCodeEnableClick(false);
            }

            @Override
            public void onFinish() {
                setAuthCodeEnableClick(true);
            }
        }.start();

        // The countdown is already running while this request is in flight; on error the button is
        // re-enabled and the countdown cancelled, so its ticks stop disabling the button.
        PersonalRepository.getInstance().getRegisterVerifty(phone, "11")
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setAuthCodeEnableClick(true);
                        if (authCountDownTimer != null) {
                            authCountDownTimer.cancel();
                        }
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        super.onNext(result);
                        PromptUtil.showToast(result.getInfo());
                    }
                });
    }

    /**
     * Disabling keeps the current text so the countdown label stays visible; enabling always
     * restores the fixed label and the blue background.
     */
    private void setAuthCodeEnableClick(boolean isEnable) {
        mBtnAuthCode.setEnabled(isEnable);

        if (isEnable) {
            mBtnAuthCode.setText("发送验证码");
            mBtnAuthCode.setBackgroundResource(R.drawable.bg_btn_blue);
        } else {
            mBtnAuthCode.setBackgroundResource(R.drawable.bg_btn_dddddd_5dp);
        }
    }

    private void showProgressBar() {
        showProgressBar(false);
    }

    private void showProgressBar(boolean cancel) {
        showProgressBar(null, cancel);
    }

    private void showProgressBar(String message) {
        showProgressBar(message, false);
    }

    /**
     * The progress dialog is built once and reused; it is shown only if not already showing, then
     * gets its cancelable flag and message, which the shorter overloads pass as null.
     */
    private void showProgressBar(String message, boolean cancel) {
        if (mNormalDialog == null) mNormalDialog = new NormalDialog(getContext());

        if(!mNormalDialog.isShowing()) mNormalDialog.show();
        mNormalDialog.setCancelable(cancel);
        mNormalDialog.setMessage(message);
    }

    /**
     * Does nothing if the progress dialog was never created or is already hidden.
     */
    public void dismissProgressBar() {
        if (mNormalDialog != null && mNormalDialog.isShowing()) {
            mNormalDialog.dismiss();
        }
    }

    public void setOnSucceedListener(OnSucceedListener onSucceedListener) {
        this.onSucceedListener = onSucceedListener;
    }

    /**
     * Called from binding only after a successful response has been saved.
     */
    public interface OnSucceedListener {
        void onSucceed();
    }
}
