/*
 * Fills the given container with one equal-width tool label per entry of home_tool_names. A tap on
 * a label opens, within this app, the action string at the same index of home_tool_actions.
 */
package com.seltaza.zhaofang.ui.business.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;

/** The home tab's tools; each opens its screen by the intent action beside its name. */
public class HomeToolsViewHolder {

    private final ViewGroup root;

    public HomeToolsViewHolder(ViewGroup root) {
        this.root = root;
    }

    public void setToolsInfo() {
        final Context context = root.getContext();
        String[] names = context.getResources().getStringArray(R.array.home_tool_names);
        // The two arrays are read by the same index, so home_tool_actions needs at least as many
        // entries as the names.
        final String[] actions = context.getResources().getStringArray(R.array.home_tool_actions);
        // Clearing first lets setToolsInfo run again without doubling the tools.
        root.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < names.length; i++) {
            TextView tool = (TextView) inflater.inflate(R.layout.item_home_tool, root, false);
            tool.setText(names[i]);
            final String action = actions[i];
            tool.setOnClickListener(v -> {
                try {
                    // setPackage keeps the action from resolving to other apps; an action that no
                    // screen handles is logged, not thrown.
                    context.startActivity(new Intent(action).setPackage(context.getPackageName()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            });
            root.addView(tool, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
