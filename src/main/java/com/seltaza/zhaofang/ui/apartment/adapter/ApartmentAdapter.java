/*
 * Binds a list of ApartmentModel to rows of the item_apartment layout. getView reuses a recycled
 * row when given one and rewrites every field, so no value from an earlier apartment survives. The
 * list is held by reference, so changes to it show once the owner notifies the adapter.
 */
package com.seltaza.zhaofang.ui.apartment.adapter;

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
import com.seltaza.zhaofang.model.ApartmentModel;

import java.util.List;

/** The rows of an apartment list: photo, name, region and address, labels, rent from. */
public class ApartmentAdapter extends BaseAdapter {

    private final Context context;
    private final List<ApartmentModel> apartments;

    public ApartmentAdapter(Context context, List<ApartmentModel> apartments) {
        this.context = context;
        this.apartments = apartments;
    }

    @Override
    public int getCount() {
        return apartments.size();
    }

    @Override
    public ApartmentModel getItem(int position) {
        return apartments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled row. Every field below is set each time because
        // a reused row still holds its old content.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_apartment, parent, false);
        }
        ApartmentModel apartment = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_apartment_name)).setText(apartment.getName());
        ((TextView) convertView.findViewById(R.id.tv_apartment_region)).setText(apartment.getRegionName() + " · " + apartment.getAddress());
        TextView labels = (TextView) convertView.findViewById(R.id.tv_apartment_labels);
        // A null label list becomes empty text; labels join with a middle dot, so three labels
        // read a · b · c.
        labels.setText(apartment.getLabels() == null ? "" : TextUtils.join(" · ", apartment.getLabels()));
        // The labels line hides whenever no text is left, for an empty list as well as a null one.
        labels.setVisibility(labels.length() == 0 ? View.GONE : View.VISIBLE);
        ((TextView) convertView.findViewById(R.id.tv_apartment_price)).setText(context.getString(R.string.apartment_price_from, apartment.getPrice()));
        List<String> photos = apartment.getPhotos();
        // Only the first photo is shown. With none, the model is null and Glide shows the default
        // drawable set as placeholder and error.
        Glide.with(context).load(photos == null || photos.isEmpty() ? null : photos.get(0))
                .placeholder(R.drawable.apartment_default).error(R.drawable.apartment_default)
                .into((ImageView) convertView.findViewById(R.id.iv_apartment_photo));
        return convertView;
    }
}
