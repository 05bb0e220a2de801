package com.seltaza.zhaofang.data.api;

import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.EntrustAgentModel;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.model.HousePriceForCityModel;
import com.seltaza.zhaofang.model.IndexMenuModel;
import com.seltaza.zhaofang.model.NewHouseListModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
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

    // entrust
    @GET("entrust/builds")
    Observable<ResultDataWithInfoModel<HousePriceForCityModel>> getEntrustBuilds(@Query("cityId") String cityId, @Query("keyword") String keyword);

    @FormUrlEncoded
    @POST("entrust/release")
    Observable<ResultDataWithInfoModel<HouseDetailsModel>> releaseEntrust(@FieldMap Map<String, String> params);

    @GET("entrust/list")
    Observable<ResultDataWithInfoModel<List<HouseDetailsModel>>> getEntrustList(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("entrust/modify")
    Observable<ResultDataWithInfoModel<HouseDetailsModel>> modifyEntrust(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("entrust/payOrder")
    Observable<ResultDataWithInfoModel<String>> getPayOrder(@Field("userId") String userId, @Field("vipCaseId") String vipCaseId);

    @FormUrlEncoded
    @POST("entrust/payResult")
    Observable<ResultDataWithInfoModel<HouseDetailsModel>> payResult(@Field("userId") String userId, @Field("vipCaseId") String vipCaseId,
                                                                     @Field("resultStatus") String resultStatus);

    @FormUrlEncoded
    @POST("entrust/skipPay")
    Observable<ResultDataWithInfoModel<HouseDetailsModel>> skipPay(@Field("userId") String userId, @Field("vipCaseId") String vipCaseId,
                                                                   @Field("mobile") String mobile, @Field("authCode") String authCode);

    @FormUrlEncoded
    @POST("entrust/appoint")
    Observable<ResultDataWithInfoModel<EntrustAgentModel>> appointAgent(@Field("userId") String userId, @Field("vipCaseId") String vipCaseId,
                                                                        @Field("mobile") String mobile, @Field("recommend") String recommend);
}
