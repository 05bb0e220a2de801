package com.seltaza.zhaofang.util;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

public class PromptUtil {

    public static void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.show(text);
        }
    }

    /** A toast shown for the duration, Toast.LENGTH_SHORT or LENGTH_LONG. */
    public static void showToast(String text, int duration) {
        if (!TextUtils.isEmpty(text)) {
            android.widget.Toast.makeText(com.seltaza.zhaofang.MyApplication.getContext(), text, duration).show();
        }
    }
}
