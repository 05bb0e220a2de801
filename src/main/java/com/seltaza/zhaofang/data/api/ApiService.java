package com.seltaza.zhaofang.data.api;

import com.seltaza.zhaofang.model.ApartmentListModel;
import com.seltaza.zhaofang.model.ApartmentModel;
import com.seltaza.zhaofang.model.AssessmentBuildModel;
import com.seltaza.zhaofang.model.BuildTrendModel;
import com.seltaza.zhaofang.model.CityPriceModel;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.EvaluateModel;
import com.seltaza.zhaofang.model.HouseListModel;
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

    // apartment
    @GET("apartment/list")
    Observable<ResultDataWithInfoModel<ApartmentListModel>> getApartmentList(@QueryMap Map<String, String> params);

    @GET("apartment/suggest")
    Observable<ResultDataWithInfoModel<List<String>>> getApartmentSuggest(@Query("cityId") String cityId, @Query("keyword") String keyword);

    @GET("apartment/detail")
    Observable<ResultDataWithInfoModel<ApartmentModel>> getApartmentDetail(@Query("apartmentId") String apartmentId, @Query("userId") String userId);

    @FormUrlEncoded
    @POST("apartment/collect")
    Observable<ResultDataWithInfoModel<Integer>> collectApartment(@Field("apartmentId") String apartmentId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("apartment/subscribe")
    Observable<ResultDataWithInfoModel<Object>> subscribeApartment(@Field("apartmentId") String apartmentId, @Field("userId") String userId);

    @GET("apartment/subscribes")
    Observable<ResultDataWithInfoModel<List<ApartmentModel>>> getSubscribeApartments(@Query("userId") String userId);

    @GET("assessment/cityPrice")
    Observable<ResultDataWithInfoModel<CityPriceModel>> getCityPrice(@Query("cityId") String cityId);

    @GET("assessment/builds")
    Observable<ResultDataWithInfoModel<List<AssessmentBuildModel>>> getAssessmentBuilds(@Query("cityId") String cityId);

    @FormUrlEncoded
    @POST("assessment/evaluate")
    Observable<ResultDataWithInfoModel<EvaluateModel>> evaluate(@FieldMap Map<String, String> params);

    @GET("assessment/buildTrend")
    Observable<ResultDataWithInfoModel<BuildTrendModel>> getBuildTrend(@Query("buildId") String buildId);
}
