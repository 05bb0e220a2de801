/*
 * Shows and toggles one on/off preference for receiving pushed messages, kept under
 * KEY_MESSAGE_PUSH in the preferences from PrefUtils. The check view always reflects the stored
 * value: showCheck reads it, and check writes the flipped value and reads it back.
 */
package com.seltaza.zhaofang.ui.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PrefUtils;
import com.seltaza.zhaofang.util.ScreenHelper;

import butterknife.ButterKnife;

/** The message setting: whether pushed messages are received (on until turned off), kept in the preferences. */
public class MessageUpDownActivity extends BaseActivity {

    public static final String KEY_MESSAGE_PUSH = "message_push_open";

    ImageView mIgvClose;
    RelativeLayout mRlCheck;
    ImageView mIgvCheckClose;
    ImageView mIgvCheckOpen;
    View statusBar;

    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_up_down);
        ButterKnife.bind(this);
        // Sizes the spacer view to the status bar's height so the content starts below it.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        preferences = PrefUtils.getPreferences(this);
        showCheck();
    }

    private void showCheck() {
        // The default of true means a key that was never written counts as on, so push stays on
        // until the user turns it off.
        boolean open = preferences.getBoolean(KEY_MESSAGE_PUSH, true);
        mIgvCheckOpen.setVisibility(open ? View.VISIBLE : View.GONE);
        // Exactly one of the two check images is visible at a time, chosen by the same flag.
        mIgvCheckClose.setVisibility(open ? View.GONE : View.VISIBLE);
    }

    void check() {
        // Reads the current value with the same default as showCheck before flipping it. apply()
        // updates the in-memory preferences at once, so the showCheck that follows already sees
        // the new value.
        preferences.edit().putBoolean(KEY_MESSAGE_PUSH, !preferences.getBoolean(KEY_MESSAGE_PUSH, true)).apply();
        showCheck();
    }

    void close() {
        finish();
    }
}
