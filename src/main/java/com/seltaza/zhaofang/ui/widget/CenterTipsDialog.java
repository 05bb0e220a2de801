package com.seltaza.zhaofang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;

/** A centred prompt: a title, the contents, and a cancel and an OK button that go to the select listener. */
public class CenterTipsDialog extends Dialog {

    public interface OnSelectWhichListener {
        void onSelectedCancel();

        void onSelectedOk();
    }

    private final TextView title;
    private final TextView contents;
    private final TextView negative;
    private final TextView positive;
    private OnSelectWhichListener listener;

    public CenterTipsDialog(Context context) {
        super(context, R.style.DefaultDialog);
        int pad = context.getResources().getDimensionPixelSize(R.dimen.follow_dialog_padding);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setVisibility(View.GONE);
        contents = new TextView(context);
        contents.setGravity(Gravity.CENTER);
        contents.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        negative = new TextView(context);
        positive = new TextView(context);
        positive.setTextColor(context.getResources().getColor(R.color.orange));
        for (TextView button : new TextView[]{negative, positive}) {
            button.setGravity(Gravity.CENTER);
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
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
        root.addView(title);
        root.addView(contents);
        root.addView(buttons);
        setContentView(root);
    }

    public void setDialogTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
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
