/*
 * Backs a RecyclerView of building names in which at most one row is checked. mCheckedItem holds
 * the checked position, or -1 for none. Every change calls notifyDataSetChanged, so all rows
 * rebind and the old check clears. A tap first checks its row and then pushes that building to the
 * PublishSubject, so subscribers see the new check already in place.
 */
package com.seltaza.zhaofang.ui.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.HousePriceForCityModel;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

/** The buildings to choose from, one checked at a time; a tap checks the building and emits it. */
public class BuildListSelectAdapter extends RecyclerView.Adapter<BuildListSelectAdapter.ViewHolder> {

    private final List<HousePriceForCityModel.BuildListBean> mData = new ArrayList<>();
    private final PublishSubject<HousePriceForCityModel.BuildListBean> mOnClickSubject = PublishSubject.create();
    /**
     * -1 matches no row position, so nothing shows checked until a tap or setCheckedItem.
     */
    private int mCheckedItem = -1;

    public void setData(List<HousePriceForCityModel.BuildListBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // New data clears the check, since an old position would point at another building.
        mCheckedItem = -1;
        notifyDataSetChanged();
    }

    public void setCheckedItem(int position) {
        mCheckedItem = position;
        notifyDataSetChanged();
    }

    public int getCheckedItem() {
        return mCheckedItem;
    }

    public PublishSubject<HousePriceForCityModel.BuildListBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entrust_option, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.text.setText(mData.get(position).getBuildName());
        holder.text.setChecked(position == mCheckedItem);
        holder.text.setOnClickListener(v -> {
            // getAdapterPosition reads the row's position at tap time rather than the one captured
            // at bind time, which may have changed.
            int at = holder.getAdapterPosition();
            setCheckedItem(at);
            mOnClickSubject.onNext(mData.get(at));
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (CheckedTextView) itemView;
        }
    }
}
