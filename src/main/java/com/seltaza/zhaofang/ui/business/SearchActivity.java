package com.seltaza.zhaofang.ui.business;

import com.seltaza.zhaofang.ui.BaseActivity;

/** The search screen (its own issue completes it). */
public class SearchActivity extends BaseActivity {
}
