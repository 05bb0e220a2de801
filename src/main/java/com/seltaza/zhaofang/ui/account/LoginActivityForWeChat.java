/*
 * Shows a three-page picture guide and offers sign-in through WeChat, Alipay or the mobile sign-in
 * screen. onCreate builds one gray dot per entry of PAGES, so the dot row and the pager always
 * have the same count. As the pager scrolls, its listener passes the fractional page position to
 * movePoint. movePoint turns that position into a pixel offset for the red dot, using the spacing
 * of the dots already laid out.
 */
package com.seltaza.zhaofang.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import butterknife.ButterKnife;

/** Sign-in landing: a guide pager whose red dot follows the pages, and sign-in with WeChat, Alipay or the mobile. */
public class LoginActivityForWeChat extends BaseActivity {

    /**
     * Sets both the number of gray dots and the number of pager pages, so adding a drawable here
     * adds a page and a dot together.
     */
    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    Button mBtnAliLogin;
    Button mBtnLogin;
    Button btnMobileLogin;
    ViewPager mViewPager;
    LinearLayout mLinearContainer;
    ImageView mImageChoosePoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_for_wechat);
        ButterKnife.bind(this);
        // One gray dot per page, each with the same spacing, so the gap between the first two dots
        // holds for every pair.
        for (int i = 0; i < PAGES.length; i++) {
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.shape_point_gray);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first dot gets no left margin so the row starts flush. Every later dot is pushed
            // right by guide_point_space, which gives the even spacing movePoint assumes.
            if (i > 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.guide_point_space);
            }
            mLinearContainer.addView(point, params);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's ImageView itself as the key, so an identity
                // check is enough to match a view to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(LoginActivityForWeChat.this);
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The key is the page view itself, so it can be removed from the container
                // directly.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Adds the scroll fraction to the page index, e.g. halfway from page 0 to page 1
                // gives 0.5, so the red dot moves smoothly instead of jumping.
                movePoint(position + positionOffset);
            }
        });
    }

    /** The red dot over the gray one of the page (fractions while scrolling). */
    private void movePoint(float page) {
        // With fewer than two dots there is no spacing to measure, so the red dot stays where it
        // is.
        if (mLinearContainer.getChildCount() < 2) {
            return;
        }
        // The step between neighbouring dots, e.g. 30 px, so page 1.5 moves the red dot 45 px from
        // the first dot.
        float distance = mLinearContainer.getChildAt(1).getLeft() - mLinearContainer.getChildAt(0).getLeft();
        mImageChoosePoint.setTranslationX(distance * page);
    }

    /** Alipay. */
    void onViewClicked() {
        ThirdLogin.signIn(this, SHARE_MEDIA.ALIPAY);
    }

    void login(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                ThirdLogin.signIn(this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.btn_mobile_login:
                // Finishing after the start swaps this screen for the mobile sign-in, so Back does
                // not return here.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }
}
