/*
 * Hides the activity's soft keyboard whenever a touch starts on the view this listener is set on.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.MotionEvent;
import android.view.View;

import com.seltaza.zhaofang.util.KeyboardHelper;

class AppointAgentActivity$1 implements View.OnTouchListener {
  final AppointAgentActivity activity;

  AppointAgentActivity$1(AppointAgentActivity appointAgentActivity) {
    activity = appointAgentActivity;
  }

  public boolean onTouch(View view, MotionEvent event) {
    // hide the keyboard on ACTION_DOWN
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      KeyboardHelper.hideKeyboard(activity);
    }
    // Returning false leaves the event unconsumed, so the view still handles the touch itself.
    return false;
  }
}
