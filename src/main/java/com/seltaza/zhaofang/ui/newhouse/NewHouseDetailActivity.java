package com.seltaza.zhaofang.ui.newhouse;

import android.content.Context;
import android.content.Intent;

import com.seltaza.zhaofang.ui.BaseActivity;

/** A new house's detail (its own issue completes it). */
public class NewHouseDetailActivity extends BaseActivity {

    public static Intent callToDetail(Context context, String buildId, String caseId, String plateformType) {
        return new Intent(context, NewHouseDetailActivity.class)
                .putExtra("buildId", buildId)
                .putExtra("caseId", caseId)
                .putExtra("plateformType", plateformType);
    }
}
