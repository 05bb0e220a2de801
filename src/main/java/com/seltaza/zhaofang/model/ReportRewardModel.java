/*
 * Holds one page of report rows plus the reward sum; total counts the reports and may differ from
 * the page's list size.
 */
package com.seltaza.zhaofang.model;

import java.io.Serializable;
import java.util.List;

/** A page of the user's reports of false listings and the rewards they earned, with the rewards' sum. */
public class ReportRewardModel implements Serializable {
    /** yuan */
    private String rewardTotal;
    private int total;
    private List<ReportRewardListModel> list;

    public String getRewardTotal() {
        return rewardTotal;
    }

    public int getTotal() {
        return total;
    }

    public List<ReportRewardListModel> getList() {
        return list;
    }
}
