package com.netease.nim.uikit;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the IM and voice-call service, a host service that is not rebuilt here: it has no server, so a chat or
 * a call is recorded (lastSession, lastCall) and the user is told that the service is not available.
 */
public final class NimUIKit {

    public static String lastSession;
    public static String lastCall;

    private NimUIKit() {
    }

    public static void startP2PSession(Context context, String account) {
        lastSession = account;
        Toast.makeText(context, "即时通讯服务不可用", Toast.LENGTH_SHORT).show();
    }

    public static void startAudioCall(Context context, String account) {
        lastCall = account;
        Toast.makeText(context, "网络电话服务不可用", Toast.LENGTH_SHORT).show();
    }
}
