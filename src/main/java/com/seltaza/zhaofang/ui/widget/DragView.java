/*
 * Floating image button that follows the finger: each move shifts its translation by the raw
 * screen distance since the last handled event. A release after a drag is swallowed so it does not
 * count as a click. Touches that never pass the small threshold still reach ImageView, so ordinary
 * clicks keep working.
 */
package com.seltaza.zhaofang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/** A floating button the user can drag anywhere over the screen; a tap without a drag is a click. */
public class DragView extends ImageView {

    private float lastX;
    private float lastY;
    private boolean dragged;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Until the drag starts, lastX and lastY stay at the down point, so small moves
                // add up. Once the summed x and y offset exceeds 8 px, the gesture is a drag until
                // the next down; e.g. dx 5 and dy 4 give 9 and start it.
                if (dragged || Math.abs(dx) + Math.abs(dy) > 8) {
                    dragged = true;
                    setTranslationX(getTranslationX() + dx);
                    setTranslationY(getTranslationY() + dy);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
