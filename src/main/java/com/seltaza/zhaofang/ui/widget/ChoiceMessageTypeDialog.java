/*
 * A dialog lets the user pick how to reach someone: instant message, hidden-number call or plain
 * call. Only the options named in a bit flag are made visible. The constructor stores the flag,
 * and onCreate applies it after the layout is bound; each button tap is passed on to the choice
 * listener. The hidden-call choice first requests microphone permission. If that is refused, it
 * opens a tips dialog that offers the app's permission settings page.
 */
package com.seltaza.zhaofang.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.util.PermissionPageUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

public class ChoiceMessageTypeDialog extends Dialog {
    /**
     * These bit values are combined with | into the constructor's flag; for example, TYPE_IM |
     * TYPE_CALL = 0x05 shows the message and call buttons.
     */
    public static final int TYPE_IM = 0x01;
    public static final int TYPE_HIDE_CALL = 0x02;
    public static final int TYPE_CALL = 0x04;
    @BindView(R.id.btn_im)
    Button mBtnIM;
    @BindView(R.id.btn_hide_call)
    Button mBtnHideCall;
    @BindView(R.id.btn_call)
    Button mBtnCall;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    private OnMessageTypeChoiceListener listener;
    private Context mContext;
    /**
     * A bit set of TYPE_* values; any bits other than the three defined ones have no effect.
     */
    private int flag;

    public ChoiceMessageTypeDialog(Context context, int flag) {
        this(context, R.style.DefaultDialog, flag);
    }

    public ChoiceMessageTypeDialog(Context context, int themeResId, int flag) {
        super(context, themeResId);
        this.mContext = context;
        this.flag = flag;
        Window window = getWindow();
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
        setContentView(R.layout.dialog_choise_message_type);

        ButterKnife.bind(this);
        showButton();
    }

    /**
     * This only turns buttons on: a cleared bit leaves that button with whatever visibility the
     * layout gave it. For flag 0x02, 0x02&0x01 and 0x02&0x04 are 0 while 0x02&0x02 is 2, so only
     * the hide-call button is switched to visible.
     */
    private void showButton() {
        if ((flag & TYPE_IM) != 0)
            mBtnIM.setVisibility(View.VISIBLE);
        if ((flag & TYPE_CALL) != 0)
            mBtnCall.setVisibility(View.VISIBLE);
        if ((flag & TYPE_HIDE_CALL) != 0)
            mBtnHideCall.setVisibility(View.VISIBLE);
    }

    public void setOnMessageTypeChoiceListener(OnMessageTypeChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * mTvDesc is bound in onCreate, so this must be called after the dialog is shown or created.
     */
    public void setCallDesc(String callTime) {
        mTvDesc.setVisibility(View.VISIBLE);
        mTvDesc.setText(callTime);
    }

    @OnClick(R.id.btn_im)
    void im() {
        if (listener != null)
            listener.onIMChoose();
    }

    @OnClick(R.id.btn_call)
    void call() {
        if (listener != null)
            listener.onCallChoose();
    }

    /**
     * mContext is cast to Activity to build RxPermissions, so this dialog must be built with an
     * Activity context. The listener fires only after the request reports back, so every tap goes
     * through the request, even when permission is already granted.
     */
    @OnClick(R.id.btn_hide_call)
    void hideCall() {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);

        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(status -> {
                    if (status) {
                        if (listener != null)
                            listener.onHideCallChoose();
                    } else {
                        // On refusal, a second dialog explains the need for the microphone: cancel
                        // just closes it, and OK opens the permission settings page and then
                        // closes it.
                        final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
                        centerTipsDialog.show();
                        centerTipsDialog.setDialogTitle("提示");
                        centerTipsDialog.setContents(getContext().getString(R.string.permission_microphone));
                        centerTipsDialog.setNegative("取消");
                        centerTipsDialog.setPositive("去开启");
                        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                            @Override
                            public void onSelectedCancel() {
                                centerTipsDialog.dismiss();
                            }

                            @Override
                            public void onSelectedOk() {
                                new PermissionPageUtils(getContext()).jumpPermissionPage();
                                centerTipsDialog.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Dismisses without telling the listener, so closing is never reported as a choice.
     */
    @OnClick(R.id.img_close)
    void closeWindow() {
        dismiss();
    }

    public interface OnMessageTypeChoiceListener {
        void onIMChoose();

        void onHideCallChoose();

        void onCallChoose();
    }
}
