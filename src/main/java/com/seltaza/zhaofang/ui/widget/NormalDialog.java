/*
 * Progress dialog whose message can be set before or after it is built. setMessage stores the
 * text; onCreate, or a later setMessage, puts it in the view and hides the view when the text is
 * null or empty.
 */
package com.seltaza.zhaofang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.seltaza.zhaofang.R;

/** The progress dialog: a spinner and an optional message. */
public class NormalDialog extends Dialog {

    private TextView mTvMessage;
    /**
     * Kept so a message set before the dialog is created is not lost.
     */
    private String message;

    public NormalDialog(Context context) {
        super(context, R.style.DefaultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        mTvMessage = (TextView) findViewById(R.id.tv_message);
        showMessage();
    }

    /** The text under the spinner; null or empty shows none. */
    public void setMessage(String message) {
        this.message = message;
        // mTvMessage is null until onCreate runs, and onCreate then shows the stored message.
        if (mTvMessage != null) {
            showMessage();
        }
    }

    private void showMessage() {
        mTvMessage.setText(message);
        mTvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
