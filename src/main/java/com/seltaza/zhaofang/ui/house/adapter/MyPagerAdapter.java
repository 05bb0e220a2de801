package com.seltaza.zhaofang.ui.house.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;

import java.util.List;

/** Pages of images (urls); a tap on one tells the listener its position. */
public class MyPagerAdapter extends PagerAdapter {

    public interface OnImageItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<String> images;
    private OnImageItemClickListener onImageItemClick;

    public MyPagerAdapter(Context context, List<String> images, List<String> titles, boolean isLoop, boolean isPanorama,
                          String panoramaUrl) {
        this.context = context;
        this.images = images;
    }

    public void setOnImageItemClick(OnImageItemClickListener listener) {
        onImageItemClick = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(images.get(position)).placeholder(R.drawable.default_house_details)
                .error(R.drawable.default_house_details).into(image);
        image.setOnClickListener(v -> {
            if (onImageItemClick != null) {
                onImageItemClick.onItemClick(v, position);
            }
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
