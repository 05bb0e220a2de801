/*
 * Extends WebActivity with a status-bar spacer and a back key that can walk the page history.
 */
package com.seltaza.zhaofang.ui;

import android.os.Bundle;
import android.view.View;

import com.seltaza.zhaofang.util.ScreenHelper;

/**
 * A web page opened from a banner or a menu (extras "url", "title"). With "navigation", back first goes back through
 * the pages visited in it.
 */
public class Web2Activity extends WebActivity {

    View statusBar;

    private boolean navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absent extra means false, so back closes the page at once.
        navigation = getIntent().getBooleanExtra("navigation", false);
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
    }

    @Override
    public void onBackPressed() {
        // WebActivity's title-bar back button also calls onBackPressed, so it steps back through
        // the history as well.
        if (navigation && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
