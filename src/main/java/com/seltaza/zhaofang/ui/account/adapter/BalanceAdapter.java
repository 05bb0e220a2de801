/*
 * Shows balance records by passing each ListBean's title, time and amount straight into the shared
 * row of AccountRecordAdapter.
 */
package com.seltaza.zhaofang.ui.account.adapter;

import android.content.Context;

import com.seltaza.zhaofang.model.BalanceModel;

/** The balance changes: what, when, and the amount. */
public class BalanceAdapter extends AccountRecordAdapter<BalanceModel.ListBean> {

    public BalanceAdapter(Context context) {
        super(context);
    }

    @Override
    String title(BalanceModel.ListBean item) {
        return item.getTitle();
    }

    @Override
    String time(BalanceModel.ListBean item) {
        return item.getTime();
    }

    @Override
    String amount(BalanceModel.ListBean item) {
        return item.getAmount();
    }
}
