/*
 * Chrome client that mirrors page-load progress onto the activity: below 100 it asks for the
 * progress bar, and at 100 or above it dismisses it and hides the cover image half a second later.
 */
package com.seltaza.zhaofang.ui;

import android.os.Handler;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class PanoramicWebActivity$1 extends WebChromeClient {
    final PanoramicWebActivity activity;

    PanoramicWebActivity$1(final PanoramicWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final WebView webView, final int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (newProgress < 100) {
            // Called on every progress update under 100, so showProgressBar(true) may run many
            // times per load.
            this.activity.showProgressBar(true);
        }
        else {
            this.activity.dismissProgressBar();
            // Hide the cover image shortly after loading finishes
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    PanoramicWebActivity$1.this.activity.coverImage.setVisibility(View.GONE);
                }
            }, 500L);
        }
    }
}
