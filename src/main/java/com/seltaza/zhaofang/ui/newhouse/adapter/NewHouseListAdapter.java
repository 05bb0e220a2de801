/*
 * Backs a list of house rows built from models added with addData. A null entry marks a coupon row
 * instead of a house. The two view types give the ListView separate recycle pools. getView also
 * checks each recycled view's shape before reusing it, then fills the house fields and loads the
 * photo with Glide.
 */
package com.seltaza.zhaofang.ui.newhouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.NewHouseListModel;

import java.util.ArrayList;
import java.util.List;

/** Rows of new (or holiday) houses: photo, name, region, price and coupon rebate; a null item is the coupon row. */
public class NewHouseListAdapter extends BaseAdapter {

    private final Context context;
    private final List<NewHouseListModel.NewHouseListBean> data = new ArrayList<>();

    public NewHouseListAdapter(Context context) {
        this.context = context;
    }

    /**
     * clearData and addData together replace or append rows; both notify the list at once, so the
     * change is drawn immediately.
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(List<NewHouseListModel.NewHouseListBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public NewHouseListModel.NewHouseListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of values getItemViewType returns: 0 for a house and 1 for a null
        // coupon entry.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position) == null ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewHouseListModel.NewHouseListBean house = data.get(position);
        if (house == null) {
            // Reuses the view only if its root id is txt_coupon; otherwise it inflates the coupon
            // layout.
            return convertView != null && convertView.getId() == R.id.txt_coupon ? convertView
                    : LayoutInflater.from(context).inflate(R.layout.item_new_house_coupon, parent, false);
        }
        // A recycled view that holds txt_build_name is a house row; anything else is replaced with
        // a fresh house layout.
        View view = convertView != null && convertView.findViewById(R.id.txt_build_name) != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_new_house, parent, false);
        ((TextView) view.findViewById(R.id.txt_build_name)).setText(house.getBuildName());
        ((TextView) view.findViewById(R.id.txt_region)).setText(house.getRegName());
        ((TextView) view.findViewById(R.id.txt_price)).setText(house.getPriceText());
        TextView rebate = (TextView) view.findViewById(R.id.txt_rebate);
        rebate.setText(house.getRebate());
        // A null or empty rebate hides the badge. Recycled rows need the explicit VISIBLE as well,
        // or a badge hidden earlier would stay hidden.
        rebate.setVisibility(TextUtils.isEmpty(house.getRebate()) ? View.GONE : View.VISIBLE);
        // The default house image shows while loading and also when loading fails.
        Glide.with(context).load(house.getPhotoAddr()).placeholder(R.drawable.default_house_details)
                .error(R.drawable.default_house_details).into((ImageView) view.findViewById(R.id.img_house));
        return view;
    }
}
