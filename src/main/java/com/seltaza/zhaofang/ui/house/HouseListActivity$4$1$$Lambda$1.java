/*
 * Click listener for the single-expert header that captures the subscriber and the expert entry,
 * and forwards each click to HouseListActivity$4$1._lambda$onNext$0, which opens
 * AgentDetailActivity for that entry's owner archive id.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import com.seltaza.zhaofang.model.ExpertVillageModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class HouseListActivity$4$1$$Lambda$1 implements View.OnClickListener {
    private final HouseListActivity$4$1 subscriber;
    /**
     * The entry bound when the header was built; its archive id is read only when the header is
     * clicked.
     */
    private final ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean;

    private HouseListActivity$4$1$$Lambda$1(HouseListActivity$4$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean) {
        this.subscriber = subscriber;
        this.buildBiddInfoVOListBean = buildBiddInfoVOListBean;
    }

    public static View.OnClickListener lambdaFactory$(HouseListActivity$4$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean) {
        return new HouseListActivity$4$1$$Lambda$1(subscriber, buildBiddInfoVOListBean);
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls wrap the forwarded call, so keep them paired around it.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        HouseListActivity$4$1._lambda$onNext$0(this.subscriber, this.buildBiddInfoVOListBean, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
