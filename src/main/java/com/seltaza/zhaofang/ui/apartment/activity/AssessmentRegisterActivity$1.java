/*
 * Shows the cursor of the area input only while that field has focus, and hides it as soon as
 * focus leaves.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.view.View;

class AssessmentRegisterActivity$1 implements View.OnFocusChangeListener {
    final AssessmentRegisterActivity activity;

    AssessmentRegisterActivity$1( AssessmentRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.activity.mEditArea.setCursorVisible(hasFocus);
    }
}
