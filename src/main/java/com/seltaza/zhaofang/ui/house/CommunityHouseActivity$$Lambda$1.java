/*
 * Click listener that holds an activity and an archive id, and on each click passes both and the
 * clicked view to CommunityHouseActivity._lambda$itemClick$0. It wraps that call in
 * NBSEventTraceEngine enter and exit calls.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class CommunityHouseActivity$$Lambda$1 implements View.OnClickListener {
    private final CommunityHouseActivity activity;
    private final String archiveId;

    private CommunityHouseActivity$$Lambda$1(CommunityHouseActivity communityHouseActivity, String archiveId) {
        this.activity = communityHouseActivity;
        this.archiveId = archiveId;
    }

    /**
     * The constructor is private, so this static factory is the only way to get an instance. Each
     * call returns a new listener.
     */
    public static View.OnClickListener lambdaFactory$(CommunityHouseActivity communityHouseActivity, String archiveId) {
        return new CommunityHouseActivity$$Lambda$1(communityHouseActivity, archiveId);
    }

    @Override
    public void onClick(View view) {
        // Enter and exit bracket the forwarded call, so the trace engine records the click around
        // the activity's handler.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        CommunityHouseActivity._lambda$itemClick$0(this.activity, this.archiveId, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
