/*
 * Image-click listener for MyPagerAdapter that holds the activity and the banner list fixed at
 * creation, and forwards each click's view and position to HouseListActivity._lambda$addBanner$1.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import com.seltaza.zhaofang.ui.house.adapter.MyPagerAdapter;

import java.util.List;

final class HouseListActivity$$Lambda$2 implements MyPagerAdapter.OnImageItemClickListener {
    private final HouseListActivity activity;
    private final List banners;

    private HouseListActivity$$Lambda$2(HouseListActivity houseListActivity, List banners) {
        this.activity = houseListActivity;
        this.banners = banners;
    }

    public static MyPagerAdapter.OnImageItemClickListener lambdaFactory$(HouseListActivity houseListActivity, List banners) {
        return new HouseListActivity$$Lambda$2(houseListActivity, banners);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is passed through unchanged, and the list is the reference captured at
        // creation, so later changes made through that same list object are seen here.
        HouseListActivity._lambda$addBanner$1(this.activity, this.banners, view, position);
    }
}
