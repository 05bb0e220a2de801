/*
 * Inflates a bottom choice sheet, fills its list from the given strings and wires the caller's two
 * listeners to the list and the cancel row. The selected item is highlighted per row in getView by
 * comparing the position with selectedIndex. Nothing here dismisses the window when a choice is
 * made, so callers close it themselves.
 */
package com.seltaza.zhaofang.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seltaza.zhaofang.R;

/**
 * A choice sheet from the bottom: a title, the items (the selected one in orange) and a cancel row (R.id.pop_cancel)
 * whose clicks go to the click listener; a tapped item goes to the item listener.
 */
public class CustomerPopupWindow extends PopupWindow {

    private final View cancelView;

    public CustomerPopupWindow(Activity activity, String title, final String[] items, final int selectedIndex,
                               View.OnClickListener onClickListener, AdapterView.OnItemClickListener onItemClickListener) {
        // The window is focusable (last argument true), so it takes touches and the back key; it
        // is full width and as tall as its content.
        super(activity.getLayoutInflater().inflate(R.layout.popup_customer_choice, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        ((TextView) content.findViewById(R.id.pop_title)).setText(title);
        ListView list = (ListView) content.findViewById(R.id.pop_list);
        list.setAdapter(new ArrayAdapter<String>(activity, R.layout.item_customer_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The item layout's root must be a TextView for this cast; the colour is set on
                // every call because rows are recycled.
                TextView view = (TextView) super.getView(position, convertView, parent);
                // A selectedIndex outside the items, such as -1, leaves every row dark.
                view.setTextColor(ContextCompat.getColor(getContext(), position == selectedIndex ? R.color.orange : R.color.text_dark));
                return view;
            }
        });
        list.setOnItemClickListener(onItemClickListener);
        cancelView = content.findViewById(R.id.pop_cancel);
        cancelView.setOnClickListener(onClickListener);
        // A background drawable is set so that outside touches can dismiss the window.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.white)));
        setOutsideTouchable(true);
    }

    /** Shows or hides the cancel row. */
    public void showCancel(boolean show) {
        cancelView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
