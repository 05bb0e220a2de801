/*
 * Keeps its own copy of the consultations and binds each one to an item view showing the agent's
 * name and photo and the consultation's title, content and time. A tap pushes that item into a
 * PublishSubject, which the activity subscribes to.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.RecentConsultItemModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/** The recent consultations; a tapped one is emitted by getOnItemClick(). */
class RecentConsultAdapter extends RecyclerView.Adapter<RecentConsultAdapter.ViewHolder> {

    /**
     * Filled only by setItems, which replaces the whole contents.
     */
    private final List<RecentConsultItemModel> items = new ArrayList<>();
    /**
     * A PublishSubject delivers only to current subscribers, so taps made before anyone subscribes
     * are dropped.
     */
    private final PublishSubject<RecentConsultItemModel> onItemClick = PublishSubject.create();

    void setItems(List<RecentConsultItemModel> list) {
        items.clear();
        // The entries are copied, so later changes to the caller's list don't change what is shown
        // until setItems runs again.
        items.addAll(list);
        notifyDataSetChanged();
    }

    Observable<RecentConsultItemModel> getOnItemClick() {
        return onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_consult, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RecentConsultItemModel item = items.get(position);
        holder.name.setText(item.getAgentName());
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        holder.time.setText(item.getTime());
        Glide.with(holder.itemView.getContext()).load(item.getAgentPhoto()).placeholder(R.drawable.icon_follow_avatar_default)
                .into(holder.photo);
        // Set again on every bind, so a recycled view emits the item now at its position, not the
        // one it held before.
        holder.itemView.setOnClickListener(v -> onItemClick.onNext(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the item's views once, so later binds don't search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;
        final TextView title;
        final TextView content;
        final TextView time;

        ViewHolder(View view) {
            super(view);
            photo = (ImageView) view.findViewById(R.id.img_consult_photo);
            name = (TextView) view.findViewById(R.id.tv_consult_name);
            title = (TextView) view.findViewById(R.id.tv_consult_title);
            content = (TextView) view.findViewById(R.id.tv_consult_content);
            time = (TextView) view.findViewById(R.id.tv_consult_time);
        }
    }
}
