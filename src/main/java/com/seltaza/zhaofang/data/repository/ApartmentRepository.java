/*
 * Thin singleton over the apartment endpoints. Each method builds its request through
 * ApiClient.getService and wraps it with ApiClient.data, so subscribers get the bare payload on
 * the main thread and a refused call as an ApiException. subscribe alone uses ApiClient.call and
 * keeps the envelope, because its payload is untyped.
 */
package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.ApartmentListModel;
import com.seltaza.zhaofang.model.ApartmentModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

/** Apartments: the list, search suggestions, the detail, favourites and viewing subscriptions. */
public class ApartmentRepository {

    /**
     * Created on the first getInstance and kept for the process; the class holds no other state.
     */
    private static ApartmentRepository sInstance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ApartmentRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ApartmentRepository();
        }
        return sInstance;
    }

    /** A page of the apartments that pass the filters (cityId, region, houseType, price, label, keyword, sort, pageNum, pageSize). */
    public Observable<ApartmentListModel> getApartmentList(Map<String, String> params) {
        // The map goes into the query as given, and a null key or value in it makes Retrofit
        // reject the call.
        return ApiClient.data(ApiClient.getService().getApartmentList(params));
    }

    /** The names of the city's apartments and regions that contain the keyword. */
    public Observable<List<String>> getSuggest(String cityId, String keyword) {
        return ApiClient.data(ApiClient.getService().getApartmentSuggest(cityId, keyword));
    }

    /** The apartment, with the user's collected and subscribed state when a user id is given. */
    public Observable<ApartmentModel> getApartmentDetail(String apartmentId, String userId) {
        return ApiClient.data(ApiClient.getService().getApartmentDetail(apartmentId, userId));
    }

    /** Collects the apartment, or drops it when it is collected; gives the new state (1 collected). */
    public Observable<Integer> collect(String apartmentId, String userId) {
        return ApiClient.data(ApiClient.getService().collectApartment(apartmentId, userId));
    }

    /**
     * Success shows only as the envelope reaching onNext; a refused subscription arrives as an
     * ApiException.
     */
    public Observable<ResultDataWithInfoModel<Object>> subscribe(String apartmentId, String userId) {
        return ApiClient.call(ApiClient.getService().subscribeApartment(apartmentId, userId));
    }

    /**
     * No paging: the whole list arrives in one emission.
     */
    public Observable<List<ApartmentModel>> getSubscribeList(String userId) {
        return ApiClient.data(ApiClient.getService().getSubscribeApartments(userId));
    }
}
