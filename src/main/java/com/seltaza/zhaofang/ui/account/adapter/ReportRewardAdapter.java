/*
 * Shows the user's report records in the shared account row, with the reward in the amount column.
 */
package com.seltaza.zhaofang.ui.account.adapter;

import android.content.Context;

import com.seltaza.zhaofang.model.ReportRewardListModel;

/** The user's reports: what, when and its state, and the reward. */
public class ReportRewardAdapter extends AccountRecordAdapter<ReportRewardListModel> {

    public ReportRewardAdapter(Context context) {
        super(context);
    }

    @Override
    String title(ReportRewardListModel item) {
        return item.getTitle();
    }

    @Override
    String time(ReportRewardListModel item) {
        // Time and status share one line, separated by two spaces.
        return item.getTime() + "  " + item.getStatus();
    }

    @Override
    String amount(ReportRewardListModel item) {
        return item.getReward();
    }
}
