/*
 * Backs a RecyclerView of fixed string options, at most one of them checked. mCheckedItem is -1
 * for none, and setCheckedItem rebinds every row so the previous check clears. A tap checks its
 * row first and then emits the row's position, which indexes the options array given to the
 * constructor.
 */
package com.seltaza.zhaofang.ui.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.seltaza.zhaofang.R;

import rx.subjects.PublishSubject;

/** Options of an entrust step, one checked at a time; a tap checks the option and emits its position. */
public class OptionSelectAdapter extends RecyclerView.Adapter<OptionSelectAdapter.ViewHolder> {

    private final String[] mOptions;
    private final PublishSubject<Integer> mOnClickSubject = PublishSubject.create();
    /**
     * -1 matches no row, so nothing is checked until a tap or setCheckedItem.
     */
    private int mCheckedItem = -1;

    public OptionSelectAdapter(String[] options) {
        mOptions = options;
    }

    public void setCheckedItem(int position) {
        mCheckedItem = position;
        notifyDataSetChanged();
    }

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entrust_option, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.text.setText(mOptions[position]);
        holder.text.setChecked(position == mCheckedItem);
        holder.text.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so it matches
            // the row's current place.
            int at = holder.getAdapterPosition();
            setCheckedItem(at);
            mOnClickSubject.onNext(at);
        });
    }

    @Override
    public int getItemCount() {
        return mOptions.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (CheckedTextView) itemView;
        }
    }
}
