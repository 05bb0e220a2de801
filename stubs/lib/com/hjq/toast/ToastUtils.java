package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/** Stand-in for the toast library: a plain short Toast on the application set by init. */
public final class ToastUtils {
    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        // Before init this stub shows nothing, where the library's ToastUtils throws
        // IllegalStateException.
        if (sApplication != null) {
            Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
        }
    }
}
