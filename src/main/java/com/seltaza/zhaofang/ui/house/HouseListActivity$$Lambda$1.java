package com.seltaza.zhaofang.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that forwards to the activity's item handler. It passes the activity and string
 * captured at creation. The trace enter and exit calls wrap the forwarded call.
 */
@NBSInstrumented
final class HouseListActivity$$Lambda$1 implements View.OnClickListener {
    private final HouseListActivity arg$1;
    private final String arg$2;

    private HouseListActivity$$Lambda$1(HouseListActivity houseListActivity, String str) {
        this.arg$1 = houseListActivity;
        this.arg$2 = str;
    }

    public static View.OnClickListener lambdaFactory$(HouseListActivity houseListActivity, String str) {
        return new HouseListActivity$$Lambda$1(houseListActivity, str);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        HouseListActivity._lambda$itemClick$0(this.arg$1, this.arg$2, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
