/*
 * Configures each instance once, in its constructor.
 */
package com.seltaza.zhaofang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The app's web view: JavaScript and DOM storage on, links open inside it. */
public class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links loading in this view instead of handing them
        // to another app.
        setWebViewClient(new WebViewClient());
    }
}
