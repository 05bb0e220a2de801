/*
 * Holds one appointed agent as read-only values: id, name, phone, department, grade, a float
 * rating and the integrity flag.
 */
package com.seltaza.zhaofang.model;

/** An agent an entrust is appointed to. */
public class EntrustAgentModel {
    private String agentId;
    private String agentName;
    private String mobile;
    private String deptName;
    private String grade;
    private float rating;
    /** "1" when the agent's integrity is certified. */
    private String integrity;

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getGrade() {
        return grade;
    }

    public float getRating() {
        return rating;
    }

    public String getIntegrity() {
        return integrity;
    }
}
