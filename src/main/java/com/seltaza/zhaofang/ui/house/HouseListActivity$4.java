package com.seltaza.zhaofang.ui.house;

import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.HouseListBean;
import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.List;

/**
 * Handles one house-list response. It shows the totals, starts the expert lookup, and then either
 * replaces the adapter contents or switches to the entrust prompt.
 */
class HouseListActivity$4 extends DefaultSubscriber<HouseListModel> {
    final HouseListActivity this$0;

    HouseListActivity$4(HouseListActivity houseListActivity) {
        this.this$0 = houseListActivity;
    }

    @Override // rx.Observer
    public void onCompleted() {
        super.onCompleted();
        // Only a completed request clears an error popup left by an earlier failure.
        this.this$0.dismissSystemErrorPopupWindow();
        this.this$0.dismissProgressBar();
    }

    @Override // rx.Observer
    public void onError(Throwable e) {
        super.onError(e);
        this.this$0.refreshLayout.refreshComplete();
        this.this$0.dismissProgressBar();
        // The error popup is anchored to frame_list.
        this.this$0.showSystemErrorPopupWindow(this.this$0.frame_list);
    }

    @Override // rx.Observer
    public void onNext(HouseListModel houseListModelHousesResult) {
        super.onNext(houseListModelHousesResult);
        List<HouseListBean> houseList = houseListModelHousesResult.getHouseList();
        // Both toasts can show when both counts are positive.
        if (houseListModelHousesResult.getTotal() > 0) {
            PromptUtil.showToast("该区域有" + String.valueOf(houseListModelHousesResult.getTotal()) + "套房源");
        }
        if (houseListModelHousesResult.getTrueHouseNum() > 0) {
            PromptUtil.showToast("共" + String.valueOf(houseListModelHousesResult.getTrueHouseNum()) + "套房源");
        }
        HouseListModel.CommunityExpert communityExpert = houseListModelHousesResult.getCommunityExpert();
        // Runs before the list-size check, so the expert header is fetched for empty results too.
        setCommunityAgentThreeTypeInfo(communityExpert);
        if (houseList.size() > 0) {
            this.this$0.rlSortMapView.setVisibility(0);
            this.this$0.refreshLayout.setEnabled(true);
            this.this$0.addAds(houseList, houseListModelHousesResult);
            // page advances only on a non-empty result.
            this.this$0.page++;
            // The adapter is cleared before adding, so each response replaces the list instead of
            // appending to it.
            this.this$0.adapter.cleanData();
            this.this$0.adapter.addData(houseList);
            this.this$0.listView.setSelection(0);
            this.this$0.frame_list.setVisibility(0);
            this.this$0.rela_enpty_list.setVisibility(8);
            this.this$0.mLinearStartEntrust.setVisibility(8);
        } else {
            // rela_enpty_list is not touched in this branch and keeps whatever visibility it had.
            this.this$0.rlSortMapView.setVisibility(8);
            this.this$0.refreshLayout.setEnabled(false);
            this.this$0.adapter.cleanData();
            this.this$0.frame_list.setVisibility(8);
            this.this$0.mLinearStartEntrust.setVisibility(0);
        }
        this.this$0.dismissProgressBar();
        this.this$0.refreshLayout.refreshComplete();
    }

    private void setCommunityAgentThreeTypeInfo(HouseListModel.CommunityExpert communityExpert) {
        // With no building id, no expert request is made. bindToLifecycle ends the subscription
        // along with the activity's lifecycle.
        if (this.this$0.buildId != null) {
            this.this$0.houseListRepository.getExpertVillageList(this.this$0.cityId, this.this$0.buildId).compose(this.this$0.bindToLifecycle()).subscribe(new HouseListActivity$4$1(this, communityExpert));
        }
    }
}
