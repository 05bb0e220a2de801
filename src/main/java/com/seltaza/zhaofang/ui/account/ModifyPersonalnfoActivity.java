/*
 * Edits the signed-in user's profile, loaded from PersonalRepository, and holds the account
 * actions. Without a user the screen finishes at once. Name, sex and birthday are edited locally:
 * sex and birthday live in fields, the name in its EditText. save() sends all three in one update
 * request. Changing the mobile, the password, closing the account and signing out each hand off to
 * a dialog, another screen or the repository.
 */
package com.seltaza.zhaofang.ui.account;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hftsoft.utils.Reqsecurer;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.account.widget.BindingDialog;
import com.seltaza.zhaofang.util.PromptUtil;
import com.seltaza.zhaofang.util.ScreenHelper;

import java.util.Calendar;
import java.util.Locale;

import butterknife.ButterKnife;

/** The signed-in user's profile (name, sex, birthday, mobile) and account settings (password, sign-out, closing). */
public class ModifyPersonalnfoActivity extends BaseActivity {

    RelativeLayout relaChangeUserHeadImg;
    RelativeLayout relaChangeUserSex;
    ImageView imgUserHeader;
    TextView tvUserSex;
    EditText userNameText;
    TextView userMobile;
    EditText userAgeText;
    TextView tvSave;
    View statusBar;

    /** "1" man, "2" woman */
    private String sex;
    /** yyyy-MM-dd */
    private String birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_personal_info);
        ButterKnife.bind(this);
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        // Every later action reads the user again from the repository; this null check only
        // protects the initial fill.
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        if (user == null) {
            finish();
            return;
        }
        userNameText.setText(user.getUserName());
        sex = user.getSex();
        showSex();
        birthday = user.getBirthday();
        userAgeText.setText(birthday);
        // The mobile comes from the user model in a form that is passed through Reqsecurer.decrypt
        // before it is shown.
        userMobile.setText(Reqsecurer.decrypt(user.getMobile()));
        if (!TextUtils.isEmpty(user.getHeadImg())) {
            Glide.with(this).load(user.getHeadImg()).placeholder(R.drawable.icon_head_default).into(imgUserHeader);
        }
    }

    private void showSex() {
        // Any value other than "1" or "2", including null, shows as not set.
        tvUserSex.setText("2".equals(sex) ? R.string.sex_woman : "1".equals(sex) ? R.string.sex_man : R.string.not_set);
    }

    void setRela_changeUserSex() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.sex_man), getString(R.string.sex_woman)}, (dialog, which) -> {
                    // The item order matches the array above: index 0 (man) stores "1", index 1
                    // (woman) stores "2".
                    sex = which == 0 ? "1" : "2";
                    showSex();
                })
                .show();
    }

    /** The cursor goes to the end of the name when it is edited. */
    void focusUserName() {
        // Acts only while the field has focus, placing the cursor after the last character.
        if (userNameText.hasFocus()) {
            userNameText.setSelection(userNameText.getText().length());
        }
    }

    void setBirthday() {
        Calendar date = Calendar.getInstance();
        // With no birthday the picker opens on today's date.
        if (!TextUtils.isEmpty(birthday)) {
            String[] parts = birthday.split("-");
            // Calendar months count from zero, so "1990-05-17" becomes set(1990, 4, 17).
            date.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        }
        new DatePickerDialog(this, (picker, year, month, day) -> {
            // The picker's zero-based month is shifted back by one and zero-padded, e.g. (1990, 4,
            // 7) gives "1990-05-07". Locale.US keeps the digits ASCII whatever the device
            // language.
            birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            userAgeText.setText(birthday);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    void save() {
        String name = userNameText.getText().toString().trim();
        // The name is trimmed first, so an all-space name also shows the hint and sends nothing.
        if (TextUtils.isEmpty(name)) {
            PromptUtil.showToast(getString(R.string.hint_name));
            return;
        }
        showProgressBar();
        // Sex and birthday are sent as they are held now, so values the user did not touch go out
        // unchanged, possibly null.
        PersonalRepository.getInstance().updateUserInfo(PersonalRepository.getInstance().getUserInfos().getUserId(), name, sex, birthday)
                .compose(this.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                .subscribe(new ProgressInfoSubscriber<UserModel>(this::dismissProgressBar));
    }

    /** A new mobile, with the SMS code sent to it. */
    void setRela_changeUserPhoneNum() {
        BindingDialog dialog = new BindingDialog(this);
        // On success the mobile is read again from the repository rather than from the dialog, so
        // the label shows whatever the repository now holds.
        dialog.setOnSucceedListener(() -> userMobile.setText(Reqsecurer.decrypt(PersonalRepository.getInstance().getUserInfos().getMobile())));
        dialog.show();
        dialog.setTitle(getString(R.string.change_mobile));
        // The prompt quotes the mobile currently on screen, which is already readable.
        dialog.setContent(getString(R.string.change_mobile_current, userMobile.getText()));
    }

    void changePwd() {
        startActivity(new Intent(this, ResetPasswdActivity.class));
    }

    void cancellationService() {
        // The account is closed only after the confirm button; cancel does nothing.
        new AlertDialog.Builder(this)
                .setMessage(R.string.cancellation_confirm)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> cancelAccount())
                .show();
    }

    private void cancelAccount() {
        showProgressBar();
        PersonalRepository.getInstance().cancelAccount(PersonalRepository.getInstance().getUserInfos().getUserId())
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new ProgressInfoSubscriber<Object>(this::dismissProgressBar, this::finish));
    }

    void loginOut() {
        // Signs out through the repository, then leaves the screen, which no longer has a user to
        // show.
        PersonalRepository.getInstance().logout();
        finish();
    }
}
