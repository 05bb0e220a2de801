package com.seltaza.zhaofang.data.api;

import com.seltaza.zhaofang.model.CallCarStatusModel;
import com.seltaza.zhaofang.model.CallTypeModel;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.CouponModel;
import com.seltaza.zhaofang.model.HolidayBuildDetailModel;
import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.model.IndexMenuModel;
import com.seltaza.zhaofang.model.NewHouseDetailModel;
import com.seltaza.zhaofang.model.NewHouseFilterModel;
import com.seltaza.zhaofang.model.NewHouseListModel;
import com.seltaza.zhaofang.model.PoiModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/** The back end's calls (the address is the string resource api_base_url). */
public interface ApiService {

    @GET("city/list")
    Observable<ResultDataWithInfoModel<List<CityModel>>> getCityList();

    @GET("index/menu")
    Observable<ResultDataWithInfoModel<IndexMenuModel>> getIndexMenu(@Query("cityId") String cityId);

    @GET("newhouse/list")
    Observable<ResultDataWithInfoModel<NewHouseListModel>> getNewHouseList(@QueryMap Map<String, String> params);

    @GET("house/list")
    Observable<ResultDataWithInfoModel<HouseListModel>> getHouseList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/sendCode")
    Observable<ResultDataWithInfoModel<Object>> sendCode(@Field("mobile") String mobile, @Field("type") String type);

    @FormUrlEncoded
    @POST("user/changeMobile")
    Observable<ResultDataWithInfoModel<UserModel>> changeMobile(@Field("mobile") String mobile, @Field("authCode") String authCode,
                                                                @Field("userId") String userId, @Field("type") String type);

    @FormUrlEncoded
    @POST("coupon/gift")
    Observable<ResultDataWithInfoModel<Object>> giftCoupon(@Field("userId") String userId, @Field("type") String type,
                                                          @Field("cityId") String cityId);

    // newhouse
    @GET("newhouse/filters")
    Observable<ResultDataWithInfoModel<NewHouseFilterModel>> getNewHouseFilters(@Query("cityId") String cityId);

    @GET("newhouse/detail")
    Observable<ResultDataWithInfoModel<NewHouseDetailModel>> getNewHouseDetail(@Query("buildId") String buildId, @Query("userId") String userId);

    @FormUrlEncoded
    @POST("newhouse/collect")
    Observable<ResultDataWithInfoModel<NewHouseDetailModel>> collectNewHouse(@Field("buildId") String buildId, @Field("userId") String userId);

    @GET("newhouse/holiday/detail")
    Observable<ResultDataWithInfoModel<HolidayBuildDetailModel>> getHolidayHouseDetail(@Query("buildId") String buildId, @Query("userId") String userId);

    @GET("newhouse/coupon/houses")
    Observable<ResultDataWithInfoModel<CouponModel>> getCouponHouses(@Query("cityId") String cityId, @Query("rebateType") String rebateType,
                                                                     @Query("pageNum") String pageNum);

    @GET("newhouse/coupon/info")
    Observable<ResultDataWithInfoModel<CouponModel>> getCouponInfo(@Query("cityId") String cityId);

    @FormUrlEncoded
    @POST("newhouse/coupon/order")
    Observable<ResultDataWithInfoModel<CouponModel>> createCouponOrder(@Field("userId") String userId, @Field("cityId") String cityId);

    @FormUrlEncoded
    @POST("newhouse/coupon/paid")
    Observable<ResultDataWithInfoModel<CouponModel>> couponPaid(@Field("orderId") String orderId, @Field("resultStatus") String resultStatus);

    @FormUrlEncoded
    @POST("newhouse/car/reserve")
    Observable<ResultDataWithInfoModel<CallCarStatusModel>> reserveCar(@Field("userId") String userId, @Field("buildId") String buildId,
                                                                       @Field("startName") String startName, @Field("startLat") double startLat,
                                                                       @Field("startLng") double startLng);

    @FormUrlEncoded
    @POST("newhouse/car/paid")
    Observable<ResultDataWithInfoModel<CallCarStatusModel>> carPaid(@Field("orderId") String orderId, @Field("resultStatus") String resultStatus);

    @GET("newhouse/car/list")
    Observable<ResultDataWithInfoModel<List<CallCarStatusModel>>> getRideList(@Query("userId") String userId, @Query("pageNum") String pageNum);

    @FormUrlEncoded
    @POST("call/record")
    Observable<ResultDataWithInfoModel<Object>> updateCallInfo(@Field("type") String type, @Field("buildId") String buildId,
                                                              @Field("cityId") String cityId, @Field("caseId") String caseId,
                                                              @Field("phone") String phone, @Field("callType") String callType,
                                                              @Field("userId") String userId);

    @GET("call/type")
    Observable<ResultDataWithInfoModel<CallTypeModel>> getCallType(@Query("type") String type, @Query("source") String source,
                                                                  @Query("caseId") String caseId, @Query("caseType") String caseType,
                                                                  @Query("archiveId") String archiveId);

    @GET("map/poi/around")
    Observable<ResultDataWithInfoModel<List<PoiModel>>> getPoiAround(@Query("lat") double lat, @Query("lng") double lng);

    @GET("map/poi/search")
    Observable<ResultDataWithInfoModel<List<PoiModel>>> searchPoi(@Query("cityId") String cityId, @Query("keyword") String keyword);

    @GET("newhouse/car/route")
    Observable<ResultDataWithInfoModel<CallCarStatusModel>> getCarRoute(@Query("startLat") double startLat, @Query("startLng") double startLng,
                                                                        @Query("endLat") double endLat, @Query("endLng") double endLng);

    @FormUrlEncoded
    @POST("newhouse/car/call")
    Observable<ResultDataWithInfoModel<CallCarStatusModel>> callCar(@Field("orderId") String orderId, @Field("userId") String userId,
                                                                    @Field("startName") String startName, @Field("startLat") double startLat,
                                                                    @Field("startLng") double startLng);

    @GET("newhouse/car/track")
    Observable<ResultDataWithInfoModel<CallCarStatusModel>> getCarTrack(@Query("orderId") String orderId);
}
