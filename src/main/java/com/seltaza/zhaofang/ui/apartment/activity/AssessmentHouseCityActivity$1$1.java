/*
 * Handles taps on the hot-building banner row by opening Web2Activity from the owning activity and
 * passing the chosen banner's URL under the "url" extra. The NBS trace engine's enter and exit
 * calls bracket the work so that the click is recorded.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.content.Intent;
import android.view.View;

import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class AssessmentHouseCityActivity$1$1 implements View.OnClickListener {
    final BottomBannerBean bannerBean;
    final AssessmentHouseCityActivity$1 listener;

    AssessmentHouseCityActivity$1$1( AssessmentHouseCityActivity$1 listener, BottomBannerBean bannerBean) {
        this.listener = listener;
        this.bannerBean = bannerBean;
    }

    
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.listener.activity.startActivity(new Intent(this.listener.activity, Web2Activity.class).putExtra("url", this.bannerBean.getUrl()));
        NBSEventTraceEngine.onClickEventExit();
    }
}
