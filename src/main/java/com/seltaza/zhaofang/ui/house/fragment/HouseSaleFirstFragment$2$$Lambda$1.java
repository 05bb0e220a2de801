/*
 * Action1 that casts each item it receives to HousePriceForCityModel.BuildListBean and hands it,
 * with the HouseSaleFirstFragment$2 subscriber it was built with, to that subscriber's static
 * building-selection handler; any other type throws ClassCastException.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import com.seltaza.zhaofang.model.HousePriceForCityModel;

import rx.functions.Action1;

final class HouseSaleFirstFragment$2$$Lambda$1 implements Action1 {
    private final HouseSaleFirstFragment$2 subscriber;

    private HouseSaleFirstFragment$2$$Lambda$1(HouseSaleFirstFragment$2 subscriber) {
        this.subscriber = subscriber;
    }

    public static Action1 lambdaFactory$(HouseSaleFirstFragment$2 subscriber) {
        return new HouseSaleFirstFragment$2$$Lambda$1(subscriber);
    }

    public void call(Object build) {
        HouseSaleFirstFragment$2._lambda$onNext$0(this.subscriber, (HousePriceForCityModel.BuildListBean) build);
    }
}
