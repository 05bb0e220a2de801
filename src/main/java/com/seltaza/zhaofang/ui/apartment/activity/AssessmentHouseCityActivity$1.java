/*
 * Receives the menu results for AssessmentHouseCityActivity and uses only the bottom banners. It
 * picks the first banner whose isBuild flag is 1 and shows the hot-building row with a click
 * handler that opens that banner. When no banner matches, it hides the row. Ucenter menu results
 * are ignored.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.view.View;

import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.model.IndexBean;
import com.seltaza.zhaofang.model.MenuBean;

import java.util.List;

class AssessmentHouseCityActivity$1 implements CommonRepository.ResultListener {
    final AssessmentHouseCityActivity activity;

    AssessmentHouseCityActivity$1( AssessmentHouseCityActivity activity) {
        this.activity = activity;
    }

    
    @Override
    public void onIndexMenuSuccess(List<IndexBean> menuList, List<BottomBannerBean> bottomBannerList) {
        // A null or empty list returns early and leaves the row's visibility as it was.
        if (bottomBannerList==null||bottomBannerList.isEmpty())return;
       BottomBannerBean mBottomBannerBean = null;
        for (BottomBannerBean bottomBannerBean : bottomBannerList) {
            // The loop stops at the first match, so with flags [0, 1, 1] the second banner wins.
            if (1== bottomBannerBean.getIsBuild()){
                mBottomBannerBean = bottomBannerBean;
                break;
            }
        }
        if (mBottomBannerBean==null){
            this.activity.mRelHotDatang.setVisibility(View.GONE);
            return;
        }
        this.activity.mRelHotDatang.setVisibility(View.VISIBLE);
        this.activity.mRelHotDatang.setOnClickListener(new  AssessmentHouseCityActivity$1$1(this, mBottomBannerBean));
    }

    
    @Override
    public void onUcenterMenuSuccess(List<MenuBean> menuList) {
    }
}
