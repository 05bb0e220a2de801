/*
 * Red bag dialog. onCreate fills in the money text, sizes the window through DialogCompat and
 * wires the open and cancel images to the listener. The dialog does not open the bag itself:
 * rotateyAnimRun and setAfterOpenView are left for the caller. Both use views from onCreate, so
 * they work only after the dialog is created.
 */
package com.seltaza.zhaofang.ui.widget;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.util.DialogCompat;

/** A red bag of the given money: cancel or open it; opening turns the open button, then the money shows. */
public class RedBagDialog extends Dialog {

    public interface OnSelectWhichListener {
        void onSelectedCancle();

        void onSelectedOpen();
    }

    private final String mMoney;
    /**
     * Optional; with none set, taps on open and cancel do nothing.
     */
    private OnSelectWhichListener mListener;
    /**
     * Set in onCreate and used by rotateyAnimRun.
     */
    private View mOpenView;

    public RedBagDialog(Context context, String money) {
        super(context, R.style.Theme_DefaultDialog);
        mMoney = money;
    }

    public void setOnSelectWhichListener(OnSelectWhichListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_bag);
        DialogCompat.makeDialogWindow(this);
        ((TextView) findViewById(R.id.tv_red_bag_money)).setText(getContext().getString(R.string.entrust_red_bag_money, mMoney));
        mOpenView = findViewById(R.id.img_red_bag_open);
        mOpenView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelectedOpen();
            }
        });
        findViewById(R.id.img_red_bag_cancel).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelectedCancle();
            }
        });
    }

    /** Turns the open button round its vertical axis. */
    public void rotateyAnimRun() {
        // Disabled first, so a tap during the spin cannot fire onSelectedOpen again. Nothing in
        // this class enables it again.
        mOpenView.setEnabled(false);
        // One full turn, 0 to 360 degrees, over 1000 ms, so the button ends facing as before.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mOpenView, "rotationY", 0f, 360f);
        animator.setDuration(1000);
        animator.start();
    }

    /** Shows the opened bag with its money, or the closed one. */
    public void setAfterOpenView(boolean opened) {
        // The closed and opened layouts are always set to opposite visibility, so one shows at a
        // time.
        findViewById(R.id.layout_red_bag_closed).setVisibility(opened ? View.GONE : View.VISIBLE);
        findViewById(R.id.layout_red_bag_opened).setVisibility(opened ? View.VISIBLE : View.GONE);
    }
}
