/*
 * The submit button is enabled only while three flags, updated by the text watchers, are all true:
 * a non-blank name, an 11-character mobile and a non-empty code. The code is requested through
 * AuthCodeSender with the bind type. The head image is picked through a content picker and kept as
 * a uri string. submit sends everything for the signed-in user.
 */
package com.seltaza.zhaofang.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;

import butterknife.ButterKnife;

/**
 * After a third-party sign-in: the signed-in user gives a name and a mobile (with its SMS code) and may pick a head
 * image.
 */
public class CompletePersonalInfoActivity extends BaseActivity {

    /**
     * Code type sent with the SMS request from this screen.
     */
    static final String CODE_TYPE_BIND = "11";
    private static final int REQUEST_HEAD_IMAGE = 1;

    EditText mEditName;
    EditText mEditPhone;
    EditText mEditAuthCodeReg;
    Button mBtnGetAuthCode;
    Button mButtonLogin;
    ImageView mImgHeadBg;
    ImageView mImgHead;
    RelativeLayout mRelaHead;

    private boolean isNameEnable;
    private boolean isPhoneEnable;
    private boolean isAuthCodeEnable;
    /**
     * Uri string of the picked image; null when none was picked, and sent as it is.
     */
    private String headImg;
    private AuthCodeSender authCodeSender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_personal_info);
        ButterKnife.bind(this);
        authCodeSender = new AuthCodeSender(mBtnGetAuthCode, CODE_TYPE_BIND);
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // A name the user already has fills the field in advance.
        if (user != null && user.getUserName() != null) {
            mEditName.setText(user.getUserName());
        }
        // Applies the current flags to the button's first look.
        setSubmitEnable();
    }

    void nameEditWatcher(CharSequence s, int start, int before, int count) {
        // A name of only spaces does not count.
        isNameEnable = s.toString().trim().length() > 0;
        setSubmitEnable();
    }

    void phoneEditWatcher(CharSequence s, int start, int before, int count) {
        isPhoneEnable = AccountFormChecks.isMobileLength(s);
        setSubmitEnable();
    }

    void authCodeEditWatcher(CharSequence s, int start, int before, int count) {
        isAuthCodeEnable = s.length() > 0;
        setSubmitEnable();
    }

    private void setSubmitEnable() {
        AccountFormChecks.setSubmitEnabled(mButtonLogin, isNameEnable && isPhoneEnable && isAuthCodeEnable);
    }

    void getAuthCode() {
        // The mobile is trimmed before it is checked, as it is in submit.
        authCodeSender.send(mEditPhone.getText().toString().trim());
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_login:
                submit();
                break;
            case R.id.rela_head:
                // Accepts any image type from whatever picker answers ACTION_GET_CONTENT; the
                // answer comes back in onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_HEAD_IMAGE);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or an answer without data, keeps the earlier image.
        if (requestCode == REQUEST_HEAD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            headImg = uri.toString();
            mImgHead.setImageURI(uri);
        }
    }

    private void submit() {
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // Without a signed-in user nothing is sent, and needLogin takes over.
        if (user == null) {
            needLogin();
            return;
        }
        String name = mEditName.getText().toString().trim();
        String phone = mEditPhone.getText().toString().trim();
        String code = mEditAuthCodeReg.getText().toString().trim();
        showProgressBar();
        PersonalRepository.getInstance().completeInfo(user.getUserId(), name, phone, code, headImg)
                .compose(this.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                .subscribe(ProgressInfoSubscriber.<UserModel>closingWithOk(this));
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep writing to this screen's button.
        authCodeSender.cancel();
        super.onDestroy();
    }
}
