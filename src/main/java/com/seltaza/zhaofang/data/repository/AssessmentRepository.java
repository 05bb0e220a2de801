/*
 * Singleton pass-through to the valuation endpoints. Every method unwraps the payload with
 * ApiClient.data, so subscribers see models on the main thread and refusals as an ApiException.
 */
package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.AssessmentBuildModel;
import com.seltaza.zhaofang.model.BuildTrendModel;
import com.seltaza.zhaofang.model.CityPriceModel;
import com.seltaza.zhaofang.model.EvaluateModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

/** House valuation: the city's prices, the buildings, a valuation and a building's price trend. */
public class AssessmentRepository {

    private static AssessmentRepository sInstance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AssessmentRepository getInstance() {
        if (sInstance == null) {
            sInstance = new AssessmentRepository();
        }
        return sInstance;
    }

    public Observable<CityPriceModel> getCityPrice(String cityId) {
        return ApiClient.data(ApiClient.getService().getCityPrice(cityId));
    }

    public Observable<List<AssessmentBuildModel>> getBuilds(String cityId) {
        return ApiClient.data(ApiClient.getService().getAssessmentBuilds(cityId));
    }

    /** Values the house: buildId, useage, area, houseType, direction, floor. */
    public Observable<EvaluateModel> evaluate(Map<String, String> params) {
        // The map is posted as form fields untouched; no keys are added here, so the caller
        // supplies every one the back end needs.
        return ApiClient.data(ApiClient.getService().evaluate(params));
    }

    public Observable<BuildTrendModel> getBuildTrend(String buildId) {
        return ApiClient.data(ApiClient.getService().getBuildTrend(buildId));
    }
}
