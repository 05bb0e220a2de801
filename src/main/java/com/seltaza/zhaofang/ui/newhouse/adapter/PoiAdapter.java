/*
 * Holds the places of the latest search and draws each one as a row with its name and address.
 * setData replaces the whole list and redraws, so the rows always match a single result set.
 */
package com.seltaza.zhaofang.ui.newhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.PoiModel;

import java.util.ArrayList;
import java.util.List;

/** Rows of places: name and address. */
public class PoiAdapter extends BaseAdapter {

    private final Context context;
    private final List<PoiModel> data = new ArrayList<>();

    public PoiAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears first, so the results of one search never mix with the last; an empty list blanks all
     * rows.
     */
    public void setData(List<PoiModel> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PoiModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is only one row layout, so any recycled view can be refilled.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_poi, parent, false);
        ((TextView) view.findViewById(R.id.txt_poi_name)).setText(data.get(position).getName());
        ((TextView) view.findViewById(R.id.txt_poi_address)).setText(data.get(position).getAddress());
        return view;
    }
}
