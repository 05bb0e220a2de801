package com.seltaza.zhaofang.ui.business;

import com.seltaza.zhaofang.ui.BaseActivity;

/** The city list (its own issue completes it). */
public class CityListActivity extends BaseActivity {
}
