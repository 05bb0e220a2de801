/*
 * Holds one row of the report-reward list: the title, time, status and reward, all strings. It is
 * Serializable so rows can be passed between screens.
 */
package com.seltaza.zhaofang.model;

import java.io.Serializable;

/** A report: what was reported, when, its state and the reward (yuan). */
public class ReportRewardListModel implements Serializable {
    private String title;
    private String time;
    private String status;
    /**
     * A string, so it must be parsed before any sum. The page total comes ready in
     * ReportRewardModel.rewardTotal.
     */
    private String reward;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getReward() {
        return reward;
    }
}
