package com.seltaza.zhaofang.data.api;

import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.EggResultModel;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.HouseFollowModel;
import com.seltaza.zhaofang.model.PhotoIdArrayModel;
import com.seltaza.zhaofang.model.PushAgentModel;
import com.seltaza.zhaofang.model.RecentConsultItemModel;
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

    // follow
    @GET("entrust/follow")
    Observable<ResultDataWithInfoModel<HouseFollowModel>> getHouseFollow(@Query("userId") String userId, @Query("entrustId") String entrustId);

    @FormUrlEncoded
    @POST("houseManager/login")
    Observable<ResultDataWithInfoModel<UserModel>> houseManagerLogin(@Field("mobile") String mobile, @Field("authCode") String authCode);

    @FormUrlEncoded
    @POST("entrust/push")
    Observable<ResultDataWithInfoModel<PushAgentModel>> pushAgents(@Field("userId") String userId, @Field("entrustId") String entrustId);

    @FormUrlEncoded
    @POST("entrust/hitEgg")
    Observable<ResultDataWithInfoModel<EggResultModel>> hitEgg(@Field("userId") String userId, @Field("entrustId") String entrustId,
                                                              @Field("egg") int egg);

    @GET("consult/recent")
    Observable<ResultDataWithInfoModel<List<RecentConsultItemModel>>> getRecentConsult(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("agent/verifyPhone")
    Observable<ResultDataWithInfoModel<Object>> verifyAgentPhone(@Field("userId") String userId, @Field("mobile") String mobile,
                                                                @Field("authCode") String authCode);

    @GET("lease/detail")
    Observable<ResultDataWithInfoModel<HouseDetailsModel>> getVipLeaseInfo(@Query("userId") String userId, @Query("vipCaseId") String vipCaseId);

    @FormUrlEncoded
    @POST("lease/uploadPhoto")
    Observable<ResultDataWithInfoModel<PhotoIdArrayModel>> uploadLeasePhoto(@Field("userId") String userId, @Field("photo") String photoBase64);

    @FormUrlEncoded
    @POST("lease/update")
    Observable<ResultDataWithInfoModel<PhotoIdArrayModel>> updateVipLeaseInfo(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("lease/deletePhoto")
    Observable<ResultDataWithInfoModel<Object>> deleteLeasePhoto(@Field("userId") String userId, @Field("cityId") String cityId,
                                                               @Field("photoId") String photoId);
}
