/*
 * Asks the back end, through ApiClient's service, how a consultant or agent can be called, and
 * hands back the unwrapped CallTypeModel. Its only state is the lazily made single instance.
 */
package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.CallTypeModel;

import rx.Observable;

/** The app's functions that are no house's: how a consultant or agent can be called. */
public class FunctionRepository {

    private static FunctionRepository sInstance;

    public static synchronized FunctionRepository getInstance() {
        if (sInstance == null) {
            sInstance = new FunctionRepository();
        }
        return sInstance;
    }

    /** The ways the archive (a consultant's or agent's id) can be called. */
    public Observable<CallTypeModel> getCallType(String type, String source, String caseId, String caseType, String archiveId) {
        // All five arguments go to the service as given; none is checked or defaulted here.
        return ApiClient.data(ApiClient.getService().getCallType(type, source, caseId, caseType, archiveId));
    }
}
