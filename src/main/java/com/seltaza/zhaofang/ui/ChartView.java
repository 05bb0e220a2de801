/*
 * Draws up to three price lines, each month spaced evenly across the width, with the highest price
 * at the top. setData stores the data and requests a redraw. onDraw scales every line against one
 * shared minimum and maximum, so the lines stay comparable. Below it draws the first and last
 * month labels, and at the top-left the maximum price.
 */
package com.seltaza.zhaofang.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A price trend: up to three lines of monthly prices (orange, blue, grey) over the months, scaled to fit. */
public class ChartView extends View {

    private static final int[] COLORS = {0xffff6f2e, 0xff4a90e2, 0xff999999};

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null: setData replaces a null with an empty list.
     */
    private List<String> months = new ArrayList<>();
    /**
     * Holds only non-empty lines. A line's colour follows its index here, not its index in the
     * caller's list.
     */
    private final List<List<Integer>> lines = new ArrayList<>();

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and turned into pixels, so the chart looks alike on every screen
        // density.
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * density);
    }

    /** The months under the chart and the lines of prices, one a month; empty lines are skipped. */
    public void setData(List<String> months, List<List<Integer>> lines) {
        // The list passed in is kept, not copied, so later changes to it show on the next draw.
        this.months = months == null ? new ArrayList<String>() : months;
        this.lines.clear();
        for (List<Integer> line : lines) {
            if (line != null && !line.isEmpty()) {
                this.lines.add(line);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The minimum and maximum span all lines together. When there are no lines they are never
        // used, because of the early return below.
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (List<Integer> line : lines) {
            for (int price : line) {
                min = Math.min(min, price);
                max = Math.max(max, price);
            }
        }
        // Fewer than two months leave no step width, since x divides by months.size() - 1.
        if (lines.isEmpty() || months.size() < 2) {
            return;
        }
        float left = getPaddingLeft();
        // One text height is left at the top for the maximum label drawn there.
        float top = getPaddingTop() + textPaint.getTextSize();
        float width = getWidth() - getPaddingRight() - left;
        // Two text heights are taken off the bottom, leaving room for the month labels.
        float height = getHeight() - getPaddingBottom() - top - 2 * textPaint.getTextSize();
        // At least 1, so equal prices do not divide by zero; all points then sit at the top.
        float range = Math.max(1, max - min);
        for (int l = 0; l < lines.size(); l++) {
            List<Integer> line = lines.get(l);
            // A fourth line would reuse the first colour.
            linePaint.setColor(COLORS[l % COLORS.length]);
            // Points run only as far as both the line and the months reach. With 3 months and a
            // width of 200, point 1 sits at left + 100. With max 120, min 100 and a height of 100,
            // a price of 110 lands at top + 50.
            for (int i = 1; i < line.size() && i < months.size(); i++) {
                canvas.drawLine(left + width * (i - 1) / (months.size() - 1), top + height * (max - line.get(i - 1)) / range,
                        left + width * i / (months.size() - 1), top + height * (max - line.get(i)) / range, linePaint);
            }
        }
        canvas.drawText(months.get(0), left, getHeight() - getPaddingBottom(), textPaint);
        String end = months.get(months.size() - 1);
        // Right-aligned by measuring the text, so the last label ends at the chart's right edge.
        canvas.drawText(end, left + width - textPaint.measureText(end), getHeight() - getPaddingBottom(), textPaint);
        // Drawn with its baseline on top, which is why top was pushed down by one text height.
        canvas.drawText(String.valueOf(max), left, top, textPaint);
    }
}
