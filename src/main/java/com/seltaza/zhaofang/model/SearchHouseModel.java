/*
 * Holds the search that the result page runs. The fields are final and have no getters, so they
 * are read only by reflection, as in JSON serialisation.
 */
package com.seltaza.zhaofang.model;

/** The search that the search-result page runs (sent to it as JSON). */
public class SearchHouseModel {
    private final String cityId;
    private final String caseType;
    /**
     * Any of these may be null; the constructor stores what it gets unchanged.
     */
    private final String houseId;
    private final String keyword;

    public SearchHouseModel(String cityId, String caseType, String houseId, String keyword) {
        this.cityId = cityId;
        this.caseType = caseType;
        this.houseId = houseId;
        this.keyword = keyword;
    }
}
