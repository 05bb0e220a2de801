/*
 * Draws one dot per page of its ViewPager and redraws whenever a page is selected. A
 * BannerPagerAdapter is counted by getRealCount() instead of getCount(). The current item is taken
 * modulo the dot count, so a looping pager with many virtual pages still lights the right dot.
 */
package com.seltaza.zhaofang.ui.house.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.seltaza.zhaofang.ui.business.adapter.BannerPagerAdapter;

/** A dot per page of the pager, the current one red; a looping banner pager has a dot per banner. */
public class CircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    /** The number of dots. */
    public int getDotCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof BannerPagerAdapter ? ((BannerPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getDotCount();
        if (count == 0) {
            return;
        }
        // The radius is a quarter of the height and the centres are a full height apart. With
        // height 20, width 200 and 3 dots: radius 5, gap 20, left 80, so the dots sit at 80, 100
        // and 120, centred in the view.
        float radius = getHeight() / 4f;
        float gap = radius * 4;
        float left = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() % count ? Color.RED : Color.LTGRAY);
            canvas.drawCircle(left + gap * i, getHeight() / 2f, radius, paint);
        }
    }
}
