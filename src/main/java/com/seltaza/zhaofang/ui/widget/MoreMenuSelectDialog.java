/*
 * Bottom menu dialog built in code. onCreate adds one text row per item in list order plus a grey
 * cancel row, then pins the window to the bottom at full width. A tap on an item row closes the
 * dialog and reports that row's index into items. Cancel only closes it.
 */
package com.seltaza.zhaofang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;

import java.util.List;

/** A menu of choices at the bottom of the screen; a tap hands the choice's index to the listener and closes it. */
public class MoreMenuSelectDialog extends Dialog {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * Read only in onCreate, so the rows follow the list as it is at first show. The listener is
     * called without a null check, so it must be set when items are tappable.
     */
    private final List<String> items;
    private final OnItemSelectedListener listener;

    public MoreMenuSelectDialog(Context context, List<String> items, OnItemSelectedListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(0xffffffff);
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so each lambda keeps its own index; e.g. the third row
            // reports 2.
            final int position = i;
            TextView item = row(items.get(i), 0xff333333);
            item.setOnClickListener(v -> {
                // The listener runs after dismiss, so it already sees the dialog closing.
                dismiss();
                listener.onItemSelected(position);
            });
            menu.addView(item);
        }
        TextView cancel = row(getContext().getString(R.string.house_cancel), 0xff999999);
        cancel.setOnClickListener(v -> dismiss());
        menu.addView(cancel);
        setContentView(menu);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private TextView row(String text, int color) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, 36 above and below, while text size 16 is in sp, TextView's
        // default unit.
        row.setPadding(0, 36, 0, 36);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
