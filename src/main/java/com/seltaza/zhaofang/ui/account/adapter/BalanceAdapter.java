package com.seltaza.zhaofang.ui.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.BalanceModel;

import java.util.ArrayList;
import java.util.List;

/** The balance changes: what, when, and the amount. */
public class BalanceAdapter extends BaseAdapter {

    private final Context context;
    private final List<BalanceModel.ListBean> data = new ArrayList<>();

    public BalanceAdapter(Context context) {
        this.context = context;
    }

    public void cleanData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(List<BalanceModel.ListBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BalanceModel.ListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_account_record, parent, false);
        BalanceModel.ListBean item = data.get(position);
        ((TextView) view.findViewById(R.id.tv_record_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_record_time)).setText(item.getTime());
        ((TextView) view.findViewById(R.id.tv_record_amount)).setText(item.getAmount());
        return view;
    }
}
