/*
 * Loads the intent's url in a JavaScript-enabled web view and lets native code call into the page.
 * invokeJS either runs a script at once or queues it, and the web view client flushes the queue
 * when a page finishes loading. The title bar's back button goes through onBackPressed, so
 * subclasses can change what back does.
 */
package com.seltaza.zhaofang.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.jsdata.CallBack;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A web page (extra "url", titled by "title") in the X5 WebView, under a title bar whose back button closes it.
 * Scripts handed to invokeJS run once the page has loaded.
 */
public class WebActivity extends BaseActivity {

    FrameLayout mToolbarContainer;
    protected WebView mWebView;

    /**
     * Set on the first finished page and never cleared, so scripts handed in later run at once,
     * even while another page is loading.
     */
    private boolean pageLoaded;
    private final List<String> pendingScripts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        mWebView = (WebView) findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Set before the queue is flushed; the queued scripts run in the order invokeJS
                // received them, and the list is then emptied, so a later finished page does not
                // run them again.
                pageLoaded = true;
                for (String script : pendingScripts) {
                    view.loadUrl(script);
                }
                pendingScripts.clear();
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url nothing loads, onPageFinished never fires and scripts passed to invokeJS
        // stay queued.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /** Calls the page's function with the JSON, now or once the page has loaded. */
    public void invokeJS(String json, CallBack callBack) {
        String script = callBack.toScript(json);
        if (pageLoaded) {
            mWebView.loadUrl(script);
        } else {
            pendingScripts.add(script);
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
