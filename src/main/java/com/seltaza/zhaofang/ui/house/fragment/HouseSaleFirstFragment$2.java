package com.seltaza.zhaofang.ui.house.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.HousePriceForCityModel;
import com.seltaza.zhaofang.ui.house.adapter.BuildListSelectAdapter;

/**
 * Subscriber for HousePriceForCityModel that fills the building grid and records the chosen
 * building in mReleaseBean.
 */
class HouseSaleFirstFragment$2 extends DefaultSubscriber<HousePriceForCityModel> {
    final HouseSaleFirstFragment this$0;

    HouseSaleFirstFragment$2(HouseSaleFirstFragment houseSaleFirstFragment) {
        this.this$0 = houseSaleFirstFragment;
    }

    public void onCompleted() {
        super.onCompleted();
    }

    public void onError(Throwable e) {
        super.onError(e);
    }

    public void onNext(HousePriceForCityModel housePriceForCityModel) {
        super.onNext(housePriceForCityModel);
        // A null model leaves the list as it was.
        if (housePriceForCityModel != null) {
            this.this$0.mRecycleView.setLayoutManager(new GridLayoutManager(this.this$0.getActivity(), 3));
            if (this.this$0.buildListSelectAdapter == null) {
                this.this$0.buildListSelectAdapter = new BuildListSelectAdapter();
                // One handler for the adapter's taps, however often the buildings load again.
                this.this$0.buildListSelectAdapter.getOnClickSubject().subscribe(HouseSaleFirstFragment$2$$Lambda$1.lambdaFactory$(this));
            }
            this.this$0.mRecycleView.setAdapter(this.this$0.buildListSelectAdapter);
            this.this$0.buildListSelectAdapter.setData(housePriceForCityModel.getBuildList());
            // A non-null tag on mTvBuildName restores the checked item; the tag must be an Integer
            // or the cast throws.
            if (this.this$0.mTvBuildName.getTag() != null) {
                this.this$0.buildListSelectAdapter.setCheckedItem(((Integer) this.this$0.mTvBuildName.getTag()).intValue());
            }
        }
    }

    /**
     * Writes the building name and id, the id as a string, into mReleaseBean before updating the
     * shown building.
     */
    static void _lambda$onNext$0(HouseSaleFirstFragment$2 subscriber, HousePriceForCityModel.BuildListBean returnValue) {
        subscriber.this$0.mReleaseBean.setBuildname(returnValue.getBuildName());
        subscriber.this$0.mReleaseBean.setBuildid(String.valueOf(returnValue.getBuildId()));
        subscriber.this$0.setBuildInfo(returnValue.getBuildName(), returnValue.getBuildId());
    }
}
