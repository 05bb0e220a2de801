/*
 * Pages through a list of photo URLs full screen, starting at a given index. callToPhotos packs a
 * copy of the list and the start position into the intent. onCreate reads them back and feeds a
 * PagerAdapter that builds one ImageView per page. A page listener keeps the i/n counter in step,
 * and the photo list is the only state, never null after onCreate.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The photos full screen, "i/n" over them; home closes. */
public class RoomPhotoViewActivity extends BaseActivity {

    private static final String EXTRA_PHOTOS = "photos";
    private static final String EXTRA_POSITION = "position";

    HackyViewPager viewPager;
    TextView tvIndex;
    ImageButton home;

    private List<String> photos;

    /**
     * Copies photos into an ArrayList because the string-list extra takes that type; the caller's
     * list is left untouched.
     */
    public static Intent callToPhotos(Context context, List<String> photos, int position) {
        return new Intent(context, RoomPhotoViewActivity.class)
                .putStringArrayListExtra(EXTRA_PHOTOS, new ArrayList<>(photos))
                .putExtra(EXTRA_POSITION, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_photo_view);
        ButterKnife.bind(this);
        photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        // A missing extra becomes an empty list, so the adapter reports zero pages and the counter
        // stays blank instead of failing.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The object returned by instantiateItem is the page view itself, so identity is
                // the whole test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh ImageView per page. Glide loads the URL into it and shows the default
                // apartment drawable on failure.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(RoomPhotoViewActivity.this).load(photos.get(position)).error(R.drawable.apartment_default).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, letting the pager drop pages
                // that are out of range.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Jumps to the start position without animation and sets the counter by hand, since the
        // listener gets no call when the position is already current, as for 0.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // Pages count from 1 for the user, so position 0 of five photos shows 1/5; with no photos
        // the text is empty.
        tvIndex.setText(photos.isEmpty() ? "" : (position + 1) + "/" + photos.size());
    }

    void onClick() {
        finish();
    }
}
