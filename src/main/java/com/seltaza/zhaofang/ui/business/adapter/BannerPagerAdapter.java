/*
 * Builds one full-width ImageView per banner page, sized to the card's aspect ratio and loaded
 * through Glide, and reports taps through BannerClickListener. getCount and instantiateItem both
 * go through getRealCount, so an endless pager maps every position back onto the list and a single
 * banner stays one fixed page.
 */
package com.seltaza.zhaofang.ui.business.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.util.ScreenHelper;
import com.seltaza.zhaofang.util.glide.CustomImageSizeModelFutureStudio;

import java.util.List;

/**
 * The banner pages. Two or more banners loop: the count is unbounded and page n shows banner n % size.
 */
public class BannerPagerAdapter extends PagerAdapter {

    public interface BannerClickListener {
        void onClick(BottomBannerBean bean);
    }

    private final Context context;
    private final List<BottomBannerBean> banners;
    private final BannerClickListener listener;

    public BannerPagerAdapter(Context context, List<BottomBannerBean> banners, BannerClickListener listener) {
        this.context = context;
        this.banners = banners;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // With 0 or 1 banners the real count is returned, so nothing loops and an empty list makes
        // no pages; 3 banners give Integer.MAX_VALUE pages.
        return getRealCount() > 1 ? Integer.MAX_VALUE : getRealCount();
    }

    /** The number of banners; page n shows banner n % getRealCount(). */
    public int getRealCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 banners, position 7 shows banner 7 % 3 = 1; the pager asks only for positions
        // below getCount, so with no banners this line is never reached and the modulo never
        // divides by zero.
        final BottomBannerBean bean = banners.get(position % getRealCount());
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // 335:115, as the single banner card
        int width = ScreenHelper.getScreenWidth(context) - ScreenHelper.dip2px(context, 20) * 2;
        // With a 1080 px screen and 20 dp at 60 px, the width is 1080 - 120 = 960 and the height
        // is 960 / 335 * 115, about 329 px.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (width / 335f * 115)));
        Glide.with(context).load(new CustomImageSizeModelFutureStudio(bean.getIndexIcon()))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .into(image);
        image.setContentDescription(bean.getIndexName());
        image.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(bean);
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
