/*
 * Text view that always draws with extra spacing between letters.
 */
package com.seltaza.zhaofang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that spreads its letters apart. */
public class LetterSpacingTextView extends TextView {

    /**
     * In ems: 0.2 adds a fifth of the text size between letters.
     */
    private static final float LETTER_SPACING = 0.2f;

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetterSpacing(LETTER_SPACING);
    }
}
