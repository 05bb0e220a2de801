/*
 * Wraps the back-end calls made after an entrust is released, each passing its arguments straight
 * to ApiClient's service and changing nothing on the way. Calls whose callers need only the
 * payload go through ApiClient.data, whose return type is the bare model. hitEgg and
 * verifyAgentPhone go through ApiClient.call, so their callers get the whole
 * ResultDataWithInfoModel envelope, info included. The only state is the single instance, made
 * lazily.
 */
package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.EggResultModel;
import com.seltaza.zhaofang.model.HouseFollowModel;
import com.seltaza.zhaofang.model.PushAgentModel;
import com.seltaza.zhaofang.model.RecentConsultItemModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;

import java.util.List;

import rx.Observable;

/** After an entrust is released: its follow-up, the push to agents and its egg game, consultations, agents' phones. */
public class FollowRepository {

    private static FollowRepository sInstance;

    /**
     * Synchronized, so two threads asking at once cannot each build an instance.
     */
    public static synchronized FollowRepository getInstance() {
        if (sInstance == null) {
            sInstance = new FollowRepository();
        }
        return sInstance;
    }

    /** The user's entrusted house (the latest when entrustId is null) and its follow records. */
    public Observable<HouseFollowModel> getHouseFollow(String userId, String entrustId) {
        return ApiClient.data(ApiClient.getService().getHouseFollow(userId, entrustId));
    }

    /** Pushes the entrust (the latest when entrustId is null) to agents who have not had it yet. */
    public Observable<PushAgentModel> pushAgents(String userId, String entrustId) {
        return ApiClient.data(ApiClient.getService().pushAgents(userId, entrustId));
    }

    /** Hits golden egg number egg (0 to 2) with one of the entrust's tries. */
    public Observable<ResultDataWithInfoModel<EggResultModel>> hitEgg(String userId, String entrustId, int egg) {
        // The whole envelope is returned so that the caller can read the info beside the
        // EggResultModel.
        return ApiClient.call(ApiClient.getService().hitEgg(userId, entrustId, egg));
    }

    /**
     * The user's recent consultations, unwrapped to the bare list.
     */
    public Observable<List<RecentConsultItemModel>> getRecentConsult(String userId) {
        return ApiClient.data(ApiClient.getService().getRecentConsult(userId));
    }

    /** Checks the code sent to the mobile and whether the mobile is an agent's. */
    public Observable<ResultDataWithInfoModel<Object>> verifyAgentPhone(String userId, String mobile, String authCode) {
        return ApiClient.call(ApiClient.getService().verifyAgentPhone(userId, mobile, authCode));
    }
}
