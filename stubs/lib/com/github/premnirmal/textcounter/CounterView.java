package com.github.premnirmal.textcounter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the text counter library's CounterView: a text that counts from the start value up to the end value
 * in steps, then shows the end value (whole numbers without decimals, others with two), between prefix and suffix.
 */
public class CounterView extends TextView {

    private static final int STEPS = 20;
    private static final long STEP_MILLIS = 25;

    private float startValue;
    private float endValue;
    private String suffix = "";

    public CounterView(Context context) {
        super(context);
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartValue(float startValue) {
        this.startValue = startValue;
    }

    public void setEndValue(float endValue) {
        this.endValue = endValue;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void start() {
        removeCallbacks(null);
        step(0);
    }

    private void step(final int step) {
        float value = step >= STEPS ? endValue : startValue + (endValue - startValue) * step / STEPS;
        setText((endValue == Math.rint(endValue) ? String.valueOf(Math.round(value)) : String.format("%.2f", value)) + suffix);
        if (step < STEPS) {
            postDelayed(() -> step(step + 1), STEP_MILLIS);
        }
    }
}
