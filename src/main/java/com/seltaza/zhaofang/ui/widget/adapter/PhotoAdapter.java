/*
 * Adapter for a grid of photo entries backed by the caller's own list, which it edits in place.
 * addItem keeps a trailing add button last by inserting before it, and every change calls
 * notifyDataSetChanged. getView loads photos with Glide from a URL or a file, and shows the add
 * button's drawable with no delete mark. Taps are passed on with the entry they belong to.
 */
package com.seltaza.zhaofang.ui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;

import java.io.File;
import java.util.List;

/**
 * The photo grid: it works on the list it is given (the add button, when there, is its last entry); a tap on an
 * entry and on a photo's delete mark go to the click listener.
 */
public class PhotoAdapter extends BaseAdapter {

    public interface OnClickListener<T> {
        void onClick(T data);

        void onDelete(T data);
    }

    private final Context context;
    /**
     * The caller's list itself; setList must come before addItem, addButton or either delete.
     */
    private List<ScrollItem> list;
    private OnClickListener<ScrollItem> onClickListener;

    public PhotoAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ScrollItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener<ScrollItem> onClickListener) {
        this.onClickListener = onClickListener;
    }

    /** Adds the photo before the add button (at the end when there is none). */
    public void addItem(ScrollItem item) {
        int size = list.size();
        // A last entry without a path is taken as the add button; e.g. [photo, button] becomes
        // [photo, new, button], while [photo] becomes [photo, new].
        if (size > 0 && !list.get(size - 1).isPath()) {
            list.add(size - 1, item);
        } else {
            list.add(item);
        }
        notifyDataSetChanged();
    }

    /** Puts the add button at the end. */
    public void addButton(ScrollItem button) {
        // Appended without a check, so calling it twice gives two buttons.
        list.add(button);
        notifyDataSetChanged();
    }

    /**
     * The index counts every entry in the list, the add button included.
     */
    public void deleteItemForIndex(int index) {
        list.remove(index);
        notifyDataSetChanged();
    }

    public void deleteItem(ScrollItem item) {
        // Removes by equals, which ScrollItem does not override, so pass the same object, as the
        // listener receives it.
        list.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero before setList, so the grid can be shown empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps its old image and listeners, so each branch below sets both again.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_follow_photo, parent, false);
        final ScrollItem item = list.get(position);
        ImageView photo = (ImageView) view.findViewById(R.id.img_photo);
        View delete = view.findViewById(R.id.img_delete);
        if (item.isPath()) {
            // A server photo loads from its URL string; otherwise the path is read as a local
            // file.
            if (item.isNetPic()) {
                Glide.with(context).load(item.getPath()).into(photo);
            } else {
                Glide.with(context).load(new File(item.getPath())).into(photo);
            }
            delete.setVisibility(View.VISIBLE);
        } else {
            // Cancels any Glide load left on a recycled view, so a late photo cannot replace the
            // button's drawable.
            Glide.clear(photo);
            photo.setImageResource(item.getDrawableRes());
            delete.setVisibility(View.GONE);
        }
        // The listeners capture this position's entry, so a recycled view reports the entry it now
        // shows.
        view.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(item);
            }
        });
        delete.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onDelete(item);
            }
        });
        return view;
    }
}
