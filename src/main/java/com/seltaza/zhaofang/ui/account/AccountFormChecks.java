/*
 * Static helpers the account screens share, so their mobile check and the look of their submit
 * buttons stay the same.
 */
package com.seltaza.zhaofang.ui.account;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.util.PromptUtil;

/** The rules the account forms share: what a mobile and a password must be, and how a form's button shows it may be tapped. */
final class AccountFormChecks {

    static final int MOBILE_LENGTH = 11;
    static final int PASSWORD_MIN_LENGTH = 6;

    private AccountFormChecks() {
    }

    /** True when the text has as many characters as a mobile. */
    static boolean isMobileLength(CharSequence text) {
        // Counts characters only, so any 11 characters pass, digits or not.
        return text.length() == MOBILE_LENGTH;
    }

    /** True when the mobile may be sent; otherwise false, and the user is told what is wrong with it. */
    static boolean checkMobile(Context context, String phone) {
        // A null or empty mobile gets its own message; a wrong length, such as 10 characters, gets
        // the other one.
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast(context.getString(R.string.error_phone_number_is_empty));
            return false;
        }
        if (!isMobileLength(phone)) {
            PromptUtil.showToast(context.getString(R.string.error_phone_number));
            return false;
        }
        return true;
    }

    /** Enables the form's button, or not, and gives it the matching background. */
    static void setSubmitEnabled(Button button, boolean enable) {
        button.setEnabled(enable);
        // The background follows the enabled state, so the button looks as tappable as it is.
        button.setBackgroundResource(enable ? R.drawable.bg_btn_ff712b_5dp : R.drawable.bg_btn_dddddd_5dp);
    }
}
