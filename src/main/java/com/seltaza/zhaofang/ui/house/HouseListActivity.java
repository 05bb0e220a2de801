package com.seltaza.zhaofang.ui.house;

import com.seltaza.zhaofang.ui.BaseActivity;

/** The second-hand house list (its own issue completes it). */
public class HouseListActivity extends BaseActivity {
}
