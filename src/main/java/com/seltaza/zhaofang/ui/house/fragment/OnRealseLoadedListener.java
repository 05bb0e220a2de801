/*
 * Single-method callback that receives a ReleaseBean and an int step.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import com.seltaza.zhaofang.model.ReleaseBean;

public interface OnRealseLoadedListener {
    void onReleaseInfoLoaded(ReleaseBean releaseBean, int step);
}
