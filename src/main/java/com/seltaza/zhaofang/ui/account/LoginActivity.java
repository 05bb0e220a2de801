/*
 * The login button is enabled only while both flags, set by the text watchers, are true. login
 * checks the mobile again, sends it trimmed with the password exactly as typed, and hands the
 * reply to ProgressInfoSubscriber. Registering is started for a result, so a completed
 * registration also closes this screen with RESULT_OK, while a password reset is a plain start.
 * Each of the three social buttons passes its platform to ThirdLogin.
 */
package com.seltaza.zhaofang.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import butterknife.ButterKnife;

/** Sign-in with mobile and password, or a WeChat, QQ or Weibo account; the ways to register and reset the password. */
public class LoginActivity extends BaseActivity {

    private static final int REQUEST_REGISTER = 1;

    EditText phoneEdit;
    EditText passwordEdit;
    ImageView lookImage;
    Button loginButton;

    private boolean isPhoneEnable;
    private boolean isPasswordEnable;
    /**
     * Starts false, so the password stays hidden until the eye is tapped.
     */
    private boolean isPasswordShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setLoginEnable();
    }

    void phoneEditWatcher(CharSequence s, int start, int before, int count) {
        isPhoneEnable = AccountFormChecks.isMobileLength(s);
        setLoginEnable();
    }

    void passwordEditWatcher(CharSequence s, int start, int before, int count) {
        // At least six characters; five, for example, keep the button disabled.
        isPasswordEnable = s.length() >= AccountFormChecks.PASSWORD_MIN_LENGTH;
        setLoginEnable();
    }

    /** The button takes a tap once the mobile has 11 digits and the password at least 6 characters. */
    private void setLoginEnable() {
        AccountFormChecks.setSubmitEnabled(loginButton, isPhoneEnable && isPasswordEnable);
    }

    void seePassword() {
        isPasswordShown = !isPasswordShown;
        showPassword(passwordEdit, lookImage, isPasswordShown);
    }

    /** Shows or hides the password, the eye icon telling which. */
    static void showPassword(EditText edit, ImageView eye, boolean shown) {
        edit.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Changing the transformation moves the cursor, so it is put back at the end of the text.
        edit.setSelection(edit.getText().length());
        eye.setImageResource(shown ? R.drawable.icon_password_show : R.drawable.icon_password_hide);
    }

    void login() {
        String phone = phoneEdit.getText().toString().trim();
        // Checked again on tap, so an empty or wrong-length mobile gets its message.
        if (!AccountFormChecks.checkMobile(this, phone)) {
            return;
        }
        showProgressBar();
        // The password is sent untrimmed, so leading or trailing spaces are part of it.
        PersonalRepository.getInstance().login(phone, passwordEdit.getText().toString())
                .compose(this.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                .subscribe(ProgressInfoSubscriber.<UserModel>closingWithOk(this));
    }

    /** A user who registered is signed in: this screen closes too. */
    void goRegister() {
        startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            // Passes the registration's success on to whatever started the login.
            setResult(RESULT_OK);
            finish();
        }
    }

    void forgetPassword() {
        startActivity(new Intent(this, ResetPasswdActivity.class));
    }

    void loadForWX() {
        ThirdLogin.signIn(this, SHARE_MEDIA.WEIXIN);
    }

    void loadForQQ() {
        ThirdLogin.signIn(this, SHARE_MEDIA.QQ);
    }

    void loadForWB() {
        // SINA is the Weibo platform of the share library.
        ThirdLogin.signIn(this, SHARE_MEDIA.SINA);
    }
}
