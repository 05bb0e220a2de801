package com.seltaza.zhaofang.ui.account;

import com.seltaza.zhaofang.ui.BaseFragment;

/** The mine tab (its own issue completes it). */
public class MyCenterFragment extends BaseFragment {
}
