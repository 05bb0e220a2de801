package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;

import rx.Observable;

public class EntrustResultRepository {

    private static EntrustResultRepository sInstance;

    public static synchronized EntrustResultRepository getInstance() {
        if (sInstance == null) {
            sInstance = new EntrustResultRepository();
        }
        return sInstance;
    }

    /** Gives the user the coupon of the given type in the city. */
    public Observable<ResultDataWithInfoModel<Object>> giftCoupon(String userId, String type, String cityId) {
        return ApiClient.call(ApiClient.getService().giftCoupon(userId, type, cityId));
    }

    /** The amount of the user's coupon of the type in the city that is still to claim (0 when none). */
    public Observable<Integer> getDiscountMoney(String userId, String type, String cityId) {
        return ApiClient.data(ApiClient.getService().getDiscountMoney(userId, type, cityId));
    }
}
