/*
 * Robolectric tests of screens and dialogs that other screens open: range selectors driven by
 * touch drags, the empty page's texts, the panorama cover, the contact-choice and tips dialogs,
 * the photo pager and the QR scanner's result. Each test launches its screen through AppHost and
 * drives it with taps, touch events or messages.
 */
package com.seltaza.zhaofang;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.ui.EmptyPageActivity;
import com.seltaza.zhaofang.ui.MainActivity;
import com.seltaza.zhaofang.ui.PanoramicWebActivity;
import com.seltaza.zhaofang.ui.PhotoViewActivity;
import com.seltaza.zhaofang.ui.TestActivity;
import com.seltaza.zhaofang.ui.business.QrScanActivity;
import com.seltaza.zhaofang.ui.house.widget.RangeSelectView;
import com.seltaza.zhaofang.ui.widget.CenterTipsDialog;
import com.seltaza.zhaofang.ui.widget.ChoiceMessageTypeDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens and dialogs that other screens open. */
public class WidgetsTest extends AppTestBase {

    /**
     * One down, one move and one up at y 10, all with the same time, so the gesture jumps straight
     * from fromX to toX.
     */
    private static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void rangeSelectorsLabelTheDraggedRange() throws Exception {
        TestActivity activity = AppHost.launch(TestActivity.class);
        RangeSelectView buy = (RangeSelectView) activity.findViewById(R.id.rsv_range_buy);
        RangeSelectView rent = (RangeSelectView) activity.findViewById(R.id.rsv_range_rent);
        // Drag positions come from the view's width, so wait until layout has given it one.
        AppHost.pump(() -> buy.getWidth() > 0, 1000);
        // Untouched, the buy selector covers everything, labelled "0万以上".
        assertEquals("0万以上", buy.getLabel());
        // Dragging the rent selector's right end to its middle leaves a label of "0-", four or
        // five digits and "元".
        drag(rent, rent.getWidth(), rent.getWidth() / 2f);
        assertTrue(rent.getLabel(), rent.getLabel().matches("0-\\d{4,5}元"));
        // A drag from the far left to the far right gives the buy label "1000万以上".
        drag(buy, 0, buy.getWidth());
        assertEquals("1000万以上", buy.getLabel());
    }

    @Test
    public void theEmptyPageTellsWhyItIsEmpty() {
        // A title extra sets the screen's title and the general not-yet-open tip.
        Activity byTitle = AppHost.launch(EmptyPageActivity.class, new Intent().putExtra("title", "公寓"));
        assertEquals("公寓", byTitle.getTitle().toString());
        assertEquals("该功能暂未开放，敬请期待", ((TextView) byTitle.findViewById(R.id.tv_empty_tips)).getText().toString());
        // A type extra of 1 gives the tip that the feature is not open in the current city.
        Activity byType = AppHost.launch(EmptyPageActivity.class, new Intent().putExtra("type", 1));
        assertEquals("当前城市暂未开通该功能", ((TextView) byType.findViewById(R.id.tv_empty_tips)).getText().toString());
    }

    @Test
    public void thePanoramaCoverGoesOnceThePageHasLoaded() throws Exception {
        PanoramicWebActivity activity = AppHost.launch(PanoramicWebActivity.class,
                new Intent().putExtra("url", "http://localhost:18080/page/activity").putExtra("title", "VR"));
        // The webView widget is a com.tencent.smtt.sdk.WebView; its getView gives the
        // android.webkit.WebView whose shadow holds the chrome client.
        android.webkit.WebView system = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.webView)).getView();
        // Progress 100 tells the screen the page has fully loaded.
        shadowOf(system).getWebChromeClient().onProgressChanged(system, 100);
        View cover = activity.findViewById(R.id.coverImage);
        assertTrue(AppHost.pump(() -> cover.getVisibility() == View.GONE, 3000));
        // The back button finishes the activity.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactChoicesReachTheirListener() throws Exception {
        Activity activity = AppHost.launch(MainActivity.class);
        List<String> chosen = new ArrayList<>();
        // The flags are ORed together; the call button is not among them, so it is expected to be
        // gone.
        ChoiceMessageTypeDialog dialog = new ChoiceMessageTypeDialog(activity, ChoiceMessageTypeDialog.TYPE_IM | ChoiceMessageTypeDialog.TYPE_HIDE_CALL);
        dialog.setOnMessageTypeChoiceListener(new ChoiceMessageTypeDialog.OnMessageTypeChoiceListener() {
            @Override
            public void onIMChoose() {
                chosen.add("im");
            }

            @Override
            public void onHideCallChoose() {
                chosen.add("hide call");
            }

            @Override
            public void onCallChoose() {
                chosen.add("call");
            }
        });
        dialog.show();
        // Runs what showing the dialog posted before its views are checked.
        AppHost.pump(() -> true, 1000);
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_call).getVisibility());
        dialog.findViewById(R.id.btn_im).performClick();
        // Per AppTestBase, a Butterknife click stays blocked until its re-enabling post has run,
        // so the second tap needs this pump.
        AppHost.pump(() -> true, 1000);
        // Grants RECORD_AUDIO to the app before the hide-call tap, which the assertion below
        // expects to reach the listener.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        dialog.findViewById(R.id.btn_hide_call).performClick();
        assertEquals("[im, hide call]", chosen.toString());

        CenterTipsDialog tips = new CenterTipsDialog(activity);
        tips.show();
        tips.setDialogTitle("提示");
        tips.setNegative("取消");
        tips.setPositive("去开启");
        tips.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                tips.dismiss();
            }

            @Override
            public void onSelectedOk() {
                chosen.add("ok");
            }
        });
        // Ok adds "ok"; the cancel handler dismisses, which the final check relies on.
        tips.findViewById(R.id.dialog_positive).performClick();
        tips.findViewById(R.id.dialog_negative).performClick();
        assertEquals("[im, hide call, ok]", chosen.toString());
        assertFalse(tips.isShowing());
    }

    @Test
    public void photosPageFromTheGivenOneAndBackCloses() {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList("http://localhost:18080/a.png", "http://localhost:18080/b.png"));
        // Position 1 asks the pager to open on the second of the two photos.
        Activity activity = AppHost.launch(PhotoViewActivity.class, new Intent().putStringArrayListExtra("photos", photos).putExtra("position", 1));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The home item closes the screen.
        activity.findViewById(R.id.home).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aScannedCodeGoesBackToTheCaller() throws Exception {
        QrScanActivity activity = AppHost.launch(QrScanActivity.class);
        BarcodeView scanner = ((DecoratedBarcodeView) activity.findViewById(R.id.view_zxing_barcode_scanner)).getBarcodeView();
        // The decoder's result handler is a private field, reached by reflection to hand it a
        // result as the camera path would.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        // the camera's decoder thread found a code in a frame
        ((Handler) handler.get(scanner)).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result("house:101", null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        // A decoded code finishes the scanner with a result intent.
        assertTrue(AppHost.pump(activity::isFinishing, 3000));
        // The scanned text comes back under QrScanActivity.EXTRA_RESULT.
        assertEquals("house:101", shadowOf(activity).getResultIntent().getStringExtra(QrScanActivity.EXTRA_RESULT));
    }
}
