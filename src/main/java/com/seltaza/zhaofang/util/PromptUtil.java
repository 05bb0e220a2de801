package com.seltaza.zhaofang.util;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

public class PromptUtil {

    public static void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.show(text);
        }
    }
}
