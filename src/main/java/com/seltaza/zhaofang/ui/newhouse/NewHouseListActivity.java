package com.seltaza.zhaofang.ui.newhouse;

import com.seltaza.zhaofang.ui.BaseActivity;

/** The new-house list (its own issue completes it). */
public class NewHouseListActivity extends BaseActivity {
}
