package com.seltaza.zhaofang.ui.account;

import com.seltaza.zhaofang.ui.BaseActivity;

/** Sign-in (its own issue completes it). */
public class LoginActivity extends BaseActivity {
}
