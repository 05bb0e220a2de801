/*
 * Sets a dialog's window to sit centred, span the width and wrap its content height.
 */
package com.seltaza.zhaofang.util;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** Window settings the app's dialogs share. */
public class DialogCompat {

    /** A centred dialog as wide as the screen less 30dp each side. */
    public static void makeDialogWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog without a window is left as it is.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        int padding = ScreenHelper.dip2px(dialog.getContext(), 30);
        // The side margin comes from padding the decor view, since a MATCH_PARENT width alone
        // would reach the screen edges; 30 dp is 90 px at density 3.
        window.getDecorView().setPadding(padding, 0, padding, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
