/*
 * Phone field that reformats itself after each edit. The watcher strips all non-digits, keeps at
 * most 11, and puts spaces after the third and seventh digit, so 13812345678 shows as 138 1234
 * 5678. getPhoneNum removes the spaces again.
 */
package com.seltaza.zhaofang.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/** A phone number field that shows the digits as 3 4 4 with spaces between; getPhoneNum gives the digits alone. */
public class PhoneNumFormatEditView extends AppCompatEditText {

    /**
     * True while the watcher writes its own text, so the change that writing causes is not
     * formatted again.
     */
    private boolean mFormatting;

    public PhoneNumFormatEditView(Context context) {
        this(context, null);
    }

    public PhoneNumFormatEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String digits = s.toString().replaceAll("\\D", "");
                StringBuilder formatted = new StringBuilder();
                // Digits past the eleventh are dropped; e.g. 12 pasted digits keep the first 11.
                for (int i = 0; i < digits.length() && i < 11; i++) {
                    // A space goes before digit indexes 3 and 7, giving groups of 3, 4 and 4.
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                // Replacing only when the text differs ends the cycle of change events once the
                // text is already formatted.
                if (!formatted.toString().equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), formatted);
                    mFormatting = false;
                }
            }
        });
    }

    /** The digits typed. */
    public String getPhoneNum() {
        return getText().toString().replace(" ", "");
    }
}
