/*
 * Builds each banner page in code: a FrameLayout holding an ImageView loaded by Glide. When a
 * title exists for that picture, a dark translucent title strip runs along the bottom. With
 * looping on, getCount reports a huge page count and every position is reduced modulo the picture
 * count, so the page, its title and the click position all refer to the real picture index.
 */
package com.seltaza.zhaofang.ui.house.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;

import java.util.List;

/**
 * Pages of pictures (a banner carousel). Each page shows its picture (a placeholder until it loads), and its title
 * when titles are given; a tap on a page is handed to the OnImageItemClickListener with the page's position.
 */
public class MyPagerAdapter extends PagerAdapter {

    public interface OnImageItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<String> images;
    private final List<String> titles;
    private final boolean loop;
    private final boolean fitCenter;
    private final Integer placeholder;
    /**
     * May be null; taps are then ignored.
     */
    private OnImageItemClickListener onImageItemClick;

    /**
     * @param titles      a title per picture, or null for none
     * @param loop        true: the pages repeat without end (position modulo the pictures)
     * @param fitCenter   true: whole pictures; false: pictures crop to fill the page
     * @param placeholder the drawable shown until a picture loads; null for the default one
     */
    public MyPagerAdapter(Context context, List<String> images, List<String> titles, boolean loop, boolean fitCenter,
                          Integer placeholder) {
        this.context = context;
        this.images = images;
        this.titles = titles;
        this.loop = loop;
        this.fitCenter = fitCenter;
        this.placeholder = placeholder;
    }

    public void setOnImageItemClick(OnImageItemClickListener onImageItemClick) {
        this.onImageItemClick = onImageItemClick;
    }

    @Override
    public int getCount() {
        // No pictures means no pages, which also keeps the modulo in instantiateItem from dividing
        // by zero.
        if (images == null || images.isEmpty()) {
            return 0;
        }
        // Looping needs at least two pictures; a single picture gives one page. Integer.MAX_VALUE
        // / 2 is 1073741823 pages.
        return loop && images.size() > 1 ? Integer.MAX_VALUE / 2 : images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 pictures, position 7 gives index 1. The click listener and the title use this
        // index, not the raw position.
        final int index = position % images.size();
        FrameLayout page = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(fitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        // The same drawable serves as placeholder and as error image, so a failed load keeps
        // showing it.
        int holder = placeholder == null ? R.drawable.icon_home_new_entrust_banner : placeholder;
        Glide.with(context).load(images.get(index)).placeholder(holder).error(holder).into(image);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A title list shorter than the picture list leaves the later pages without a title
        // instead of failing.
        if (titles != null && index < titles.size()) {
            TextView title = new TextView(context);
            title.setText(titles.get(index));
            title.setTextColor(0xffffffff);
            title.setBackgroundColor(0x66000000);
            title.setPadding(20, 8, 20, 8);
            page.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        page.setOnClickListener(v -> {
            if (onImageItemClick != null) {
                onImageItemClick.onItemClick(v, index);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page returned by instantiateItem, which isViewFromObject matches again
        // by identity.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
