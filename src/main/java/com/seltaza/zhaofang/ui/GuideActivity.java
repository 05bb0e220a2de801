/*
 * Runs the first-start guide as a ViewPager of full-screen images, with a row of grey dots beneath
 * it, one per image. It keeps a handler and runnable that must be cancelled whenever the screen
 * leaves. Leaving always goes through startToMainActivity, which records that the first start is
 * over, opens the main screen and finishes this one.
 */
package com.seltaza.zhaofang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.util.PrefUtils;
import com.seltaza.zhaofang.util.ScreenHelper;

import butterknife.ButterKnife;

/** The guide pages of the first start; the red dot follows the pages, and the last page goes on to the main screen. */
public class GuideActivity extends BaseActivity {

    /**
     * The number of pages and dots both follow this array's length.
     */
    static int[] mImageIds = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    ViewPager mViewPager;
    LinearLayout llContainer;
    ImageView ivRedPoint;
    TextView tvStart;

    /**
     * Used as the spacing value for moving the red dot; it is not set in onCreate.
     */
    int mPointDistance;
    Handler handler = new Handler();
    /**
     * Posted through handler. It is removed both on leaving and in onDestroy, so it never runs
     * after the screen has gone.
     */
    Runnable runnable = new GuideActivity$1(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Runs after setContentView because the binding looks up views in the layout just set.
        ButterKnife.bind(this);
        // Each dot is 10 dp square; dip2px turns that into pixels for this screen.
        int size = ScreenHelper.dip2px(this, 10);
        for (int i = 0; i < mImageIds.length; i++) {
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.shape_point_gray);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Every dot after the first gets a left gap equal to its size, so three dots span 5
            // sizes in all.
            if (i > 0) {
                params.leftMargin = size;
            }
            llContainer.addView(point, params);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageIds.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so a page matches only
                // its own view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(GuideActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageResource(mImageIds[position]);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page the pager drops, so only the nearby pages stay in the
                // container.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new GuideActivity$2(this));
        // The listener waits for layout, because the dots' positions are only known once they have
        // been measured.
        ivRedPoint.getViewTreeObserver().addOnGlobalLayoutListener(new GuideActivity$3(this));
    }

    void start() {
        startToMainActivity();
    }

    void startToMainActivity() {
        // Cancelled here as well, so the pending runnable cannot start the main screen a second
        // time.
        handler.removeCallbacks(runnable);
        // Saved before leaving, so the guide's end is recorded even if the next screen fails to
        // start.
        PrefUtils.setIsFirstStart(this, false);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers the case where the screen is closed without going through startToMainActivity.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
