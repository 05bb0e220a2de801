/*
 * Pages through photos given by url, one ImageView per page loaded with Glide, starting at the
 * photo the caller picked.
 */
package com.seltaza.zhaofang.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.util.ScreenHelper;

import java.util.ArrayList;

import butterknife.ButterKnife;

/** The photos of the extra "photos" (urls) in a pager, from "position" on. */
public class PhotoViewActivity extends BaseActivity {

    View statusBar;
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ButterKnife.bind(this);
        // A spacer as tall as the status bar keeps the pager's content below it.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        final ArrayList<String> photos = getIntent().getStringArrayListExtra("photos");
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Without a "photos" extra the pager is simply empty, so instantiateItem is never
                // asked for a page.
                return photos == null ? 0 : photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, because instantiateItem returns
                // the view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView photo = new ImageView(PhotoViewActivity.this);
                // Pending and failed loads both show the same empty-list picture.
                Glide.with(PhotoViewActivity.this).load(photos.get(position))
                        .placeholder(R.drawable.house_list_empty)
                        .error(R.drawable.house_list_empty)
                        .into(photo);
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager lets go are removed, so only the pages it keeps around stay in
                // the container.
                container.removeView((View) object);
            }
        });
        // Starts at "position", or at 0 when that extra is absent; the pager clamps a value beyond
        // the last photo.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    void back() {
        finish();
    }
}
