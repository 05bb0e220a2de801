package com.seltaza.zhaofang.ui;

/** A web page (its own issue completes it). */
public class Web2Activity extends BaseActivity {
}
