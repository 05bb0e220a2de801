/*
 * Handles each response of the new-house list request for the activity. While the activity's
 * regionFristBean is null it fills the region and price filters, from the activity's city or the
 * response's city model, and shows or hides the coupon tab. Every response rebuilds the banner
 * header of the list, then either replaces the list content and advances page or shows the empty
 * view. Completion and errors both dismiss the progress bar; an error also ends the refresh and
 * shows the error popup over frame_list.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.NewHouseListModel;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.ui.house.adapter.MyPagerAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

class NewHouseListActivity$9 extends DefaultSubscriber<NewHouseListModel> {
    final NewHouseListActivity activity;

    NewHouseListActivity$9(NewHouseListActivity activity) {
        super();
        this.activity = activity;
    }

    public void onCompleted() {
        super.onCompleted();
        // Completion also hides the error popup that an earlier failed request may have left up.
        this.activity.dismissProgressBar();
        this.activity.dismissSystemErrorPopupWindow();
    }

    public void onError(Throwable e) {
        super.onError(e);
        this.activity.dismissProgressBar();
        // Ends the refresh on failure just as onNext ends it on success.
        this.activity.refreshLayout.refreshComplete();
        this.activity.showSystemErrorPopupWindow(this.activity.frame_list);
    }

    public void onNext(NewHouseListModel result) {
        super.onNext(result);
        // houseList is read without a null check, so getList() must return a list, possibly empty.
        List<NewHouseListModel.NewHouseListBean> houseList = result.getList();
        if (this.activity.regionFristBean == null) {
            // The activity's own city is used when the response names no city, names the located
            // city, or carries no city model; only a different city with a model moves the filters
            // to it. Example: an empty dataCityId keeps activity.city.
            if (TextUtils.isEmpty(result.getDataCityId()) || result.getDataCityId().equals(this.activity.getLocateCityID()) || result.getCityModel() == null) {
                this.activity.initRegion(this.activity.city);
                this.activity.initPrice(this.activity.city);
            } else {
                this.activity.initRegion(result.getCityModel());
                this.activity.initPrice(result.getCityModel());
            }
            // The coupon tab shows only when openDiKouQuan is exactly "1". When hidden it gets
            // weight 0, so the other tabs share the row.
            if (TextUtils.isEmpty(result.getOpenDiKouQuan()) || !"1".equals(result.getOpenDiKouQuan())) {
                this.activity.checkCoupon.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f));
                this.activity.checkCoupon.setVisibility(View.GONE);
                this.activity.mLlCheckCoupon.setVisibility(View.GONE);
            } else {
                this.activity.checkCoupon.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                this.activity.checkCoupon.setVisibility(View.VISIBLE);
                this.activity.mLlCheckCoupon.setVisibility(View.VISIBLE);
                // This handler only sets isShowRebate to true and never sets it back to false.
                this.activity.isShowRebate = true;
            }
        }
        // The banner header is rebuilt for every response, even when the list below it is empty.
        addBanner(result);
        if (houseList.size() > 0) {
            // page advances only when the response contains houses.
            this.activity.page++;
            // addAds is given the same houseList that the adapter receives next.
            this.activity.addAds(houseList, result);
            // clearData before addData replaces the rows, so the list shows only this response's
            // houses.
            this.activity.newHouseListAdapter.clearData();
            this.activity.newHouseListAdapter.addData(houseList);
            // Scrolls back to the first row, the header included, so the new content starts at the
            // top.
            this.activity.listView.setSelection(0);
            this.activity.frame_list.setVisibility(View.VISIBLE);
            this.activity.rela_enpty_list.setVisibility(View.GONE);
        } else {
            this.activity.frame_list.setVisibility(View.GONE);
            this.activity.rela_enpty_list.setVisibility(View.VISIBLE);
        }
        // Both branches end with the progress bar dismissed and the refresh completed.
        this.activity.dismissProgressBar();
        this.activity.refreshLayout.refreshComplete();
    }

    /**
     * Removes the current banner header, and only when the response has banners refills the reused
     * mBannerView, builds the pager, indicator dots and page listener, starts the banner loop and
     * adds the header back at 100dp tall. With no banners the list is left without a banner
     * header.
     */
    private void addBanner(NewHouseListModel result) {
        final List<NewHouseListModel.BannerBean> bannerList = result.getBannerList();
        if (this.activity.mBannerView != null) {
            // Removed first so a response without banners leaves no stale header, and one with
            // banners does not add mBannerView a second time.
            this.activity.listView.removeHeaderView(this.activity.mBannerView);
        }
        if (bannerList != null && bannerList.size() != 0) {
            if (this.activity.mBannerView == null) {
                // Inflated once and kept on the activity; later responses refill this same view.
                this.activity.mBannerView = LayoutInflater.from(this.activity).inflate(R.layout.view_newhouse_banner, null);
            }
            final TextView titleTxt = (TextView) this.activity.mBannerView.findViewById(R.id.txt_title);
            final TextView tagTxt = (TextView) this.activity.mBannerView.findViewById(R.id.txt_tag);
            final View tagView = this.activity.mBannerView.findViewById(R.id.layout_tag);
            final TextView price = (TextView) this.activity.mBannerView.findViewById(R.id.txt_price);
            final TextView priceUnit = (TextView) this.activity.mBannerView.findViewById(R.id.txt_price_unit);
            final View priceView = this.activity.mBannerView.findViewById(R.id.layout_price);
            this.activity.pager = (ViewPager) this.activity.mBannerView.findViewById(R.id.view_pager);
            List<String> iconImgList = new ArrayList<>();
            // iconImgList keeps the order of bannerList, so pager position n maps to
            // bannerList.get(n) in the click and page listeners.
            for (int i = 0; i < bannerList.size(); i++) {
                iconImgList.add(bannerList.get(i).getIcon());
            }
            final LinearLayout layout_indicator = (LinearLayout) this.activity.mBannerView.findViewById(R.id.layout_indicator);
            // Example: three banners give one green 6dp dot followed by two gray 6dp dots with a
            // 10dp left margin each; a single banner hides the row.
            if (iconImgList.size() > 1) {
                // Cleared first because mBannerView is reused and dots from an earlier response
                // would otherwise pile up.
                layout_indicator.removeAllViews();
                layout_indicator.setVisibility(View.VISIBLE);
                View firstView = new View(this.activity);
                firstView.setBackgroundResource(R.drawable.bg_green_radius_5);
                layout_indicator.addView(firstView, new LinearLayout.LayoutParams(DensityUtil.dp2px(6.0f), DensityUtil.dp2px(6.0f)));
                for (int j = 1; j < iconImgList.size(); j++) {
                    View dot = new View(this.activity);
                    dot.setBackgroundResource(R.drawable.bg_gray_radius_5);
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(6.0f), DensityUtil.dp2px(6.0f));
                    dotParams.leftMargin = DensityUtil.dp2px(10.0f);
                    layout_indicator.addView(dot, dotParams);
                }
            } else {
                layout_indicator.setVisibility(View.GONE);
            }
            MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this.activity, iconImgList, null, false, false, null);
            myPagerAdapter.setOnImageItemClick(new MyPagerAdapter.OnImageItemClickListener() {
                public void onItemClick(View view, int position) {
                    // A banner without a url opens HolidayRoomListActivity instead of a web page.
                    if (TextUtils.isEmpty(bannerList.get(position).getUrl())) {
                        activity.startActivity(new Intent(activity, HolidayRoomListActivity.class));
                    } else {
                        Intent intent = new Intent(activity, Web2Activity.class);
                        intent.putExtra("url", bannerList.get(position).getUrl());
                        activity.startActivity(intent);
                    }
                }
            });
            // The title, tag and price views are first filled for position 0, before any page
            // change; onPageSelected refills them for each later page.
            this.activity.paddingBanner(0, bannerList, titleTxt, tagView, tagTxt, priceView, price, priceUnit);
            this.activity.pager.setAdapter(myPagerAdapter);
            // The pager is reused: the listener of the banners shown before goes with them.
            this.activity.pager.clearOnPageChangeListeners();
            this.activity.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrollStateChanged(int state) {
                }

                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                public void onPageSelected(int position) {
                    NBSEventTraceEngine.onPageSelectedEnter(position, this);
                    activity.paddingBanner(position, bannerList, titleTxt, tagView, tagTxt, priceView, price, priceUnit);
                    int count = layout_indicator.getChildCount();
                    for (int i = 0; i < count; i++) {
                        // The modulo maps any reported position onto the dots; example: with 3
                        // dots, position 4 lights dot 1.
                        if (i == position % count) {
                            layout_indicator.getChildAt(i).setBackgroundResource(R.drawable.bg_green_radius_5);
                        } else {
                            layout_indicator.getChildAt(i).setBackgroundResource(R.drawable.bg_gray_radius_5);
                        }
                    }
                    NBSEventTraceEngine.onPageSelectedExit();
                }
            });
            // Called only after the pager has its new adapter and page listener.
            this.activity.startBannerLoop();
            if (this.activity.currentHeaderView != null) {
                this.activity.listView.removeHeaderView(this.activity.currentHeaderView);
            }
            this.activity.currentHeaderView = this.activity.pager;
            // A ListView header needs AbsListView.LayoutParams; the banner height is fixed at
            // 100dp because the view was inflated without a parent.
            this.activity.mBannerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(100.0f)));
            this.activity.listView.addHeaderView(this.activity.mBannerView);
        }
    }
}
