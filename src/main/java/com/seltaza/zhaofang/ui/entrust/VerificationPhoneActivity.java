/*
 * Enables the code button and commit only while the typed phone is a whole mobile number. It sends
 * a code through AuthCodeCountdown and commits the number with the entered code to
 * FollowRepository.verifyAgentPhone. The countdown is handed resetCodeButton, which restores the
 * button's label and runs the number check again.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.FollowRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;
import com.seltaza.zhaofang.util.ScreenHelper;

import butterknife.ButterKnife;

/**
 * Verifies an agent's phone: a code is sent to the number the agent gives, and the code the agent reads out shows
 * that the number is theirs and whether it is a certified agent's.
 */
public class VerificationPhoneActivity extends BaseActivity {

    /** The SMS business type of this check. */
    static final String AUTH_CODE_TYPE = "9";

    EditText mAgentPhone;
    TextView mBtnGetVerificationCode;
    Button mBtnCommit;
    EditText mEditVerificationCode;
    View statusBar;

    /**
     * Built with the activity itself and this check's SMS type, so it exists before onCreate runs;
     * it is cancelled in onDestroy.
     */
    private final AuthCodeCountdown authCode = new AuthCodeCountdown(this, AUTH_CODE_TYPE, this::resetCodeButton);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_phone);
        ButterKnife.bind(this);
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        if (needLogin()) {
            finish();
            return;
        }
        // Sets the buttons' starting state from whatever the field holds when the screen opens.
        inputAgentPhone(mAgentPhone.getText());
    }

    /** The code button and commit work once the number is a whole mobile number. */
    void inputAgentPhone(CharSequence phone) {
        // The pattern comes from the string resource reg_phone_number, and surrounding spaces are
        // trimmed before matching.
        boolean valid = phone.toString().trim().matches(getString(R.string.reg_phone_number));
        // While a countdown runs, the code button stays off even for a valid number.
        mBtnGetVerificationCode.setEnabled(valid && !authCode.isCounting());
        mBtnCommit.setEnabled(valid);
    }

    void getVerificationCode() {
        String phone = mAgentPhone.getText().toString().trim();
        authCode.send(mBtnGetVerificationCode, phone);
    }

    void commit() {
        String code = mEditVerificationCode.getText().toString().trim();
        // An empty code shows the hint as a toast and sends nothing.
        if (TextUtils.isEmpty(code)) {
            PromptUtil.showToast(getString(R.string.hint_auth_code));
            return;
        }
        showProgressBar();
        FollowRepository.getInstance().verifyAgentPhone(PersonalRepository.getInstance().getUserInfos().getUserId(),
                mAgentPhone.getText().toString().trim(), code)
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new FinishOkSubscriber<Object>(this));
    }

    private void resetCodeButton() {
        mBtnGetVerificationCode.setText(R.string.get_auth_code);
        inputAgentPhone(mAgentPhone.getText());
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown together with the activity.
        authCode.cancel();
        super.onDestroy();
    }
}
