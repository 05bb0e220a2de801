/*
 * Page-change listener that keeps activity.currentFragment equal to the list_fragment entry for
 * the selected page. The update is wrapped in NBSEventTraceEngine enter and exit calls.
 */
package com.seltaza.zhaofang.ui.house;

import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class CollectHouseActivity$1 implements ViewPager.OnPageChangeListener {
  final CollectHouseActivity activity;

  CollectHouseActivity$1(CollectHouseActivity collectHouseActivity) {
    activity = collectHouseActivity;
  }

  public void onPageScrollStateChanged(int state) {
  }

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  public void onPageSelected(int position) {
    NBSEventTraceEngine.onPageSelectedEnter(position, this);
    // list_fragment must hold one entry per page in pager order; selecting page 2 sets
    // currentFragment to list_fragment.get(2).
    activity.currentFragment = activity.list_fragment.get(position);
    NBSEventTraceEngine.onPageSelectedExit();
  }
}
