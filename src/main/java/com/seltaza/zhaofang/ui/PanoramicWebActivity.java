/*
 * Shows a panorama page in the X5 WebView with JavaScript on, titled from the intent; the back
 * control only closes the screen.
 */
package com.seltaza.zhaofang.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.tencent.smtt.sdk.WebView;

import butterknife.ButterKnife;

/** A panorama (VR) page (extras "url", "title"); a cover hides the page until it has loaded. */
public class PanoramicWebActivity extends BaseActivity {

    WebView mWebView;
    ImageView coverImage;
    TextView toolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panoramic_web);
        ButterKnife.bind(this);
        toolbar_title.setText(getIntent().getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new PanoramicWebActivity$1(this));
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy so that its resources go with the
        // screen.
        mWebView.destroy();
        super.onDestroy();
    }
}
