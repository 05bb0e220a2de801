/*
 * Wraps the back-end calls for second-hand and rented houses: lists, favourites, agents, community
 * experts and call records. Each method passes its arguments to ApiClient's service. Reads unwrap
 * to the model through ApiClient.data, while actions return the whole envelope through
 * ApiClient.call so that the caller can show its info. getHouseList is the one method that reads
 * other state: it takes the signed-in user from PersonalRepository so that favourites can be
 * marked in the list.
 */
package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.AgentModel;
import com.seltaza.zhaofang.model.ExpertVillageModel;
import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;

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

    /**
     * A page of houses, the signed-in user's favourites marked; params: cityId, caseType ("1" for sale), pageNum,
     * pageSize and the filters.
     */
    public Observable<HouseListModel> getHouseList(Map<String, String> params) {
        // Reads the stored user on every call, so signing in or out takes effect on the next page.
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        if (user != null) {
            // Writes into the caller's own map, so the map still holds userId afterwards. When
            // nobody is signed in, no userId key is added.
            params.put("userId", user.getUserId());
        }
        return ApiClient.data(ApiClient.getService().getHouseList(params));
    }

    /** The experts of the community (building) buildId of the city. */
    public Observable<ExpertVillageModel> getExpertVillageList(String cityId, String buildId) {
        return ApiClient.data(ApiClient.getService().getExpertVillageList(cityId, buildId));
    }

    /** An agent's card. */
    public Observable<AgentModel> getAgentDetail(String archiveId) {
        return ApiClient.data(ApiClient.getService().getAgentDetail(archiveId));
    }

    /** Adds the house to the user's favourites (collect true) or removes it; the envelope's info says which. */
    public Observable<ResultDataWithInfoModel<Object>> collectHouse(String userId, String houseId, boolean collect) {
        // The boolean becomes the string the service takes: true sends "1", false sends "0".
        return ApiClient.call(ApiClient.getService().collectHouse(userId, houseId, collect ? "1" : "0"));
    }

    /** A page of the user's favourite houses; params: userId, caseType, pageNum, pageSize. */
    public Observable<HouseListModel> getCollectHouseList(Map<String, String> params) {
        return ApiClient.data(ApiClient.getService().getCollectHouseList(params));
    }

    /** Records a call to an agent; params: archiveId, userId, cityId, callSource, caseType. */
    public Observable<ResultDataWithInfoModel<Object>> updateCallInfo(Map<String, String> params) {
        // This overload sends a free-form parameter map. The seven-argument overload further down
        // names its fields.
        return ApiClient.call(ApiClient.getService().updateCallInfo(params));
    }

    /** Entrusts the user's house of the community to its expert; params: userId, archiveId, buildId, caseType. */
    public Observable<ResultDataWithInfoModel<Object>> entrustExpert(Map<String, String> params) {
        return ApiClient.call(ApiClient.getService().entrustExpert(params));
    }

    /**
     * Records a call the user makes.
     *
     * @param type     where the call starts ("6" the ride's consultant page)
     * @param callType "1" a phone call
     */
    public Observable<ResultDataWithInfoModel<Object>> updateCallInfo(String type, String buildId, String cityId, String caseId,
                                                                      String phone, String callType, String userId) {
        // All seven values go to the service unchanged. The meanings of type and callType are only
        // those the doc lists.
        return ApiClient.call(ApiClient.getService().updateCallInfo(type, buildId, cityId, caseId, phone, callType, userId));
    }

    /** How many free calls the user has left. */
    public Observable<Integer> getFreeCallCount(String userId) {
        // Unwrapped to the bare count.
        return ApiClient.data(ApiClient.getService().getFreeCallCount(userId));
    }

    /** Tells whether the user liked the house of the agent called ("1" yes, "0" no). */
    public Observable<ResultDataWithInfoModel<Object>> likeHouse(String userId, String archiveId, String type) {
        // type is passed as given, with no check that it is "1" or "0".
        return ApiClient.call(ApiClient.getService().likeHouse(userId, archiveId, type));
    }
}
