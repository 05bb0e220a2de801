/*
 * Two-thumb range bar drawn on a canvas. Thumb positions are kept as fractions of the bar, and a
 * touch moves whichever thumb was picked on the press. Each change scales both fractions by max
 * into a label, which is redrawn centred above the bar. Subclasses change only how the label text
 * is produced, by overriding label.
 */
package com.seltaza.zhaofang.ui.house.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar from 0 to max with two thumbs; dragging the nearer thumb changes the range, and the label above comes from
 * the TextShowListener (percent: where the dragged thumb stands on the bar, 0 to 1).
 */
public class RangeSelectView extends View {

    public interface TextShowListener {
        String onRangeChanged(int start, int end, float percent);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scales the fractions into values: with max 100 and thumbs at 0.2 and 0.75, the listener gets
     * 20 and 75.
     */
    private float max = 100;
    /** The thumbs' places on the bar, 0 to 1. */
    private float startPercent = 0f;
    private float endPercent = 1f;
    /**
     * Chosen on each press and kept for the moves that follow, so a drag never switches thumbs.
     */
    private boolean draggingStart;
    private TextShowListener listener;
    private String label = "";

    public RangeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14 scaled pixels are turned into raw pixels, so the label follows the user's font size.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextShowListener(TextShowListener listener) {
        this.listener = listener;
        // Recomputes at once, so the label is right before the first touch.
        updateLabel(endPercent);
    }

    public void setMax(float max) {
        this.max = max;
        updateLabel(endPercent);
    }

    /** The label for the range; the percent is the dragged thumb's place. */
    protected String label(float start, float end, float percent) {
        return listener == null ? "" : listener.onRangeChanged(Math.round(start), Math.round(end), percent);
    }

    private void updateLabel(float percent) {
        // With startPercent 0.304, endPercent 0.9 and max 50, the values are 15.2 and 45, which
        // the base label rounds to 15 and 45.
        label = label(startPercent * max, endPercent * max, percent);
        invalidate();
    }

    private float barLeft() {
        // The bar is inset on both sides by a quarter of the height, more than a thumb's radius of
        // a sixth, so thumbs at the ends are drawn whole.
        return getPaddingLeft() + getHeight() / 4f;
    }

    private float barWidth() {
        return getWidth() - getPaddingRight() - getHeight() / 4f - barLeft();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With barLeft 20, barWidth 200 and a touch at x 70, the fraction is 0.25; touches left or
        // right of the bar clamp to 0 or 1.
        float percent = Math.max(0f, Math.min(1f, (event.getX() - barLeft()) / barWidth()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The test is strict, so on a tie the end thumb is the one dragged.
            draggingStart = Math.abs(percent - startPercent) < Math.abs(percent - endPercent);
        }
        if (draggingStart) {
            // Each thumb is clamped by the other, so start never passes end.
            startPercent = Math.min(percent, endPercent);
            updateLabel(startPercent);
        } else {
            endPercent = Math.max(percent, startPercent);
            updateLabel(endPercent);
        }
        // Returning true keeps the rest of the gesture's move events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar and thumbs sit at three quarters of the height, and the label's baseline at one
        // third.
        float y = getHeight() * 3 / 4f;
        float radius = getHeight() / 6f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(radius / 2);
        canvas.drawLine(barLeft(), y, barLeft() + barWidth(), y, paint);
        float start = barLeft() + barWidth() * startPercent;
        float end = barLeft() + barWidth() * endPercent;
        paint.setColor(0xffff6f2e);
        canvas.drawLine(start, y, end, y, paint);
        canvas.drawCircle(start, y, radius, paint);
        canvas.drawCircle(end, y, radius, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(label, (getWidth() - paint.measureText(label)) / 2, getHeight() / 3f, paint);
    }

    public float getMax() {
        return max;
    }

    public String getLabel() {
        return label;
    }
}
