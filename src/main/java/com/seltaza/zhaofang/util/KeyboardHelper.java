/*
 * Hides the soft keyboard using the window token of whichever view has focus.
 */
package com.seltaza.zhaofang.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The soft keyboard. */
public class KeyboardHelper {

    /** Hides the keyboard from the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With no focused view there is no token to pass, so nothing is hidden.
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags of 0 hide the keyboard however it was shown.
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
