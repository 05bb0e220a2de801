/*
 * A click listener tied to one PushAgentActivity that hides the activity's re-push button and
 * restarts the avatar scroll.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PushAgentActivity$1 implements View.OnClickListener {
    final PushAgentActivity activity;

    PushAgentActivity$1(PushAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The trace engine's enter and exit calls bracket both UI steps, so the traced click
        // covers the whole handler.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The re-push button leaves the layout (GONE) before the avatar scroll restarts.
        this.activity.mBtnRePush.setVisibility(View.GONE);
        this.activity.startScrollAvatar();
        NBSEventTraceEngine.onClickEventExit();
    }
}
