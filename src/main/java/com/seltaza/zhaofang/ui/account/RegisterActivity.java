/*
 * Collects the registration fields and keeps the Register button enabled only while four per-field
 * flags all hold. Each watcher recomputes its own flag from the current text and calls
 * setRegisterEnable, so the button follows every edit. The SMS code goes through an AuthCodeSender
 * bound to the code button with type "1". A successful register closes the screen with RESULT_OK
 * through ProgressInfoSubscriber.closingWithOk.
 */
package com.seltaza.zhaofang.ui.account;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;

import butterknife.ButterKnife;

/** Registration: name, sex, mobile with its SMS code, password and an optional invitation code; signs the user in. */
public class RegisterActivity extends BaseActivity {

    static final String CODE_TYPE_REGISTER = "1";

    EditText passwdEditReg;
    EditText editCodeReg;
    EditText phoneEditReg;
    Button registerButton;
    ImageView lookImageReg;
    Button authCodeBtn;
    EditText editName;
    CheckBox choiceSexCb;
    TextView mTvText;
    EditText editInvitationCode;
    RelativeLayout relaInvitationCode;

    /**
     * All four flags start false, so the button is disabled until every field passes its check.
     */
    private boolean isNameEnable;
    private boolean isPhoneEnable;
    private boolean isAuthCodeEnable;
    private boolean isPasswdEnable;
    private boolean isPasswordShown;
    private AuthCodeSender authCodeSender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        authCodeSender = new AuthCodeSender(authCodeBtn, CODE_TYPE_REGISTER);
        // checked: a woman
        choiceSexCb.setOnCheckedChangeListener((button, checked) -> mTvText.setText(checked ? R.string.sex_woman : R.string.sex_man));
        // Applies the all-false flags once, so the button starts disabled before any typing.
        setRegisterEnable();
    }

    void passwdEditWatcher(CharSequence s, int start, int before, int count) {
        // Only the minimum length counts here. No upper limit is checked, unlike the reset
        // screen's limit of 16.
        isPasswdEnable = s.length() >= AccountFormChecks.PASSWORD_MIN_LENGTH;
        setRegisterEnable();
    }

    void authCodeEditWatcher(CharSequence s, int start, int before, int count) {
        isAuthCodeEnable = s.length() > 0;
        setRegisterEnable();
    }

    void phoneEditWatcher(CharSequence s, int start, int before, int count) {
        isPhoneEnable = AccountFormChecks.isMobileLength(s);
        setRegisterEnable();
    }

    void nameEditWatcher(CharSequence s, int start, int before, int count) {
        // The name is trimmed, so a name of only spaces keeps the button off.
        isNameEnable = s.toString().trim().length() > 0;
        setRegisterEnable();
    }

    /** Register takes a tap once name, 11-digit mobile, code and a password of at least 6 characters are in. */
    private void setRegisterEnable() {
        AccountFormChecks.setSubmitEnabled(registerButton, isNameEnable && isPhoneEnable && isAuthCodeEnable && isPasswdEnable);
    }

    void seePassword() {
        isPasswordShown = !isPasswordShown;
        LoginActivity.showPassword(passwdEditReg, lookImageReg, isPasswordShown);
    }

    void getAuthCode() {
        authCodeSender.send(phoneEditReg.getText().toString().trim());
    }

    void register() {
        showProgressBar();
        // Sex is sent as "2" when the box is checked and "1" otherwise. The password is sent
        // untrimmed while the other fields are trimmed, so spaces in it count.
        PersonalRepository.getInstance().register(editName.getText().toString().trim(), choiceSexCb.isChecked() ? "2" : "1",
                phoneEditReg.getText().toString().trim(), editCodeReg.getText().toString().trim(),
                passwdEditReg.getText().toString(), editInvitationCode.getText().toString().trim())
                .compose(this.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                .subscribe(ProgressInfoSubscriber.<UserModel>closingWithOk(this));
    }

    @Override
    protected void onDestroy() {
        // Cancels the sender before the activity is torn down.
        authCodeSender.cancel();
        super.onDestroy();
    }
}
