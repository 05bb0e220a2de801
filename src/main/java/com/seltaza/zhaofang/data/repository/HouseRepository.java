package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;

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

    /**
     * Records a call the user makes.
     *
     * @param type     where the call starts ("6" the ride's consultant page)
     * @param callType "1" a phone call
     */
    public Observable<ResultDataWithInfoModel<Object>> updateCallInfo(String type, String buildId, String cityId, String caseId,
                                                                      String phone, String callType, String userId) {
        return ApiClient.call(ApiClient.getService().updateCallInfo(type, buildId, cityId, caseId, phone, callType, userId));
    }
}
