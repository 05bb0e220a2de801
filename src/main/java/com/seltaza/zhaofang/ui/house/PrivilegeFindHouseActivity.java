package com.seltaza.zhaofang.ui.house;

import com.seltaza.zhaofang.ui.BaseActivity;

/** Find a house with privileges (its own issue completes it). */
public class PrivilegeFindHouseActivity extends BaseActivity {
}
