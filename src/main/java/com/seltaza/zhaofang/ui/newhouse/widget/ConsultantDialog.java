/*
 * Shows a consultant greeting dialog. The constructor centres and sizes the window, and onCreate
 * inflates the layout, binds the views and writes the user's nickname. The public setters then
 * fill in the company, consultant name, pay amount and portrait. They write to views bound in
 * onCreate, so they must run after the dialog is created, for example after show().
 */
package com.seltaza.zhaofang.ui.newhouse.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.util.glide.CustomImageSizeModelFutureStudio;

import java.text.DecimalFormat;

/**
 * 置业顾问提示框
 */
public class ConsultantDialog extends Dialog {

    @BindView(R.id.txt_welcome_with_company)
    TextView mTxtWelcomeWithCompany;
    @BindView(R.id.txt_welcome_with_username)
    TextView mTxtWelcomeWithUserName;
    @BindView(R.id.img_consultant_header)
    ImageView mImgConsultantHeader;
    @BindView(R.id.txt_welcome_whit_consultant_name)
    TextView mTxtWelcomeConsultantName;
    @BindView(R.id.txt_pay_money)
    TextView mTxtPayMoney;

    public ConsultantDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public ConsultantDialog(Context context, int themeResId) {
        super(context, themeResId);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        // A 62-pixel side padding with MATCH_PARENT width leaves that margin on each side of the
        // centred dialog.
        window.getDecorView().setPadding(62, 0, 62, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_consultant);
        ButterKnife.bind(this);
        // The nickname is read from the PersonalRepository singleton once, at creation.
        mTxtWelcomeWithUserName.setText(getContext().getString(R.string.txt_welcome_user, PersonalRepository.getInstance().getUserInfos().getNickName()));
    }

    @OnClick(R.id.btn_close)
    void onClose() {
        dismiss();
    }

    public void setConsultantName(String consultantName) {
        // A null or empty name leaves the view's current text unchanged.
        if (!TextUtils.isEmpty(consultantName)) {
            SpannableString spannableString = new SpannableString(getContext().getString(R.string.txt_consultant_name, consultantName));
            // This colours offsets 4 to 4 plus the name's length, so it marks just the name only
            // when the formatted text puts exactly four characters before it; for example, a
            // three-character name colours offsets 4 to 7.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange)), 4, consultantName.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTxtWelcomeConsultantName.setText(spannableString);
        }
    }

    public void setConsultantCompany(String companyName) {
        // This has no empty check and always replaces the text.
        mTxtWelcomeWithCompany.setText(getContext().getString(R.string.txt_welcome_to_company, companyName));
    }

    /**
     * @param payMoney 有效购买总金额，小于 0 时不显示
     */
    public void setPayMoney(double payMoney) {
        // A negative amount leaves the current text as it is; zero is still shown.
        if (payMoney < 0) {
            return;
        }
        // The pattern keeps at most two fraction digits, uses no grouping and appends 元; for
        // example, 1234.5 becomes 1234.5元 and 3 becomes 3元.
        DecimalFormat decimalFormat = new DecimalFormat("##.##元");
        String payMoneyNumber = decimalFormat.format(payMoney);
        String payMoneyStr = getContext().getString(R.string.txt_uu_pay_money,
                payMoneyNumber);
        SpannableString spannableString = new SpannableString(payMoneyStr);
        // The span starts where the formatted number first appears and runs to the string's end,
        // so it covers the number, its 元 and any text the format places after it.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange)),
                payMoneyStr.indexOf(payMoneyNumber),
                payMoneyStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtPayMoney.setText(spannableString);
    }

    public void setConsultantHeader(String headerUrl) {
        // The default portrait shows while the image loads and again if loading fails.
        Glide.with(getContext())
                .load(new CustomImageSizeModelFutureStudio(headerUrl))
                .placeholder(R.drawable.default_consultant_portrait)
                .error(R.drawable.default_consultant_portrait)
                .into(mImgConsultantHeader);

    }
}
