package com.seltaza.zhaofang.ui.house;

import android.content.Intent;
import android.view.View;

import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Opens the web screen for the banner captured when this listener was made. The banner's URL is
 * read at click time and put in the "url" extra.
 */
@NBSInstrumented
class HouseListActivity$1$1 implements View.OnClickListener {
    final BottomBannerBean val$bottomBanner;
    final HouseListActivity$1 this$0;

    HouseListActivity$1$1(HouseListActivity$1 outer, BottomBannerBean bottomBannerBean) {
        this.this$0 = outer;
        this.val$bottomBanner = bottomBannerBean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.this$0.val$activity.startActivity(new Intent(this.this$0.val$activity, Web2Activity.class).putExtra("url", this.val$bottomBanner.getUrl()));
        NBSEventTraceEngine.onClickEventExit();
    }
}
