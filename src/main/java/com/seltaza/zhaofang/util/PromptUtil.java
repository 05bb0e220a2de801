/*
 * Toast helpers that skip null or empty text. One goes through ToastUtils; the other builds a
 * system Toast on the application context.
 */
package com.seltaza.zhaofang.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.seltaza.zhaofang.MyApplication;

public class PromptUtil {

    public static void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.show(text);
        }
    }

    /** A toast shown for the duration, Toast.LENGTH_SHORT or LENGTH_LONG. */
    public static void showToast(String text, int duration) {
        if (!TextUtils.isEmpty(text)) {
            // Uses the application context, so it works without an activity.
            Toast.makeText(MyApplication.getContext(), text, duration).show();
        }
    }
}
