/*
 * Click listener that keeps the expert subscriber and one BuildBiddInfoVOListBean. On a click it
 * calls CommunityHouseActivity$3._lambda$onNext$0 with both and the view, between the
 * NBSEventTraceEngine enter and exit calls. That handler starts the agent detail screen for the
 * bean's owner archive id.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import com.seltaza.zhaofang.model.ExpertVillageModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class CommunityHouseActivity$3$$Lambda$1 implements View.OnClickListener {
    private final CommunityHouseActivity$3 subscriber;
    private final ExpertVillageModel.BuildBiddInfoVOListBean bean;

    private CommunityHouseActivity$3$$Lambda$1(CommunityHouseActivity$3 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean) {
        this.subscriber = subscriber;
        this.bean = buildBiddInfoVOListBean;
    }

    /**
     * The constructor is private, so instances come only from this factory. onNext uses it for the
     * head image of the single-expert header.
     */
    public static View.OnClickListener lambdaFactory$(CommunityHouseActivity$3 subscriber,
            ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean) {
        return new CommunityHouseActivity$3$$Lambda$1(subscriber, buildBiddInfoVOListBean);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        CommunityHouseActivity$3._lambda$onNext$0(this.subscriber, this.bean, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
