/*
 * Receives the menu and banner lists loaded through CommonRepository and uses the bottom banners
 * to show or hide the activity's mRelHotDatang entry. The first banner whose getIsBuild() is 1
 * backs the entry, and a click on it opens Web2Activity with that banner's url. User-center menus
 * are ignored.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.content.Intent;
import android.view.View;

import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.model.IndexBean;
import com.seltaza.zhaofang.model.MenuBean;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

class NewHouseListActivity$1 implements CommonRepository.ResultListener {
    final NewHouseListActivity activity;

    NewHouseListActivity$1(NewHouseListActivity activity) {
        this.activity = activity;
    }

    public void onIndexMenuSuccess(List<IndexBean> indexBeans, List<BottomBannerBean> bottomBannerBeans) {
        // A null or empty banner list leaves the entry's visibility as it was.
        if (bottomBannerBeans != null && !bottomBannerBeans.isEmpty()) {
            BottomBannerBean buildBanner = null;
            for (BottomBannerBean bottomBannerBean : bottomBannerBeans) {
                // Example: isBuild values 0, 1, 1 pick the second banner; the break stops at the
                // first match.
                if (1 == bottomBannerBean.getIsBuild()) {
                    buildBanner = bottomBannerBean;
                    break;
                }
            }
            if (buildBanner != null) {
                // Shown here; below, View.GONE hides the entry when no banner
                // qualifies.
                this.activity.mRelHotDatang.setVisibility(View.VISIBLE);
                // Copied to a final local so the anonymous click listener can capture it.
                final BottomBannerBean banner = buildBanner;
                this.activity.mRelHotDatang.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The trace enter and exit calls bracket the navigation so the click is
                        // recorded.
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        activity.startActivity(new Intent(activity, Web2Activity.class).putExtra("url", banner.getUrl()));
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                return;
            }
            this.activity.mRelHotDatang.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty: user-center menus play no part on this screen.
     */
    public void onUcenterMenuSuccess(List<MenuBean> ucenterBeans) {
    }
}
