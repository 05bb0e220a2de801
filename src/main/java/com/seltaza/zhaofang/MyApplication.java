/*
 * Keeps the application context in a static field for code that has no Context of its own, and
 * starts the toast library at launch.
 */
package com.seltaza.zhaofang;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;

public class MyApplication extends Application {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext answers null until this line has run, so static helpers must not be used
        // before onCreate.
        sContext = getApplicationContext();
        ToastUtils.init(this);
    }
}
