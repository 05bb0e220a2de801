/*
 * Resets the password for a mobile number. The SMS code is requested with type "2" through an
 * AuthCodeSender on getAuthCodeBtn, and submitPasswd checks the form before calling
 * PersonalRepository.resetPassword. The checks run in order (mobile, code, password length) and
 * stop at the first failure. On success the result's info is toasted and the screen finishes.
 */
package com.seltaza.zhaofang.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;

import butterknife.ButterKnife;

/** A new password for the mobile, with the SMS code sent to it. */
public class ResetPasswdActivity extends BaseActivity {

    static final String CODE_TYPE_RESET = "2";

    EditText phoneEdit;
    EditText authCodeEdit;
    EditText passwdEdit;
    ImageView lookImage;
    Button submitButton;
    Button getAuthCodeBtn;

    private boolean isPasswordShown;
    private AuthCodeSender authCodeSender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_passwd);
        ButterKnife.bind(this);
        authCodeSender = new AuthCodeSender(getAuthCodeBtn, CODE_TYPE_RESET);
    }

    void seePassword() {
        isPasswordShown = !isPasswordShown;
        LoginActivity.showPassword(passwdEdit, lookImage, isPasswordShown);
    }

    void getAuthCode() {
        authCodeSender.send(phoneEdit.getText().toString().trim());
    }

    void submitPasswd() {
        String phone = phoneEdit.getText().toString().trim();
        String code = authCodeEdit.getText().toString().trim();
        // Not trimmed, so leading or trailing spaces are part of the password and count toward its
        // length.
        String passwd = passwdEdit.getText().toString();
        // No toast is shown here on failure; any message comes from checkMobile.
        if (!AccountFormChecks.checkMobile(this, phone)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            PromptUtil.showToast(getString(R.string.hint_auth_code));
            return;
        }
        // Accepted lengths run from PASSWORD_MIN_LENGTH through 16 inclusive, so 17 characters is
        // rejected.
        if (passwd.length() < AccountFormChecks.PASSWORD_MIN_LENGTH || passwd.length() > 16) {
            PromptUtil.showToast(getString(R.string.error_password_length));
            return;
        }
        showProgressBar();
        PersonalRepository.getInstance().resetPassword(phone, code, passwd)
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new ProgressInfoSubscriber<Object>(this::dismissProgressBar, this::finish));
    }

    @Override
    protected void onDestroy() {
        authCodeSender.cancel();
        super.onDestroy();
    }
}
