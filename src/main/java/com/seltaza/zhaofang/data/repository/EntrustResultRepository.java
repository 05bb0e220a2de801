/*
 * Wraps the entrust, coupon and payment endpoints for screens, as a lazily created singleton with
 * no other state. Calls that give a value go through ApiClient.data; release, modify, the payment
 * steps and the agent appointment go through ApiClient.call and hand on the whole envelope.
 * releaseEntrust and modifyEntrust first flatten a ReleaseBean and the optional extra fields into
 * one form map with toParams, then add their own ids on top.
 */
package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.EntrustAgentModel;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.HousePriceForCityModel;
import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class EntrustResultRepository {

    private static EntrustResultRepository sInstance;

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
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

    /** The buildings of the city an entrust may name, those whose name holds the keyword when one is given. */
    public Observable<HousePriceForCityModel> getEntrustBuilds(String cityId, String keyword) {
        return ApiClient.data(ApiClient.getService().getEntrustBuilds(cityId, keyword));
    }

    /** Releases the user's entrust with the choices made; extra holds further conditions (may be null). */
    public Observable<ResultDataWithInfoModel<HouseDetailsModel>> releaseEntrust(String userId, String cityId, ReleaseBean bean,
                                                                                 Map<String, String> extra) {
        Map<String, String> params = toParams(bean, extra);
        // Set after toParams, so these ids replace any userId or cityId key that extra brought in.
        params.put("userId", userId);
        params.put("cityId", cityId);
        return ApiClient.call(ApiClient.getService().releaseEntrust(params));
    }

    /** The entrusts the user has released. */
    public Observable<List<HouseDetailsModel>> getEntrustList(String userId) {
        return ApiClient.data(ApiClient.getService().getEntrustList(userId));
    }

    /** Changes the conditions of a released entrust. */
    public Observable<ResultDataWithInfoModel<HouseDetailsModel>> modifyEntrust(String userId, String vipCaseId, ReleaseBean bean,
                                                                                Map<String, String> extra) {
        Map<String, String> params = toParams(bean, extra);
        params.put("userId", userId);
        // No cityId is added here, but a cityId key from extra is still sent.
        params.put("vipCaseId", vipCaseId);
        return ApiClient.call(ApiClient.getService().modifyEntrust(params));
    }

    /** The order for paying the entrust's willing money. */
    public Observable<String> getPayOrder(String userId, String vipCaseId) {
        // Only the String payload is passed on; a refused request arrives as an ApiException.
        return ApiClient.data(ApiClient.getService().getPayOrder(userId, vipCaseId));
    }

    /** Tells the back end the payment service's answer; only a paid answer succeeds. */
    public Observable<ResultDataWithInfoModel<HouseDetailsModel>> payResult(String userId, String vipCaseId, String resultStatus) {
        return ApiClient.call(ApiClient.getService().payResult(userId, vipCaseId, resultStatus));
    }

    /** Goes on without paying, leaving a phone verified by its SMS code. */
    public Observable<ResultDataWithInfoModel<HouseDetailsModel>> skipPay(String userId, String vipCaseId, String mobile, String authCode) {
        return ApiClient.call(ApiClient.getService().skipPay(userId, vipCaseId, mobile, authCode));
    }

    /** Appoints the agent with the mobile, or (recommend "1") one the back end recommends. */
    public Observable<ResultDataWithInfoModel<EntrustAgentModel>> appointAgent(String userId, String vipCaseId, String mobile, String recommend) {
        return ApiClient.call(ApiClient.getService().appointAgent(userId, vipCaseId, mobile, recommend));
    }

    private static Map<String, String> toParams(ReleaseBean bean, Map<String, String> extra) {
        // A fresh map on each call, so the caller's extra map is never changed by the puts that
        // follow.
        Map<String, String> params = new HashMap<>();
        if (extra != null) {
            params.putAll(extra);
        }
        // Order matters: extra goes in first and the bean's fields after, so a bean value
        // overwrites an extra entry with the same key. Example: extra {houseRoom=2} with a bean
        // room of 3 sends houseRoom=3, and with a null room it sends houseRoom=2.
        if (bean != null) {
            put(params, "caseType", bean.getCaseType());
            put(params, "buildId", bean.getBuildid());
            put(params, "buildName", bean.getBuildname());
            put(params, "rentType", bean.getRentType());
            put(params, "houseType", bean.getHouseType());
            put(params, "houseRoom", bean.getRoom());
            put(params, "houseTotalPrice", bean.getPrice());
            put(params, "houseSet", bean.getHouseSet());
        }
        return params;
    }

    private static void put(Map<String, String> params, String key, String value) {
        // Skipping nulls keeps the map acceptable to Retrofit's field map, which rejects a null
        // value and would fail the whole call.
        if (value != null) {
            params.put(key, value);
        }
    }
}
