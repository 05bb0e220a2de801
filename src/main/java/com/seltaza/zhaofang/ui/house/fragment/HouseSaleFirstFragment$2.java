/*
 * Subscriber that fills HouseSaleFirstFragment's building grid from a loaded
 * HousePriceForCityModel and records a tapped building on the fragment. onNext sets a three-column
 * grid, creates the adapter only once, replaces its data, and restores the earlier selection from
 * the building-name view's tag. The adapter's click subject then feeds _lambda$onNext$0.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.HousePriceForCityModel;
import com.seltaza.zhaofang.ui.house.adapter.BuildListSelectAdapter;

class HouseSaleFirstFragment$2 extends DefaultSubscriber<HousePriceForCityModel> {
    final HouseSaleFirstFragment fragment;

    HouseSaleFirstFragment$2(HouseSaleFirstFragment houseSaleFirstFragment) {
        this.fragment = houseSaleFirstFragment;
    }

    public void onCompleted() {
        super.onCompleted();
    }

    public void onError(Throwable e) {
        super.onError(e);
    }

    public void onNext(HousePriceForCityModel housePriceForCityModel) {
        super.onNext(housePriceForCityModel);
        // A null model leaves the grid untouched.
        if (housePriceForCityModel != null) {
            this.fragment.mRecycleView.setLayoutManager(new GridLayoutManager(this.fragment.getActivity(), 3));
            if (this.fragment.buildListSelectAdapter == null) {
                this.fragment.buildListSelectAdapter = new BuildListSelectAdapter();
                // One handler for the adapter's taps, however often the buildings load again.
                this.fragment.buildListSelectAdapter.getOnClickSubject().subscribe(HouseSaleFirstFragment$2$$Lambda$1.lambdaFactory$(this));
            }
            this.fragment.mRecycleView.setAdapter(this.fragment.buildListSelectAdapter);
            this.fragment.buildListSelectAdapter.setData(housePriceForCityModel.getBuildList());
            // When the tag is set it must be an Integer, which setCheckedItem receives; with no
            // tag, no item is marked.
            if (this.fragment.mTvBuildName.getTag() != null) {
                this.fragment.buildListSelectAdapter.setCheckedItem(((Integer) this.fragment.mTvBuildName.getTag()).intValue());
            }
        }
    }

    static void _lambda$onNext$0(HouseSaleFirstFragment$2 subscriber, HousePriceForCityModel.BuildListBean build) {
        // Stores the building's name and its id as a string on mReleaseBean, then passes both to
        // setBuildInfo.
        subscriber.fragment.mReleaseBean.setBuildname(build.getBuildName());
        subscriber.fragment.mReleaseBean.setBuildid(String.valueOf(build.getBuildId()));
        subscriber.fragment.setBuildInfo(build.getBuildName(), build.getBuildId());
    }
}
