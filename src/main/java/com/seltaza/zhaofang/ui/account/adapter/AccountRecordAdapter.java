/*
 * Holds the rows of an account record list and binds each row to item_account_record. Subclasses
 * only say which text goes into title, time and amount. Pages are appended with addData and the
 * list is emptied with cleanData; each notifies the ListView so it redraws.
 */
package com.seltaza.zhaofang.ui.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltaza.zhaofang.R;

import java.util.ArrayList;
import java.util.List;

/** The records of an account page in item_account_record: each with its title, its time line and its amount. */
public abstract class AccountRecordAdapter<T> extends BaseAdapter {

    private final Context context;
    /**
     * Owned here. addData copies the elements in, so later changes to the caller's list do not
     * show.
     */
    private final List<T> data = new ArrayList<>();

    AccountRecordAdapter(Context context) {
        this.context = context;
    }

    public void cleanData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        // Appends rather than replaces, so a refresh needs cleanData first.
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given. That is why all three texts are set every
        // time: they must overwrite the previous item's values.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_account_record, parent, false);
        T item = data.get(position);
        ((TextView) view.findViewById(R.id.tv_record_title)).setText(title(item));
        ((TextView) view.findViewById(R.id.tv_record_time)).setText(time(item));
        ((TextView) view.findViewById(R.id.tv_record_amount)).setText(amount(item));
        return view;
    }

    abstract String title(T item);

    abstract String time(T item);

    abstract String amount(T item);
}
