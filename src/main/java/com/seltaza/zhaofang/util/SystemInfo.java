/*
 * Reports the type of the device's connected active network through ConnectivityManager.
 */
package com.seltaza.zhaofang.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SystemInfo {

    /**
     * @return the type of the active network (ConnectivityManager.TYPE_*), or -1 when there is none
     */
    public static int getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager and an active network that is not connected both lead to -1.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
