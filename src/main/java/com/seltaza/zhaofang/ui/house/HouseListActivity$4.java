/*
 * Subscriber for the house-list request. It fills the activity's list and empty-state views and
 * then starts the expert-village request for the header. onNext toasts the counts, hands the
 * community expert to a follow-up request, and either replaces the adapter contents or shows the
 * entrust prompt. onError and onCompleted clear the progress bar and show or dismiss the system
 * error popup.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.HouseListBean;
import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.List;

class HouseListActivity$4 extends DefaultSubscriber<HouseListModel> {
    final HouseListActivity activity;

    HouseListActivity$4(HouseListActivity houseListActivity) {
        this.activity = houseListActivity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        this.activity.dismissSystemErrorPopupWindow();
        this.activity.dismissProgressBar();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.activity.refreshLayout.refreshComplete();
        this.activity.dismissProgressBar();
        this.activity.showSystemErrorPopupWindow(this.activity.frame_list);
    }

    @Override
    public void onNext(HouseListModel houseListModelHousesResult) {
        super.onNext(houseListModelHousesResult);
        List<HouseListBean> houseList = houseListModelHousesResult.getHouseList();
        // Both toasts can fire for one result when total and trueHouseNum are each above zero; a
        // value of zero or less skips its toast.
        if (houseListModelHousesResult.getTotal() > 0) {
            PromptUtil.showToast("该区域有" + String.valueOf(houseListModelHousesResult.getTotal()) + "套房源");
        }
        if (houseListModelHousesResult.getTrueHouseNum() > 0) {
            PromptUtil.showToast("共" + String.valueOf(houseListModelHousesResult.getTrueHouseNum()) + "套房源");
        }
        HouseListModel.CommunityExpert communityExpert = houseListModelHousesResult.getCommunityExpert();
        // Started before the list is filled, and only when the activity has a buildId.
        setCommunityAgentThreeTypeInfo(communityExpert);
        if (houseList.size() > 0) {
            this.activity.rlSortMapView.setVisibility(View.VISIBLE);
            this.activity.refreshLayout.setEnabled(true);
            this.activity.addAds(houseList, houseListModelHousesResult);
            // page is counted up, but cleanData runs before addData, so the adapter holds only
            // this result's houses rather than an accumulation.
            this.activity.page++;
            this.activity.adapter.cleanData();
            this.activity.adapter.addData(houseList);
            // Selects position 0, the top of the replaced list including any header.
            this.activity.listView.setSelection(0);
            this.activity.frame_list.setVisibility(View.VISIBLE);
            this.activity.rela_enpty_list.setVisibility(View.GONE);
            this.activity.mLinearStartEntrust.setVisibility(View.GONE);
        } else {
            this.activity.rlSortMapView.setVisibility(View.GONE);
            // With no houses, pull-to-refresh is disabled and the entrust prompt replaces the
            // list.
            this.activity.refreshLayout.setEnabled(false);
            this.activity.adapter.cleanData();
            this.activity.frame_list.setVisibility(View.GONE);
            this.activity.mLinearStartEntrust.setVisibility(View.VISIBLE);
        }
        this.activity.dismissProgressBar();
        this.activity.refreshLayout.refreshComplete();
    }

    private void setCommunityAgentThreeTypeInfo(HouseListModel.CommunityExpert communityExpert) {
        if (this.activity.buildId != null) {
            // bindToLifecycle ties the request to the activity's lifecycle, so it is unsubscribed
            // along with the activity.
            this.activity.houseListRepository.getExpertVillageList(this.activity.cityId, this.activity.buildId).compose(this.activity.bindToLifecycle()).subscribe(new HouseListActivity$4$1(this, communityExpert));
        }
    }
}
