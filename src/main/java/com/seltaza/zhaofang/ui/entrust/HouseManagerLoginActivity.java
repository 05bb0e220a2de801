package com.seltaza.zhaofang.ui.entrust;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;
import com.seltaza.zhaofang.util.SystemInfo;

import java.util.Locale;

import butterknife.ButterKnife;

/** The house manager (the owner who entrusted a house) signs in with the mobile and an SMS code; ends with RESULT_OK. */
public class HouseManagerLoginActivity extends BaseActivity {

    /** The SMS business type of this sign-in. */
    static final String AUTH_CODE_TYPE = "8";

    TextView phoneText;
    Button loginButton;
    EditText phoneEdit;
    EditText authCodeEdit;
    Button getCodeButton;

    private CountDownTimer authCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_manager_login);
        ButterKnife.bind(this);
    }

    void getAuthCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        if (SystemInfo.getAPNType(this) == -1) {
            PromptUtil.showToast(getString(R.string.error_network));
            return;
        }
        getCodeButton.setEnabled(false);
        authCountDownTimer = new CountDownTimer(61 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeButton.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint2), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                resetCodeButton();
            }
        }.start();
        PersonalRepository.getInstance().getRegisterVerifty(phone, AUTH_CODE_TYPE)
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        PromptUtil.showToast(result.getInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        authCountDownTimer.cancel();
                        resetCodeButton();
                    }
                });
    }

    void login() {
        String phone = phoneEdit.getText().toString().trim();
        String authCode = authCodeEdit.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            PromptUtil.showToast(getString(R.string.hint_auth_code));
            return;
        }
        showProgressBar();
        PersonalRepository.getInstance().houseManagerLogin(phone, authCode)
                .compose(this.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<UserModel> result) {
                        dismissProgressBar();
                        PromptUtil.showToast(result.getInfo());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast(getString(R.string.error_phone_number_is_empty));
            return false;
        }
        if (!phone.matches(getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(getString(R.string.error_phone_number));
            return false;
        }
        return true;
    }

    private void resetCodeButton() {
        getCodeButton.setEnabled(true);
        getCodeButton.setText(R.string.get_auth_code);
    }

    @Override
    protected void onDestroy() {
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
