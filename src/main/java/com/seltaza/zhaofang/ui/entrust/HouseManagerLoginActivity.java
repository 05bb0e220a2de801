/*
 * Signs a house manager in. getAuthCode checks the mobile and hands it to an AuthCodeCountdown of
 * type AUTH_CODE_TYPE. login checks the mobile and the code and sends them to PersonalRepository
 * under the progress bar, and FinishOkSubscriber closes the screen with RESULT_OK on success.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;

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

    /**
     * Built together with the activity, before onCreate; it touches the activity only when send
     * runs, and resetCodeButton re-enables the button when its count ends or its request fails.
     */
    private final AuthCodeCountdown authCode = new AuthCodeCountdown(this, AUTH_CODE_TYPE, this::resetCodeButton);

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
        authCode.send(getCodeButton, phone);
    }

    void login() {
        String phone = phoneEdit.getText().toString().trim();
        // This local string shadows the authCode field within login.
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
                .subscribe(new FinishOkSubscriber<UserModel>(this));
    }

    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast(getString(R.string.error_phone_number_is_empty));
            return false;
        }
        // A non-empty mobile must match the reg_phone_number pattern in full, since String.matches
        // tests the whole string.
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
        // Cancelled before super.onDestroy so that no tick or finish writes to the button after
        // the screen is gone.
        authCode.cancel();
        super.onDestroy();
    }
}
