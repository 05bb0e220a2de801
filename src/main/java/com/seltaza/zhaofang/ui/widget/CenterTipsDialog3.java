/*
 * A centered tips dialog with a title, a message and a positive text, but no close button; a close
 * is reported when the user cancels the dialog. The constructor sets the window size and padding,
 * and onCreate inflates and binds the layout. Because the setters touch bound views, they work
 * only once the dialog has been shown or created. Positive taps reach the select listener only
 * when one is set.
 */
package com.seltaza.zhaofang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltaza.zhaofang.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class CenterTipsDialog3 extends Dialog {
    @BindView(R.id.dialog_contens)
    TextView dialogContens;
    @BindView(R.id.dialog_positive)
    TextView dialogPositive;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.txt_title)
    TextView mTvTitle;

    private OnSelectWhichListener listener;
    private CenterTipsDialog2.OnCancelListener cancelListener;

    @OnClick(R.id.dialog_positive)
    public void onClick(View v) {
        // Enter and exit trace calls bracket each path, so the early return for a missing listener
        // also calls exit.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (null == listener) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        listener.onSelectedOk();
        NBSEventTraceEngine.onClickEventExit();
    }

    public CenterTipsDialog3 setContents(String contents) {
        dialogContens.setText(contents);
        return this;
    }

    public CenterTipsDialog3 setPositive(String positive_tetx) {
        dialogPositive.setText(positive_tetx);
        return this;
    }

    /**
     * colorID is used by setTextColor as a color value, not looked up as a resource.
     */
    public CenterTipsDialog3 setPositive(String positive_tetx, int colorID) {
        dialogPositive.setText(positive_tetx);
        dialogPositive.setTextColor(colorID);
        return this;
    }

    /**
     * Overrides Dialog's setTitle. Empty or null text is skipped, which leaves the title view's
     * text and visibility unchanged.
     */
    public void setTitle(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            mTvTitle.setText(text);
            mTvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String text, int colorID) {
        if (!TextUtils.isEmpty(text)) {
            mTvTitle.setText(text);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setTextColor(colorID);
        }
    }

    public void setContentCenter() {
        linear_content.setGravity(Gravity.CENTER);
    }

    public CenterTipsDialog3(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public CenterTipsDialog3(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        // Pixel padding on the decor view; together with the MATCH_PARENT width below, it leaves
        // 50 px of space on each side.
        int hor = 50;
        int ver = 0;
        window.getDecorView().setPadding(hor, ver, hor, ver);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_tips_dialog3);
        ButterKnife.bind(this);
    }

    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }

    /**
     * Passing null also removes the dialog's cancel listener, so back presses then stop reporting
     * a close.
     */
    public void setOnClickCloseListener(CenterTipsDialog2.OnCancelListener listener) {
        this.cancelListener = listener;
        // The dialog has no close button: cancelling it (back) is its close.
        setOnCancelListener(listener == null ? null : dialog -> listener.onClickClose());
    }

    public interface OnSelectWhichListener {
        void onSelectedOk();
    }

    public interface OnCancelListener {
        void onClickClose();
    }
}
