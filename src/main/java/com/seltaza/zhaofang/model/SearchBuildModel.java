/*
 * Holds one building from a search result: its id, name and region name as strings.
 */
package com.seltaza.zhaofang.model;

/** A building (community or new-house project) that a search found. */
public class SearchBuildModel {
    /**
     * The id to send back when the building is chosen; buildName is only for display.
     */
    private String buildId;
    private String buildName;
    private String regionName;

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getRegionName() {
        return regionName;
    }
}
