/*
 * Click listener that carries an activity and an archive id and, on each click, hands both plus
 * the clicked view to HouseListActivity._lambda$itemClick$0.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class HouseListActivity$$Lambda$1 implements View.OnClickListener {
    private final HouseListActivity activity;
    private final String archiveId;

    private HouseListActivity$$Lambda$1(HouseListActivity houseListActivity, String archiveId) {
        this.activity = houseListActivity;
        this.archiveId = archiveId;
    }

    public static View.OnClickListener lambdaFactory$(HouseListActivity houseListActivity, String archiveId) {
        return new HouseListActivity$$Lambda$1(houseListActivity, archiveId);
    }

    @Override
    public void onClick(View view) {
        // The NBSEventTraceEngine enter call and the exit call after the handler enclose the
        // forwarded work, so keep the exit after it.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        HouseListActivity._lambda$itemClick$0(this.activity, this.archiveId, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
