package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.NewHouseListModel;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class NewHouseRepository {

    private static NewHouseRepository sInstance;

    public static synchronized NewHouseRepository getInstance() {
        if (sInstance == null) {
            sInstance = new NewHouseRepository();
        }
        return sInstance;
    }

    /**
     * A page of new houses.
     *
     * @param params    the filters (cityId, pageNum, pageSize, ...)
     * @param isHoliday true lists the holiday houses instead
     */
    public Observable<NewHouseListModel> getHouseList(Map<String, String> params, boolean isHoliday) {
        Map<String, String> query = new HashMap<>(params);
        if (isHoliday) {
            query.put("isHoliday", "1");
        }
        return ApiClient.data(ApiClient.getService().getNewHouseList(query));
    }
}
