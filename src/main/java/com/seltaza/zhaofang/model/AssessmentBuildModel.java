/*
 * Identifies a building that can be valued, by id, name and region, as read-only values.
 */
package com.seltaza.zhaofang.model;

/** A building that can be valued. */
public class AssessmentBuildModel {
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
