/*
 * Opens the camera scanner from the activity layout and waits for one QR decode. The first text
 * read becomes the RESULT_OK extra and the screen closes, while the scanner view follows the
 * activity's resume and pause.
 */
package com.seltaza.zhaofang.ui.business;

import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.google.zxing.ResultPoint;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;

import java.util.List;

import butterknife.ButterKnife;

/** Scans one QR code with the camera; its text goes back to the caller as the extra "result". */
public class QrScanActivity extends BaseActivity {

    public static final String EXTRA_RESULT = "result";

    DecoratedBarcodeView mViewBarcodeScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.qr_scan_title);
        setContentView(R.layout.activity_qr_scan);
        ButterKnife.bind(this);
        // decodeSingle reports one result and then stops, so the activity finishes on the first
        // read.
        mViewBarcodeScanner.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result.getText()));
                finish();
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only between onResume and onPause, and pausing stops it while the screen
        // is not in the foreground.
        mViewBarcodeScanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBarcodeScanner.pause();
    }
}
