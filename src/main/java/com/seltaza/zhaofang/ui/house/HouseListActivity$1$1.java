/*
 * Click listener for the mRelHotDatang row that opens Web2Activity with the chosen banner's url
 * under the "url" extra, starting it from the activity held by the outer listener.
 */
package com.seltaza.zhaofang.ui.house;

import android.content.Intent;
import android.view.View;

import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class HouseListActivity$1$1 implements View.OnClickListener {
    /**
     * The banner picked by onIndexMenuSuccess; its url is read when the row is clicked, not when
     * the listener is created.
     */
    final BottomBannerBean bottomBanner;
    final HouseListActivity$1 listener;

    HouseListActivity$1$1(HouseListActivity$1 listener, BottomBannerBean bottomBannerBean) {
        this.listener = listener;
        this.bottomBanner = bottomBannerBean;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.listener.activity.startActivity(new Intent(this.listener.activity, Web2Activity.class).putExtra("url", this.bottomBanner.getUrl()));
        NBSEventTraceEngine.onClickEventExit();
    }
}
