/*
 * Covers new and holiday houses, coupons and the free car rides to see buildings. Reads go through
 * ApiClient.data to bare models, and actions go through ApiClient.call to full envelopes. The two
 * paying methods chain three steps. They get an order, pay it with the payment SDK's PayTask on an
 * io thread, and report the resultStatus back to the back end. The ride flow expects getCarRoute,
 * reserveCar or payCar and callCar to share an orderId, then getCarTrack for that order.
 */
package com.seltaza.zhaofang.data.repository;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.CallCarStatusModel;
import com.seltaza.zhaofang.model.CouponModel;
import com.seltaza.zhaofang.model.HolidayBuildDetailModel;
import com.seltaza.zhaofang.model.NewHouseDetailModel;
import com.seltaza.zhaofang.model.NewHouseFilterModel;
import com.seltaza.zhaofang.model.NewHouseListModel;
import com.seltaza.zhaofang.model.PoiModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * One lazily made instance, with no other state.
 */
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
        // Copies the caller's map before adding isHoliday, so the caller's filters stay unchanged
        // between calls.
        Map<String, String> query = new HashMap<>(params);
        if (isHoliday) {
            query.put("isHoliday", "1");
        }
        return ApiClient.data(ApiClient.getService().getNewHouseList(query));
    }

    /** The region and price choices of the city's list. */
    public Observable<NewHouseFilterModel> getFilters(String cityId) {
        return ApiClient.data(ApiClient.getService().getNewHouseFilters(cityId));
    }

    /** A building's detail; userId (may be null) tells whether the user keeps it. */
    public Observable<NewHouseDetailModel> getHouseDetail(String buildId, String userId) {
        return ApiClient.data(ApiClient.getService().getNewHouseDetail(buildId, userId));
    }

    /** Keeps the building (new or holiday) for the user, or lets it go; the data's isCollect is the new state. */
    public Observable<ResultDataWithInfoModel<NewHouseDetailModel>> collect(String buildId, String userId) {
        return ApiClient.call(ApiClient.getService().collectNewHouse(buildId, userId));
    }

    public Observable<HolidayBuildDetailModel> getHolidayHouseDetail(String buildId, String userId) {
        return ApiClient.data(ApiClient.getService().getHolidayHouseDetail(buildId, userId));
    }

    /** The coupon banner and a page of the city's houses with a rebate of the type (1 deduction, 2 cash back). */
    public Observable<CouponModel> getCouponHouses(String cityId, String rebateType, int page) {
        // The page number goes to the service as a string, for example 2 becomes "2".
        return ApiClient.data(ApiClient.getService().getCouponHouses(cityId, rebateType, String.valueOf(page)));
    }

    public Observable<CouponModel> getCouponInfo(String cityId) {
        return ApiClient.data(ApiClient.getService().getCouponInfo(cityId));
    }

    /**
     * Buys the city's coupon: an order from the back end, paid through the payment service, whose result goes
     * back to the back end; an unpaid result fails with the back end's message.
     */
    public Observable<ResultDataWithInfoModel<CouponModel>> buyCoupon(Activity activity, String userId, String cityId) {
        // The order comes from the back end first. observeOn moves the payment step onto an io
        // thread, because payV2 blocks until the user finishes with the payment screen.
        return ApiClient.data(ApiClient.getService().createCouponOrder(userId, cityId))
                .observeOn(Schedulers.io())
                .flatMap(order -> {
                    // Only the resultStatus string is read from the result map, and it is passed
                    // on unjudged. The back end decides whether payment succeeded.
                    String status = new PayTask(activity).payV2(order.getOrderInfo(), true).get("resultStatus");
                    return ApiClient.call(ApiClient.getService().couponPaid(order.getOrderId(), status));
                });
    }

    /** Reserves the building's free car from the origin for the user. */
    public Observable<ResultDataWithInfoModel<CallCarStatusModel>> reserveCar(String userId, String buildId, PoiModel origin) {
        // origin supplies its name and coordinates as separate fields.
        return ApiClient.call(ApiClient.getService().reserveCar(userId, buildId, origin.getName(), origin.getLat(), origin.getLng()));
    }

    /** Pays what the user owes on the ride through the payment service; an unpaid result fails. */
    public Observable<ResultDataWithInfoModel<CallCarStatusModel>> payCar(Activity activity, CallCarStatusModel ride) {
        // Same pay-then-report steps as buyCoupon, except that the ride already holds its order
        // info, so there is no create-order call.
        return Observable.just(ride)
                .observeOn(Schedulers.io())
                .flatMap(order -> {
                    String status = new PayTask(activity).payV2(order.getOrderInfo(), true).get("resultStatus");
                    return ApiClient.call(ApiClient.getService().carPaid(order.getOrderId(), status));
                });
    }

    /** A page of the user's rides to see houses, the newest first. */
    public Observable<List<CallCarStatusModel>> getRideList(String userId, int page) {
        // The page number is sent as a string.
        return ApiClient.data(ApiClient.getService().getRideList(userId, String.valueOf(page)));
    }

    /** The places around the point. */
    public Observable<List<PoiModel>> getPoiAround(double lat, double lng) {
        return ApiClient.data(ApiClient.getService().getPoiAround(lat, lng));
    }

    /** The city's places whose name or address has the keyword. */
    public Observable<List<PoiModel>> searchPoi(String cityId, String keyword) {
        return ApiClient.data(ApiClient.getService().searchPoi(cityId, keyword));
    }

    /** The route between two places: its length and fare. */
    public Observable<CallCarStatusModel> getCarRoute(PoiModel origin, PoiModel terminal) {
        // Only coordinates are sent. The places' names are not part of the route query.
        return ApiClient.data(ApiClient.getService().getCarRoute(origin.getLat(), origin.getLng(), terminal.getLat(), terminal.getLng()));
    }

    /** Calls the car of the user's ride from the origin to the terminal; the ride comes back with its driver. */
    public Observable<CallCarStatusModel> callCar(String orderId, String userId, PoiModel origin, PoiModel terminal) {
        // Sends both places' names and coordinates with the order id.
        return ApiClient.data(ApiClient.getService().callCar(orderId, userId, origin.getName(), origin.getLat(), origin.getLng(),
                terminal.getName(), terminal.getLat(), terminal.getLng()));
    }

    /** Where the called car is now. */
    public Observable<CallCarStatusModel> getCarTrack(String orderId) {
        // One snapshot per call, so following the car means calling this again.
        return ApiClient.data(ApiClient.getService().getCarTrack(orderId));
    }
}
