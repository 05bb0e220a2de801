/*
 * Click listener for entrustAgentText in the single-expert header. It forwards the CommunityExpert
 * from the house-list result to HouseListActivity$4$1._lambda$onNext$2, which passes it to
 * showReleaseDialog.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import com.seltaza.zhaofang.model.HouseListModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class HouseListActivity$4$1$$Lambda$3 implements View.OnClickListener {
    private final HouseListActivity$4$1 subscriber;
    /**
     * Comes from the outer house-list response, not from the expert-village response that built
     * the header, so the dialog receives the CommunityExpert of the house query.
     */
    private final HouseListModel.CommunityExpert communityExpert;

    private HouseListActivity$4$1$$Lambda$3(HouseListActivity$4$1 subscriber, HouseListModel.CommunityExpert communityExpert) {
        this.subscriber = subscriber;
        this.communityExpert = communityExpert;
    }

    public static View.OnClickListener lambdaFactory$(HouseListActivity$4$1 subscriber, HouseListModel.CommunityExpert communityExpert) {
        return new HouseListActivity$4$1$$Lambda$3(subscriber, communityExpert);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        HouseListActivity$4$1._lambda$onNext$2(this.subscriber, this.communityExpert, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
