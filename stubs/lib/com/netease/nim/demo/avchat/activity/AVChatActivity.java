package com.netease.nim.demo.avchat.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

/**
 * Stand-in for the voice-call screen of the IM service, a host service that is not rebuilt here: it has no server, so
 * a call is recorded (lastAccount, lastCallSource) and the user is told that the service is not available.
 */
public final class AVChatActivity {

    public static String lastAccount;
    public static String lastCallSource;

    private AVChatActivity() {
    }

    public static void start(Context context, String account, int callType, int source, Bitmap head) {
        start(context, account, callType, source, head, null, null, null, null, null);
    }

    public static void start(Context context, String account, int callType, int source, Bitmap head, String cityId,
                             String callSource, String caseId, String caseType, String resource) {
        lastAccount = account;
        lastCallSource = callSource;
        Toast.makeText(context, "网络电话服务不可用", Toast.LENGTH_SHORT).show();
    }
}
