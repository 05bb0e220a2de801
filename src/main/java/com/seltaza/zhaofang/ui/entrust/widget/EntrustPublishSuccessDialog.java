/*
 * Shows a publish-success message made of a content line and a notice line, and colours two fixed
 * character ranges of the notice. Tapping OK does not dismiss the dialog; it emits the dialog
 * itself on a PublishSubject, so the subscriber obtained from getOnClickSubject decides what
 * happens next. The text views are bound in onCreate, so setContent and setNotice work only after
 * show() or create() has run it.
 */
package com.seltaza.zhaofang.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.util.DialogCompat;

import rx.subjects.PublishSubject;

/**
 * 委托发布成功对话框
 */

public class EntrustPublishSuccessDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    /**
     * A PublishSubject passes taps only to observers subscribed at that moment, so taps made
     * before anyone subscribes are lost.
     */
    private PublishSubject<Object> mOnClickSubject = PublishSubject.create();

    private EntrustPublishSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public EntrustPublishSuccessDialog(@NonNull Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    public PublishSubject<Object> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_entrust_publish_success);
        ButterKnife.bind(this);
        DialogCompat.makeDialogWindow(this);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setNotice(String content) {
        mTvNotice.setText(content);
        setNoticeTextStyle();
    }

    private void setNoticeTextStyle() {
        // The spans index the trimmed text: characters 11–12 and 16–19, with the end index
        // exclusive. Trimmed text shorter than 20 characters makes setSpan throw.
        String value = mTvNotice.getText().toString().trim();
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.ff5400)), 11, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.ff5400)), 16, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvNotice.setText(spannableString);
    }

    @OnClick(R.id.btn_ok)
    void close() {
        mOnClickSubject.onNext(this);
    }


}
