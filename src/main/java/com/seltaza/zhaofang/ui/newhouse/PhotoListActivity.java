/*
 * Shows the photo addresses passed in the intent in a pager, one photo a page, and keeps a
 * "current/total" counter in step with the page. callToPhotos builds the intent and onCreate reads
 * it back. onCreate then fills the adapter and jumps to the requested page; tapping any photo
 * closes the screen.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.house.adapter.MyPagerAdapter;

import java.util.ArrayList;

/** A building's photos, full screen, one a page, with "index/count". */
public class PhotoListActivity extends BaseActivity {

    ViewPager mViewPager;
    TextView tvIndexPhoto;
    TextView tvPhotoCount;

    /**
     * The extras "photos" and "index" are the keys onCreate reads, and index is zero-based.
     */
    public static Intent callToPhotos(Context context, ArrayList<String> photos, int index) {
        return new Intent(context, PhotoListActivity.class).putStringArrayListExtra("photos", photos).putExtra("index", index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_list);
        ButterKnife.bind(this);
        ArrayList<String> photos = getIntent().getStringArrayListExtra("photos");
        // A missing list becomes an empty one, so the count shows "/0" and no page exists.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        tvPhotoCount.setText("/" + photos.size());
        MyPagerAdapter adapter = new MyPagerAdapter(this, photos, null, false, false, null);
        adapter.setOnImageItemClick((view, position) -> finish());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndexPhoto.setText(String.valueOf(position + 1));
            }
        });
        // The index text is set here as well as in the listener, because selecting page 0 on a new
        // pager is no page change and fires no callback. Index 2 shows "3"; an empty list shows
        // "0".
        int index = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(index);
        tvIndexPhoto.setText(String.valueOf(photos.isEmpty() ? 0 : index + 1));
    }

    void onViewClicked() {
        finish();
    }
}
