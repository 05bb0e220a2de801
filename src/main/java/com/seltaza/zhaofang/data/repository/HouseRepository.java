package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.HouseListModel;

import java.util.Map;

import rx.Observable;

/** Second-hand and rented houses. */
public class HouseRepository {

    private static HouseRepository sInstance;

    public static synchronized HouseRepository getInstance() {
        if (sInstance == null) {
            sInstance = new HouseRepository();
        }
        return sInstance;
    }

    /** A page of houses; params: cityId, caseType ("1" for sale), pageNum, pageSize and the filters. */
    public Observable<HouseListModel> getHouseList(Map<String, String> params) {
        return ApiClient.data(ApiClient.getService().getHouseList(params));
    }
}
