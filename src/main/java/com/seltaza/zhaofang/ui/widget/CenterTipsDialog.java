package com.seltaza.zhaofang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A prompt in the middle of the screen: a title, a text, and a cancel and an OK button (set after show()). */
public class CenterTipsDialog extends Dialog {

    public interface OnSelectWhichListener {
        void onSelectedCancel();

        void onSelectedOk();
    }

    private TextView title;
    private TextView contents;
    private Button negative;
    private Button positive;
    private OnSelectWhichListener listener;

    public CenterTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        contents = new TextView(getContext());
        LinearLayout buttons = new LinearLayout(getContext());
        negative = new Button(getContext());
        positive = new Button(getContext());
        negative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectedCancel();
            }
        });
        positive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectedOk();
            }
        });
        buttons.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(title);
        root.addView(contents);
        root.addView(buttons);
        setContentView(root);
    }

    public void setDialogTitle(String text) {
        title.setText(text);
    }

    public void setContents(String text) {
        contents.setText(text);
    }

    public void setNegative(String text) {
        negative.setText(text);
    }

    public void setPositive(String text) {
        positive.setText(text);
    }

    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }
}
