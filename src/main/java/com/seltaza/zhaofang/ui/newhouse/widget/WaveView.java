/*
 * Draws three expanding, fading circles from the view's centre while running. start and stop
 * switch the animation on and off, and onDraw schedules its own next frame until stopped.
 */
package com.seltaza.zhaofang.ui.newhouse.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Circles that spread out from the centre and fade while a car is being called. */
public class WaveView extends View {

    private static final long PERIOD = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private boolean running;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffff6f2e);
    }

    public void start() {
        running = true;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = System.currentTimeMillis() - startTime;
        for (int i = 0; i < 3; i++) {
            // The rings are a third of a period apart. At elapsed 0 they sit at fractions 0, 1/3
            // and 2/3, so their radii are max times those fractions and their alphas are 255, 170
            // and 85.
            float f = ((elapsed + i * PERIOD / 3) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (255 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
        // Redraws every 50 ms; once stop() clears running, the early return ends the loop.
        postInvalidateDelayed(50);
    }
}
