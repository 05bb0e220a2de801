/*
 * A centered dialog shows an optional title, a message, a positive text button and a close image
 * button, which callers fill in with chained setters. The constructor sizes the window to full
 * width with 50-pixel side padding and wrap-content height. onCreate inflates the layout and binds
 * the view fields, so every setter needs the dialog shown or created first, or it touches an
 * unbound field. Taps come back through onClick: the positive text calls the select listener, and
 * the close button calls the close listener and then dismisses.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltaza.zhaofang.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class CenterTipsDialog2 extends Dialog {
    @BindView(R.id.dialog_contens)
    TextView dialogContens;
    @BindView(R.id.dialog_positive)
    TextView dialogPositive;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.txt_title)
    TextView mTvTitle;
    @BindView(R.id.btn_determine)
    ImageButton mBtnDetermine;

    private OnSelectWhichListener listener;
    private OnCancelListener cancelListener;

    /**
     * The trace engine's enter call must be matched by an exit on every return path, so the early
     * return repeats the exit. A positive tap with no select listener is ignored, while a close
     * tap still dismisses even with no close listener.
     */
    @OnClick({R.id.dialog_positive, R.id.btn_determine})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (null == listener && v.getId() == R.id.dialog_positive) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_determine:
                if (cancelListener != null)
                    cancelListener.onClickClose();
                dismiss();
                break;
            case R.id.dialog_positive:
                // listener cannot be null here, because the guard above already returned for this
                // id when it was null.
                listener.onSelectedOk();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public CenterTipsDialog2 setContents(String contents) {
        dialogContens.setText(contents);
        return this;
    }

    public CenterTipsDialog2 setPositive(String positive_tetx) {
        dialogPositive.setText(positive_tetx);
        return this;
    }

    /**
     * colorId goes straight to setTextColor, which takes a color value, so a resource id has to be
     * resolved to a color before it is passed.
     */
    public CenterTipsDialog2 setPositive(String positive_tetx, int colorId) {
        dialogPositive.setText(positive_tetx);
        dialogPositive.setTextColor(colorId);
        return this;
    }

    /**
     * Replaces Dialog's own setTitle, so the text lands in the layout's title view and not in the
     * window title. An empty or null text leaves that view's text and visibility as they were.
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

    /**
     * false uses GONE rather than INVISIBLE, so the hidden button also gives up its space.
     */
    public void setCloseBtnVisibility(boolean visibility){
        mBtnDetermine.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setContentCenter(){
        linear_content.setGravity(Gravity.CENTER);
    }

    public CenterTipsDialog2(Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * Window settings are applied here, before onCreate, so they are in force from the first show.
     * The padding is in pixels on the decor view, so with MATCH_PARENT width the content sits 50
     * px in from each screen edge.
     */
    public CenterTipsDialog2(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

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
        setContentView(R.layout.center_tips_dialog2);
        ButterKnife.bind(this);
    }

    /**
     * Until this is set, the positive button does nothing.
     */
    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }

    public void setOnClickCloseListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public interface OnSelectWhichListener {
        void onSelectedOk();
    }

    public interface OnCancelListener {
        void onClickClose();
    }
}
