/*
 * Binds a list of HouseListBean rows into recycled views, choosing the advert layout or the house
 * layout for each row. Because views are reused, every bind resets the row's and the box's
 * listeners before setting the ones that row needs. Ticking the box runs collect, which sends the
 * new state and keeps the model and the box in line with the reply.
 */
package com.seltaza.zhaofang.ui.house.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.HouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.HouseListBean;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of houses: title, region, community, rooms, area and price, with a box that adds the house to the signed-in
 * user's favourites or takes it out. An advert row shows its title and opens its page when tapped.
 */
public class HouseListAdapter extends BaseAdapter {

    private final BaseActivity activity;
    private final List<HouseListBean> data = new ArrayList<>();

    public HouseListAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public void cleanData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(List<HouseListBean> houses) {
        data.addAll(houses);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public HouseListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position and is not tied to a house.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_house_list, parent, false);
        final HouseListBean house = getItem(position);
        ((TextView) row.findViewById(R.id.tv_house_title)).setText(house.getTitle());
        TextView info = (TextView) row.findViewById(R.id.tv_house_info);
        TextView price = (TextView) row.findViewById(R.id.tv_house_price);
        CheckBox collect = (CheckBox) row.findViewById(R.id.check_collect);
        // Cleared first so a view that last showed a house carries no old box listener into an
        // advert row, where the box is hidden.
        collect.setOnClickListener(null);
        if (house.isAd()) {
            info.setText(R.string.house_ad);
            price.setText(null);
            collect.setVisibility(View.GONE);
            row.setOnClickListener(v -> activity.startActivity(new Intent(activity, Web2Activity.class).putExtra("url", house.getAdUrl())));
            return row;
        }
        // setOnClickListener(null) still marks a view clickable, so clickable is reset after it.
        // Otherwise a view reused from an advert row would stay clickable.
        row.setOnClickListener(null);
        row.setClickable(false);
        info.setText(activity.getString(R.string.house_info, house.getRegionName(), house.getBuildName(), house.getRoom(),
                house.getArea()));
        price.setText(house.getPriceText());
        collect.setVisibility(View.VISIBLE);
        // setChecked does not fire an OnClickListener, so binding never calls collect.
        collect.setChecked(house.isCollect());
        collect.setOnClickListener(v -> collect(collect, house));
        return row;
    }

    /** The box's new state goes to the API stand-in; a refused change (or no user) puts the box back. */
    private void collect(final CheckBox box, HouseListBean house) {
        // The CheckBox has already toggled when the click arrives, so checked is the wanted new
        // state.
        final boolean checked = box.isChecked();
        if (activity.needLogin()) {
            // With no user, the toggle is undone right away and nothing is sent.
            box.setChecked(!checked);
            return;
        }
        String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        HouseRepository.getInstance().collectHouse(userId, house.getHouseId(), checked)
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        // The model is updated only when a reply arrives, so a later rebind of
                        // this row shows the confirmed state.
                        house.setCollect(checked);
                        PromptUtil.showToast(result.getInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the box is reverted; the model was never changed.
                        box.setChecked(!checked);
                    }
                });
    }

}
