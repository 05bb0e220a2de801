/*
 * Builds a centred dialog with a title, text and two buttons, and sends button taps to one
 * listener. The constructor sizes the window, and onCreate inflates the layout and finds the
 * views. The setters write into those views, so they throw a NullPointerException until the dialog
 * has been created.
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
import android.widget.TextView;

import com.seltaza.zhaofang.R;

/**
 * A centred tip with a title, contents and a negative and a positive button. Views are made in onCreate, so call the
 * setters after show().
 */
public class CenterTipsDialog extends Dialog {

    private TextView mTvTitle;
    private TextView dialogContents;
    private TextView dialogNegative;
    private TextView dialogPositive;
    private OnSelectWhichListener listener;

    public CenterTipsDialog(Context context) {
        super(context, R.style.DefaultDialog);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Leaves 50 px on each side, so the full-width dialog stands off the screen edges.
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_tips_dialog);
        mTvTitle = (TextView) findViewById(R.id.txt_title);
        dialogContents = (TextView) findViewById(R.id.dialog_contens);
        dialogNegative = (TextView) findViewById(R.id.dialog_negative);
        dialogPositive = (TextView) findViewById(R.id.dialog_positive);
        // Taps only call the listener and never dismiss the dialog, so the listener must close it.
        // With no listener the buttons do nothing.
        dialogNegative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectedCancel();
            }
        });
        dialogPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectedOk();
            }
        });
    }

    /** Null or empty text keeps the title hidden. */
    public void setDialogTitle(String title) {
        // Once the title is shown, a later empty title does not hide it again.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setContents(String contents) {
        dialogContents.setText(contents);
    }

    public void setNegative(String negative) {
        dialogNegative.setText(negative);
    }

    public void setPositive(String positive) {
        dialogPositive.setText(positive);
    }

    /**
     * The listener may be set before or after creation, since the click handlers read the field on
     * every tap.
     */
    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }

    public interface OnSelectWhichListener {
        void onSelectedCancel();

        void onSelectedOk();
    }
}
