package com.netease.nim.uikit;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the IM service, a host service that is not rebuilt here: it has no server, so a chat is recorded
 * (lastSession) and the user is told that the service is not available.
 */
public final class NimUIKit {

    public static String lastSession;

    private NimUIKit() {
    }

    /** No IM account is signed in, so no message is unread. */
    public static int getTotalUnreadCount() {
        return 0;
    }

    public static void startP2PSession(Context context, String account) {
        lastSession = account;
        Toast.makeText(context, "即时通讯服务不可用", Toast.LENGTH_SHORT).show();
    }
}
