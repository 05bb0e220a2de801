/*
 * Offers to book a free call. It shows a formatted line with a highlighted number and passes a tap
 * on the call button to a FreeCallOnclick callback, then closes; the close icon just dismisses.
 * The window is set up in the constructor, but tvContent is bound in onCreate, so setTvContent
 * needs show() or create() to have run first.
 */
package com.seltaza.zhaofang.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.R;

/**
 * 预约免费电话dialog
 */

public class FreeCallDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    private FreeCallOnclick callBack;

    public FreeCallDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public FreeCallDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_freecall_notice);
        ButterKnife.bind(this);
    }

    public void setTvContent(int number) {
        SpannableString spannableString = new SpannableString(MyApplication.getContext().getString(R.string.txt_freecall_number, number));
        // The highlight starts at index 3 of the formatted string and covers as many characters as
        // the number has digits. For example, 25 gives the range 3 to 5, end exclusive; a negative
        // number's minus sign is counted too.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyApplication.getContext(), R.color.map_tips)), 3 , Integer.toString(number).length()  + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan with an int size measures in pixels, so the number's size does not
        // follow screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(70), 3 ,Integer.toString(number).length()  + 3 , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
    }

    public void setFreeCallOnclick(FreeCallOnclick callBack ){
        // A null argument is ignored, so an existing callback cannot be cleared this way.
        if (callBack != null){
            this.callBack = callBack;
        }
    }


    @OnClick(R.id.tv_call)
    void freeCall() {
        // Without a callback the tap neither calls out nor dismisses the dialog.
        if (callBack != null) {
            callBack.freeCall();
            dismiss();
        }
    }


    @OnClick(R.id.imag_close)
    void close() {
        dismiss();
    }

    public interface FreeCallOnclick{
        void freeCall();
    }
}
