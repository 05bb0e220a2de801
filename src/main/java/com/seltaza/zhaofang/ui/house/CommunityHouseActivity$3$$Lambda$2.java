/*
 * Click listener that holds the expert subscriber and a CommunityExpert. A click goes to
 * CommunityHouseActivity$3._lambda$onNext$1, which asks the activity to show its agent message
 * type choice dialog, with trace engine enter and exit calls around it.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import com.seltaza.zhaofang.model.HouseListModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class CommunityHouseActivity$3$$Lambda$2 implements View.OnClickListener {
    private final CommunityHouseActivity$3 subscriber;
    private final HouseListModel.CommunityExpert expert;

    private CommunityHouseActivity$3$$Lambda$2(CommunityHouseActivity$3 subscriber, HouseListModel.CommunityExpert communityExpert) {
        this.subscriber = subscriber;
        this.expert = communityExpert;
    }

    /**
     * onNext calls this to build the listener for the single-expert header's tv_call view. Each
     * call creates a new instance.
     */
    public static View.OnClickListener lambdaFactory$(CommunityHouseActivity$3 subscriber,
            HouseListModel.CommunityExpert communityExpert) {
        return new CommunityHouseActivity$3$$Lambda$2(subscriber, communityExpert);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        CommunityHouseActivity$3._lambda$onNext$1(this.subscriber, this.expert, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
