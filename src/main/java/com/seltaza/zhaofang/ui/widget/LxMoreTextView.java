/*
 * Text that folds to three lines and toggles on each click. The view is its own click listener, so
 * setting another one removes the toggle.
 */
package com.seltaza.zhaofang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** A long text shown in a few lines at first; a tap shows all of it, another folds it again. */
public class LxMoreTextView extends TextView implements View.OnClickListener {

    private static final int FOLDED_LINES = 3;

    /**
     * False while folded to FOLDED_LINES; each click flips it.
     */
    private boolean expanded;

    public LxMoreTextView(Context context) {
        this(context, null);
    }

    public LxMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(this);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        // Integer.MAX_VALUE lifts the line limit, so all the text shows.
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
    }
}
