/*
 * Feeds a grid with menu entries. addMenuData swaps in the new list and notifies the grid, and
 * getView binds each entry's name and icon into a recycled or newly inflated item_home_menu view.
 */
package com.seltaza.zhaofang.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.IndexBean;
import com.seltaza.zhaofang.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

/** The menu grid of the older home tab (HouseFragment). */
public class MenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<IndexBean> menu = new ArrayList<>();

    public MenuAdapter(Context context) {
        this.context = context;
    }

    /** Shows the menu in place of the one shown before. */
    public void addMenuData(List<IndexBean> data) {
        // The adapter keeps its own list and copies into it, so later changes to the caller's list
        // do not reach the grid; null just empties it.
        menu.clear();
        if (data != null) {
            menu.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return menu.size();
    }

    @Override
    public IndexBean getItem(int position) {
        return menu.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view still holds the previous entry's name and icon, so both are set again
        // for every position, with the default icon shown until the load ends.
        View item = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_home_menu, parent, false);
        IndexBean bean = getItem(position);
        ((TextView) item.findViewById(R.id.tv_menu_name)).setText(bean.getIndexName());
        Glide.with(context).load(new CustomImageSizeModelFutureStudio(bean.getIndexIcon()))
                .placeholder(R.drawable.icon_menu_default)
                .error(R.drawable.icon_menu_default)
                .into((ImageView) item.findViewById(R.id.img_menu_icon));
        return item;
    }
}
