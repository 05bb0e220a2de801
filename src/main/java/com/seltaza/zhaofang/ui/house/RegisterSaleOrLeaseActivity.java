package com.seltaza.zhaofang.ui.house;

import com.seltaza.zhaofang.ui.BaseActivity;

/** Registering a house for sale or lease. */
public class RegisterSaleOrLeaseActivity extends BaseActivity {
}
