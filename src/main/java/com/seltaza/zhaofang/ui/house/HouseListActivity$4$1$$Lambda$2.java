/*
 * Click listener for callText in the single-expert header. It holds the subscriber, the expert
 * entry and the whole ExpertVillageModel, and forwards clicks to
 * HouseListActivity$4$1._lambda$onNext$1. That method stops when needLogin() is true and otherwise
 * starts a chat with the entry's archive id and the model's city id.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import com.seltaza.zhaofang.model.ExpertVillageModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class HouseListActivity$4$1$$Lambda$2 implements View.OnClickListener {
    private final HouseListActivity$4$1 subscriber;
    private final ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean;
    /**
     * The model is held only so the chat call can read its getCityId().
     */
    private final ExpertVillageModel expertVillageModel;

    private HouseListActivity$4$1$$Lambda$2(HouseListActivity$4$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean, ExpertVillageModel expertVillageModel) {
        this.subscriber = subscriber;
        this.buildBiddInfoVOListBean = buildBiddInfoVOListBean;
        this.expertVillageModel = expertVillageModel;
    }

    public static View.OnClickListener lambdaFactory$(HouseListActivity$4$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean, ExpertVillageModel expertVillageModel) {
        return new HouseListActivity$4$1$$Lambda$2(subscriber, buildBiddInfoVOListBean, expertVillageModel);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        HouseListActivity$4$1._lambda$onNext$1(this.subscriber, this.buildBiddInfoVOListBean, this.expertVillageModel, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
