/*
 * Range bar that passes the unrounded scaled values to its own float listener. That listener is
 * kept apart from the base one, so the base label path stays empty and this override of label
 * decides the text.
 */
package com.seltaza.zhaofang.ui.house.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A RangeSelectView whose range ends are not rounded (its listener takes floats). */
public class RangeSelectViewForPercent extends RangeSelectView {

    public interface TextShowListener {
        String onRangeChanged(float start, float end, float percent);
    }

    private TextShowListener floatListener;

    public RangeSelectViewForPercent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextShowListener(TextShowListener listener) {
        floatListener = listener;
        // Setting max to its own value runs the base's private label update, so the label is
        // rebuilt with the new listener.
        setMax(getMax());
    }

    @Override
    protected String label(float start, float end, float percent) {
        // With max 1 and thumbs at 0.25 and 0.5, the listener gets 0.25 and 0.5, where the base
        // class would round them to 0 and 1.
        return floatListener == null ? "" : floatListener.onRangeChanged(start, end, percent);
    }
}
