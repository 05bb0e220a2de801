/*
 * Declares the back end's endpoints; Retrofit builds the implementation in ApiClient.getService.
 * Every method answers an Observable of the same envelope, and its generic argument is the payload
 * type; Object marks calls that leave the payload untyped. Reads are GETs with query parameters
 * and writes are form-encoded POSTs. Each Observable sends its request only when subscribed, and
 * it needs ApiClient.call or data to get the io threading and the success check.
 */
package com.seltaza.zhaofang.data.api;

import com.seltaza.zhaofang.model.AgentModel;
import com.seltaza.zhaofang.model.VersionBean;
import com.seltaza.zhaofang.model.UserWalletModel;
import com.seltaza.zhaofang.model.ReportRewardModel;
import com.seltaza.zhaofang.model.BalanceModel;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.ExpertVillageModel;
import com.seltaza.zhaofang.model.EntrustAgentModel;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.ApartmentListModel;
import com.seltaza.zhaofang.model.ApartmentModel;
import com.seltaza.zhaofang.model.AssessmentBuildModel;
import com.seltaza.zhaofang.model.BuildTrendModel;
import com.seltaza.zhaofang.model.CityPriceModel;
import com.seltaza.zhaofang.model.EvaluateModel;
import com.seltaza.zhaofang.model.CallCarStatusModel;
import com.seltaza.zhaofang.model.CallTypeModel;
import com.seltaza.zhaofang.model.CouponModel;
import com.seltaza.zhaofang.model.HolidayBuildDetailModel;
import com.seltaza.zhaofang.model.EggResultModel;
import com.seltaza.zhaofang.model.HouseFollowModel;
import com.seltaza.zhaofang.model.PhotoIdArrayModel;
import com.seltaza.zhaofang.model.PushAgentModel;
import com.seltaza.zhaofang.model.RecentConsultItemModel;
import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.model.HousePriceForCityModel;
import com.seltaza.zhaofang.model.IndexMenuModel;
import com.seltaza.zhaofang.model.NewHouseDetailModel;
import com.seltaza.zhaofang.model.NewHouseFilterModel;
import com.seltaza.zhaofang.model.NewHouseListModel;
import com.seltaza.zhaofang.model.PoiModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.SearchBuildModel;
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

    /**
     * Takes no parameters and gives the whole list in one payload; CommonRepository caches it, and
     * its first entry becomes the default city.
     */
    @GET("city/list")
    Observable<ResultDataWithInfoModel<List<CityModel>>> getCityList();

    /**
     * A null cityId leaves the parameter out of the query, which is what CommonRepository sends
     * before any city is saved.
     */
    @GET("index/menu")
    Observable<ResultDataWithInfoModel<IndexMenuModel>> getIndexMenu(@Query("cityId") String cityId);

    /**
     * Each map entry becomes one query pair. Retrofit rejects a null key or value, so unset
     * filters must be left out of the map rather than mapped to null.
     */
    @GET("newhouse/list")
    Observable<ResultDataWithInfoModel<NewHouseListModel>> getNewHouseList(@QueryMap Map<String, String> params);

    /**
     * Same map rules as getNewHouseList; the payload type is also the one getCollectHouseList
     * answers with.
     */
    @GET("house/list")
    Observable<ResultDataWithInfoModel<HouseListModel>> getHouseList(@QueryMap Map<String, String> params);

    /**
     * The type field is passed through as given; with an Object payload, only the envelope's code
     * and info carry the result.
     */
    @FormUrlEncoded
    @POST("user/sendCode")
    Observable<ResultDataWithInfoModel<Object>> sendCode(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * Answers with a UserModel rather than Object. Any null argument is left out of the form.
     */
    @FormUrlEncoded
    @POST("user/changeMobile")
    Observable<ResultDataWithInfoModel<UserModel>> changeMobile(@Field("mobile") String mobile, @Field("authCode") String authCode,
                                                                @Field("userId") String userId, @Field("type") String type);

    /**
     * EntrustResultRepository wraps this through ApiClient.call, keeping the envelope around its
     * untyped payload.
     */
    @FormUrlEncoded
    @POST("coupon/gift")
    Observable<ResultDataWithInfoModel<Object>> giftCoupon(@Field("userId") String userId, @Field("type") String type,
                                                          @Field("cityId") String cityId);

    /**
     * CommonRepository passes the current city's id, or null to drop cityId when none is saved;
     * caseType and keyword go as given.
     */
    @GET("search/build")
    Observable<ResultDataWithInfoModel<List<SearchBuildModel>>> searchBuild(@Query("cityId") String cityId, @Query("caseType") String caseType,
                                                                          @Query("keyword") String keyword);

    /**
     * The payload is a boxed Integer, so a missing data field arrives as null after
     * ApiClient.data, and unboxing it into an int unchecked would throw.
     */
    @GET("coupon/amount")
    Observable<ResultDataWithInfoModel<Integer>> getDiscountMoney(@Query("userId") String userId, @Query("type") String type,
                                                                  @Query("cityId") String cityId);
    // account
    @FormUrlEncoded
    @POST("user/login")
    Observable<ResultDataWithInfoModel<UserModel>> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * A null invitationCode, or any other null argument, leaves that field out of the body instead
     * of sending an empty value.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<ResultDataWithInfoModel<UserModel>> register(@Field("userName") String userName, @Field("sex") String sex,
                                                            @Field("mobile") String mobile, @Field("authCode") String authCode,
                                                            @Field("password") String password, @Field("invitationCode") String invitationCode);

    /**
     * The account is named by mobile and authCode alone; no userId is sent.
     */
    @FormUrlEncoded
    @POST("user/resetPassword")
    Observable<ResultDataWithInfoModel<Object>> resetPassword(@Field("mobile") String mobile, @Field("authCode") String authCode,
                                                              @Field("password") String password);

    /**
     * Sends the platform and openId pair with the profile name and headImg, and answers with a
     * UserModel like login and register.
     */
    @FormUrlEncoded
    @POST("user/thirdLogin")
    Observable<ResultDataWithInfoModel<UserModel>> thirdLogin(@Field("platform") String platform, @Field("openId") String openId,
                                                              @Field("userName") String userName, @Field("headImg") String headImg);

    /**
     * Sends the userId together with mobile, authCode and the profile fields; each null one is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("user/completeInfo")
    Observable<ResultDataWithInfoModel<UserModel>> completeInfo(@Field("userId") String userId, @Field("userName") String userName,
                                                                @Field("mobile") String mobile, @Field("authCode") String authCode,
                                                                @Field("headImg") String headImg);
    // house
    @GET("house/expertVillage")
    Observable<ResultDataWithInfoModel<ExpertVillageModel>> getExpertVillageList(@Query("cityId") String cityId, @Query("buildId") String buildId);

    /**
     * The agent is looked up by archiveId, the same key that getCallType and likeHouse send.
     */
    @GET("agent/detail")
    Observable<ResultDataWithInfoModel<AgentModel>> getAgentDetail(@Query("archiveId") String archiveId);

    /**
     * The collect flag is a String sent as given. Unlike collectApartment, this call gives back no
     * typed state.
     */
    @FormUrlEncoded
    @POST("house/collect")
    Observable<ResultDataWithInfoModel<Object>> collectHouse(@Field("userId") String userId, @Field("houseId") String houseId,
                                                            @Field("collect") String collect);

    /**
     * Takes a query map like getHouseList and answers with the same HouseListModel, so both parse
     * alike.
     */
    @GET("house/collectList")
    Observable<ResultDataWithInfoModel<HouseListModel>> getCollectHouseList(@QueryMap Map<String, String> params);

    /**
     * Shares its name with the call/record method further down. Java picks this one for a single
     * Map argument and the other for seven Strings, and the two reach different paths.
     */
    @FormUrlEncoded
    @POST("house/updateCallInfo")
    Observable<ResultDataWithInfoModel<Object>> updateCallInfo(@FieldMap Map<String, String> params);

    /**
     * Every map entry is form-encoded into the body, and Retrofit rejects a null key or value.
     */
    @FormUrlEncoded
    @POST("house/entrustExpert")
    Observable<ResultDataWithInfoModel<Object>> entrustExpert(@FieldMap Map<String, String> params);

    /**
     * The page goes out as the pageNum query parameter, although the Java parameter is named page.
     * It is a String, so callers format the number themselves.
     */
    @GET("account/balance")
    Observable<ResultDataWithInfoModel<BalanceModel>> getBalance(@Query("userId") String userId, @Query("pageNum") String page,
                                                                 @Query("type") String type);

    /**
     * Paged the same way as getBalance, by a String pageNum.
     */
    @GET("account/complaintToward")
    Observable<ResultDataWithInfoModel<ReportRewardModel>> getComplaintTowardList(@Query("userId") String userId,
                                                                                  @Query("pageNum") String page);

    /**
     * Only the userId is sent.
     */
    @GET("account/wallet")
    Observable<ResultDataWithInfoModel<UserWalletModel>> getWallet(@Query("userId") String userId);

    /**
     * Sends nothing but the userId, so no amount is chosen on this side; the outcome shows only in
     * the envelope's code.
     */
    @FormUrlEncoded
    @POST("account/withdraw")
    Observable<ResultDataWithInfoModel<Object>> withdraw(@Field("userId") String userId);

    /**
     * No parameters; the payload is a VersionBean.
     */
    @GET("app/version")
    Observable<ResultDataWithInfoModel<VersionBean>> getVersion();

    /**
     * A null userName, sex or birthday leaves that field out of the form entirely.
     */
    @FormUrlEncoded
    @POST("user/updateInfo")
    Observable<ResultDataWithInfoModel<UserModel>> updateUserInfo(@Field("userId") String userId, @Field("userName") String userName,
                                                                  @Field("sex") String sex, @Field("birthday") String birthday);

    /**
     * Sends only the userId; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("user/cancel")
    Observable<ResultDataWithInfoModel<Object>> cancelAccount(@Field("userId") String userId);
    // entrust
    @GET("entrust/builds")
    Observable<ResultDataWithInfoModel<HousePriceForCityModel>> getEntrustBuilds(@Query("cityId") String cityId, @Query("keyword") String keyword);

    /**
     * EntrustResultRepository builds this map from a ReleaseBean and extra fields, then sets
     * userId and cityId last so they win over any extra entry of the same name.
     */
    @FormUrlEncoded
    @POST("entrust/release")
    Observable<ResultDataWithInfoModel<HouseDetailsModel>> releaseEntrust(@FieldMap Map<String, String> params);

    /**
     * Unlike the paged lists here, it takes no page number, and the payload is the whole list.
     */
    @GET("entrust/list")
    Observable<ResultDataWithInfoModel<List<HouseDetailsModel>>> getEntrustList(@Query("userId") String userId);

    /**
     * Built like the releaseEntrust map, but with vipCaseId in place of cityId.
     */
    @FormUrlEncoded
    @POST("entrust/modify")
    Observable<ResultDataWithInfoModel<HouseDetailsModel>> modifyEntrust(@FieldMap Map<String, String> params);

    /**
     * The payload is a plain String, which EntrustResultRepository unwraps with ApiClient.data.
     */
    @FormUrlEncoded
    @POST("entrust/payOrder")
    Observable<ResultDataWithInfoModel<String>> getPayOrder(@Field("userId") String userId, @Field("vipCaseId") String vipCaseId);

    /**
     * resultStatus is passed through unchanged as a form field; whether it counts as paid is
     * decided by the back end and shows only in the envelope's code.
     */
    @FormUrlEncoded
    @POST("entrust/payResult")
    Observable<ResultDataWithInfoModel<HouseDetailsModel>> payResult(@Field("userId") String userId, @Field("vipCaseId") String vipCaseId,
                                                                     @Field("resultStatus") String resultStatus);

    /**
     * Needs mobile and authCode alongside the case ids, and answers with the same
     * HouseDetailsModel as payResult.
     */
    @FormUrlEncoded
    @POST("entrust/skipPay")
    Observable<ResultDataWithInfoModel<HouseDetailsModel>> skipPay(@Field("userId") String userId, @Field("vipCaseId") String vipCaseId,
                                                                   @Field("mobile") String mobile, @Field("authCode") String authCode);

    /**
     * recommend is a String flag sent as given, and a null mobile is left out of the form.
     */
    @FormUrlEncoded
    @POST("entrust/appoint")
    Observable<ResultDataWithInfoModel<EntrustAgentModel>> appointAgent(@Field("userId") String userId, @Field("vipCaseId") String vipCaseId,
                                                                        @Field("mobile") String mobile, @Field("recommend") String recommend);
    // apartment
    @GET("apartment/list")
    Observable<ResultDataWithInfoModel<ApartmentListModel>> getApartmentList(@QueryMap Map<String, String> params);

    /**
     * The payload is a list of plain strings rather than models.
     */
    @GET("apartment/suggest")
    Observable<ResultDataWithInfoModel<List<String>>> getApartmentSuggest(@Query("cityId") String cityId, @Query("keyword") String keyword);

    /**
     * A null userId is dropped from the query, so the detail can be fetched without a user.
     */
    @GET("apartment/detail")
    Observable<ResultDataWithInfoModel<ApartmentModel>> getApartmentDetail(@Query("apartmentId") String apartmentId, @Query("userId") String userId);

    /**
     * Unlike collectHouse, it sends no flag; the Integer payload carries the resulting state.
     */
    @FormUrlEncoded
    @POST("apartment/collect")
    Observable<ResultDataWithInfoModel<Integer>> collectApartment(@Field("apartmentId") String apartmentId, @Field("userId") String userId);

    /**
     * Untyped payload, so ApartmentRepository uses ApiClient.call and hands on the envelope.
     */
    @FormUrlEncoded
    @POST("apartment/subscribe")
    Observable<ResultDataWithInfoModel<Object>> subscribeApartment(@Field("apartmentId") String apartmentId, @Field("userId") String userId);

    /**
     * Gives full ApartmentModel entries for the user, with no paging parameter.
     */
    @GET("apartment/subscribes")
    Observable<ResultDataWithInfoModel<List<ApartmentModel>>> getSubscribeApartments(@Query("userId") String userId);

    @GET("assessment/cityPrice")
    Observable<ResultDataWithInfoModel<CityPriceModel>> getCityPrice(@Query("cityId") String cityId);

    /**
     * Gives the whole list for the city; there is no keyword or page parameter.
     */
    @GET("assessment/builds")
    Observable<ResultDataWithInfoModel<List<AssessmentBuildModel>>> getAssessmentBuilds(@Query("cityId") String cityId);

    /**
     * AssessmentRepository passes the caller's map through untouched, so its keys must match the
     * back end's names exactly.
     */
    @FormUrlEncoded
    @POST("assessment/evaluate")
    Observable<ResultDataWithInfoModel<EvaluateModel>> evaluate(@FieldMap Map<String, String> params);

    @GET("assessment/buildTrend")
    Observable<ResultDataWithInfoModel<BuildTrendModel>> getBuildTrend(@Query("buildId") String buildId);
    // newhouse
    @GET("newhouse/filters")
    Observable<ResultDataWithInfoModel<NewHouseFilterModel>> getNewHouseFilters(@Query("cityId") String cityId);

    /**
     * As in getApartmentDetail, a null userId is left out of the query.
     */
    @GET("newhouse/detail")
    Observable<ResultDataWithInfoModel<NewHouseDetailModel>> getNewHouseDetail(@Query("buildId") String buildId, @Query("userId") String userId);

    /**
     * Answers with a whole NewHouseDetailModel rather than a flag.
     */
    @FormUrlEncoded
    @POST("newhouse/collect")
    Observable<ResultDataWithInfoModel<NewHouseDetailModel>> collectNewHouse(@Field("buildId") String buildId, @Field("userId") String userId);

    /**
     * Takes the same buildId and userId pair as getNewHouseDetail, under a nested path.
     */
    @GET("newhouse/holiday/detail")
    Observable<ResultDataWithInfoModel<HolidayBuildDetailModel>> getHolidayHouseDetail(@Query("buildId") String buildId, @Query("userId") String userId);

    /**
     * Paged by a String pageNum; rebateType is sent as given.
     */
    @GET("newhouse/coupon/houses")
    Observable<ResultDataWithInfoModel<CouponModel>> getCouponHouses(@Query("cityId") String cityId, @Query("rebateType") String rebateType,
                                                                     @Query("pageNum") String pageNum);

    @GET("newhouse/coupon/info")
    Observable<ResultDataWithInfoModel<CouponModel>> getCouponInfo(@Query("cityId") String cityId);

    /**
     * Answers with a CouponModel, the same type that getCouponInfo and couponPaid return.
     */
    @FormUrlEncoded
    @POST("newhouse/coupon/order")
    Observable<ResultDataWithInfoModel<CouponModel>> createCouponOrder(@Field("userId") String userId, @Field("cityId") String cityId);

    /**
     * Keyed by orderId rather than by the user; resultStatus is passed through.
     */
    @FormUrlEncoded
    @POST("newhouse/coupon/paid")
    Observable<ResultDataWithInfoModel<CouponModel>> couponPaid(@Field("orderId") String orderId, @Field("resultStatus") String resultStatus);

    /**
     * The coordinates are doubles, which Retrofit writes as their Java text: 39.9 stays 39.9, but
     * 0.0001 becomes 1.0E-4.
     */
    @FormUrlEncoded
    @POST("newhouse/car/reserve")
    Observable<ResultDataWithInfoModel<CallCarStatusModel>> reserveCar(@Field("userId") String userId, @Field("buildId") String buildId,
                                                                       @Field("startName") String startName, @Field("startLat") double startLat,
                                                                       @Field("startLng") double startLng);

    /**
     * Same shape as couponPaid, an orderId and a resultStatus, under the car path.
     */
    @FormUrlEncoded
    @POST("newhouse/car/paid")
    Observable<ResultDataWithInfoModel<CallCarStatusModel>> carPaid(@Field("orderId") String orderId, @Field("resultStatus") String resultStatus);

    /**
     * Paged by a String pageNum, like getCouponHouses.
     */
    @GET("newhouse/car/list")
    Observable<ResultDataWithInfoModel<List<CallCarStatusModel>>> getRideList(@Query("userId") String userId, @Query("pageNum") String pageNum);

    /**
     * Seven explicit fields to call/record; passing null for any id leaves it out of the form.
     */
    @FormUrlEncoded
    @POST("call/record")
    Observable<ResultDataWithInfoModel<Object>> updateCallInfo(@Field("type") String type, @Field("buildId") String buildId,
                                                              @Field("cityId") String cityId, @Field("caseId") String caseId,
                                                              @Field("phone") String phone, @Field("callType") String callType,
                                                              @Field("userId") String userId);

    /**
     * Five query parameters, each dropped when null.
     */
    @GET("call/type")
    Observable<ResultDataWithInfoModel<CallTypeModel>> getCallType(@Query("type") String type, @Query("source") String source,
                                                                  @Query("caseId") String caseId, @Query("caseType") String caseType,
                                                                  @Query("archiveId") String archiveId);

    /**
     * lat and lng go into the query as their toString text.
     */
    @GET("map/poi/around")
    Observable<ResultDataWithInfoModel<List<PoiModel>>> getPoiAround(@Query("lat") double lat, @Query("lng") double lng);

    @GET("map/poi/search")
    Observable<ResultDataWithInfoModel<List<PoiModel>>> searchPoi(@Query("cityId") String cityId, @Query("keyword") String keyword);

    /**
     * The order is start lat, start lng, end lat, end lng. A swap of lat with lng still compiles,
     * so callers must keep this order.
     */
    @GET("newhouse/car/route")
    Observable<ResultDataWithInfoModel<CallCarStatusModel>> getCarRoute(@Query("startLat") double startLat, @Query("startLng") double startLng,
                                                                        @Query("endLat") double endLat, @Query("endLng") double endLng);

    /**
     * orderId comes first, then the start and end points, each in the same lat-then-lng order as
     * getCarRoute.
     */
    @FormUrlEncoded
    @POST("newhouse/car/call")
    Observable<ResultDataWithInfoModel<CallCarStatusModel>> callCar(@Field("orderId") String orderId, @Field("userId") String userId,
                                                                    @Field("startName") String startName, @Field("startLat") double startLat,
                                                                    @Field("startLng") double startLng, @Field("endName") String endName,
                                                                    @Field("endLat") double endLat, @Field("endLng") double endLng);

    /**
     * Keyed by orderId alone.
     */
    @GET("newhouse/car/track")
    Observable<ResultDataWithInfoModel<CallCarStatusModel>> getCarTrack(@Query("orderId") String orderId);
    // follow
    @GET("entrust/follow")
    Observable<ResultDataWithInfoModel<HouseFollowModel>> getHouseFollow(@Query("userId") String userId, @Query("entrustId") String entrustId);

    /**
     * Sends mobile and authCode with no password, and answers with a UserModel like login.
     */
    @FormUrlEncoded
    @POST("houseManager/login")
    Observable<ResultDataWithInfoModel<UserModel>> houseManagerLogin(@Field("mobile") String mobile, @Field("authCode") String authCode);

    /**
     * Keyed by the userId and entrustId pair, as getHouseFollow and hitEgg are.
     */
    @FormUrlEncoded
    @POST("entrust/push")
    Observable<ResultDataWithInfoModel<PushAgentModel>> pushAgents(@Field("userId") String userId, @Field("entrustId") String entrustId);

    /**
     * egg is an int and is written into the form as its decimal text.
     */
    @FormUrlEncoded
    @POST("entrust/hitEgg")
    Observable<ResultDataWithInfoModel<EggResultModel>> hitEgg(@Field("userId") String userId, @Field("entrustId") String entrustId,
                                                              @Field("egg") int egg);

    @GET("consult/recent")
    Observable<ResultDataWithInfoModel<List<RecentConsultItemModel>>> getRecentConsult(@Query("userId") String userId);

    /**
     * The untyped payload leaves the envelope's code as the only result.
     */
    @FormUrlEncoded
    @POST("agent/verifyPhone")
    Observable<ResultDataWithInfoModel<Object>> verifyAgentPhone(@Field("userId") String userId, @Field("mobile") String mobile,
                                                                @Field("authCode") String authCode);

    /**
     * Answers with a HouseDetailsModel, the type the entrust calls return.
     */
    @GET("lease/detail")
    Observable<ResultDataWithInfoModel<HouseDetailsModel>> getVipLeaseInfo(@Query("userId") String userId, @Query("vipCaseId") String vipCaseId);

    /**
     * The photo travels as one string field in the form body, not as a multipart part.
     */
    @FormUrlEncoded
    @POST("lease/uploadPhoto")
    Observable<ResultDataWithInfoModel<PhotoIdArrayModel>> uploadLeasePhoto(@Field("userId") String userId, @Field("photo") String photoBase64);

    /**
     * Answers with a PhotoIdArrayModel, the same type uploadLeasePhoto returns.
     */
    @FormUrlEncoded
    @POST("lease/update")
    Observable<ResultDataWithInfoModel<PhotoIdArrayModel>> updateVipLeaseInfo(@FieldMap Map<String, String> fields);

    /**
     * Needs a cityId besides the userId and photoId.
     */
    @FormUrlEncoded
    @POST("lease/deletePhoto")
    Observable<ResultDataWithInfoModel<Object>> deleteLeasePhoto(@Field("userId") String userId, @Field("cityId") String cityId,
                                                               @Field("photoId") String photoId);

    // house: the free call and what the user thought of the house
    @GET("house/freeCallCount")
    Observable<ResultDataWithInfoModel<Integer>> getFreeCallCount(@Query("userId") String userId);

    /**
     * type is sent as given; archiveId is the same key that getAgentDetail and getCallType take.
     */
    @FormUrlEncoded
    @POST("house/likeHouse")
    Observable<ResultDataWithInfoModel<Object>> likeHouse(@Field("userId") String userId, @Field("archiveId") String archiveId,
                                                          @Field("type") String type);
}
