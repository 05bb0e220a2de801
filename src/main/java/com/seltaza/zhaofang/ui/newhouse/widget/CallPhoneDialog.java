/*
 * A phone-call choice dialog. The int flag given at construction decides which call buttons
 * showButton makes visible, and a tap on one of them is forwarded to the registered
 * onCallPhoneChoiceListener. The constructor sizes the window, and onCreate inflates the layout,
 * binds the views and applies the flag, so the buttons exist only once the dialog is created. The
 * close image dismisses the dialog; the call buttons do not.
 */
package com.seltaza.zhaofang.ui.newhouse.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltaza.zhaofang.R;

public class CallPhoneDialog extends Dialog {
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.btn_hide_call)
    Button mBtnHideCall;
    @BindView(R.id.btn_ip_call)
    Button mBtnIpCall;
    @BindView(R.id.btn_call)
    Button mBtnCall;

    private Context mContext;

    private onCallPhoneChoiceListener listener;

    private int flag;

    /**
     * These are bit flags, OR-ed together into flag: 1, 2, 4 and 8.
     */
    public static final int TYPE_IP_CALL = 1 << 0;
    public static final int TYPE_HIDE_CALL = 1 << 1;
    public static final int TYPE_CALL = 1 << 2;
    public static final int TYPE_CALL_400 = 1 << 3;

    public CallPhoneDialog(Context context, int flag) {
        this(context, R.style.DefaultDialog, flag);
    }

    public CallPhoneDialog(Context context, int themeResId, int flag) {
        super(context, themeResId);
        mContext = context;
        this.flag = flag;

        Window window = getWindow();
        // A raw 50-pixel side padding on the decor view, together with MATCH_PARENT width, makes
        // the dialog span the screen minus that margin.
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @OnClick(R.id.btn_hide_call)
    void hideCall() {
        // With no listener set, a tap on this button does nothing.
        if (listener != null) {
            listener.onHideCallChoose();
        }
    }

    @OnClick(R.id.btn_ip_call)
    void ipCall() {
        if (listener != null) {
            listener.onIpCallChoose();
        }
    }

    @OnClick(R.id.btn_call)
    void call() {
        if (listener != null) {
            listener.onCallChoose();
        }
    }

    @OnClick(R.id.img_close)
    void closeWindow() {
        dismiss();
    }

    public void setOnCallPhoneChoiceListener(CallPhoneDialog.onCallPhoneChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);
        ButterKnife.bind(this);
        showButton();
    }

    /**
     * This only makes buttons visible and never hides one, so a button whose bit is absent keeps
     * the visibility the layout gives it. It needs the fields bound in onCreate. For example, flag
     * 9 (TYPE_IP_CALL | TYPE_CALL_400) shows the IP call and call buttons and leaves the hide call
     * button as laid out.
     */
    public void showButton() {
        if ((flag & TYPE_HIDE_CALL) != 0) {
            mBtnHideCall.setVisibility(View.VISIBLE);
        }

        if ((flag & TYPE_IP_CALL) != 0) {
            mBtnIpCall.setVisibility(View.VISIBLE);
        }

        // TYPE_CALL and TYPE_CALL_400 share the one call button.
        if ((flag & TYPE_CALL) != 0 || (flag & TYPE_CALL_400) != 0) {
            mBtnCall.setVisibility(View.VISIBLE);
        }
    }

    public interface onCallPhoneChoiceListener {

        void onHideCallChoose();
        void onIpCallChoose();
        void onCallChoose();

    }
}
