/*
 * Result listener that shows or hides the activity's mRelHotDatang row based on the index banner
 * list. It picks the first banner whose getIsBuild() is 1 and wires the row to open that banner.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.model.IndexBean;
import com.seltaza.zhaofang.model.MenuBean;

import java.util.Iterator;
import java.util.List;

class HouseListActivity$1 implements CommonRepository.ResultListener {
    final HouseListActivity activity;

    @Override
    public void onUcenterMenuSuccess(List<MenuBean> menus) {
    }

    HouseListActivity$1(HouseListActivity houseListActivity) {
        this.activity = houseListActivity;
    }

    @Override
    public void onIndexMenuSuccess(List<IndexBean> indexBeans, List<BottomBannerBean> bottomBanners) {
        BottomBannerBean bottomBannerBean;
        // A null or empty list returns before touching the row, so the row keeps whatever
        // visibility it had.
        if (bottomBanners == null || bottomBanners.isEmpty()) {
            return;
        }
        // first banner that belongs to a building
        Iterator<BottomBannerBean> it = bottomBanners.iterator();
        // Example: flags [0, 1, 1] stop at the second banner, while [0, 0] exhaust the iterator
        // and leave null.
        while (true) {
            if (!it.hasNext()) {
                bottomBannerBean = null;
                break;
            }
            bottomBannerBean = it.next();
            if (1 == bottomBannerBean.getIsBuild()) {
                break;
            }
        }
        // With no flagged banner the row is hidden; any listener set earlier stays attached but
        // cannot be tapped while the row is gone.
        if (bottomBannerBean == null) {
            this.activity.mRelHotDatang.setVisibility(View.GONE);
            return;
        }
        this.activity.mRelHotDatang.setVisibility(View.VISIBLE);
        this.activity.mRelHotDatang.setOnClickListener(new HouseListActivity$1$1(this, bottomBannerBean));
    }
}
