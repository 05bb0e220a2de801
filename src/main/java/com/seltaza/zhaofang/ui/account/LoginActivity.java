package com.seltaza.zhaofang.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;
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
    private boolean isPasswordShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setLoginEnable();
    }

    void phoneEditWatcher(CharSequence s, int start, int before, int count) {
        isPhoneEnable = s.length() == 11;
        setLoginEnable();
    }

    void passwordEditWatcher(CharSequence s, int start, int before, int count) {
        isPasswordEnable = s.length() >= 6;
        setLoginEnable();
    }

    /** The button takes a tap once the mobile has 11 digits and the password at least 6 characters. */
    private void setLoginEnable() {
        boolean enable = isPhoneEnable && isPasswordEnable;
        loginButton.setEnabled(enable);
        loginButton.setBackgroundResource(enable ? R.drawable.bg_btn_ff712b_5dp : R.drawable.bg_btn_dddddd_5dp);
    }

    void seePassword() {
        isPasswordShown = !isPasswordShown;
        showPassword(passwordEdit, lookImage, isPasswordShown);
    }

    /** Shows or hides the password, the eye icon telling which. */
    static void showPassword(EditText edit, ImageView eye, boolean shown) {
        edit.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        edit.setSelection(edit.getText().length());
        eye.setImageResource(shown ? R.drawable.icon_password_show : R.drawable.icon_password_hide);
    }

    void login() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast(getString(R.string.error_phone_number_is_empty));
            return;
        }
        if (phone.length() != 11) {
            PromptUtil.showToast(getString(R.string.error_phone_number));
            return;
        }
        showProgressBar();
        PersonalRepository.getInstance().login(phone, passwordEdit.getText().toString())
                .compose(this.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<UserModel> result) {
                        dismissProgressBar();
                        PromptUtil.showToast(result.getInfo());
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /** A user who registered is signed in: this screen closes too. */
    void goRegister() {
        startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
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
        ThirdLogin.signIn(this, SHARE_MEDIA.SINA);
    }
}
