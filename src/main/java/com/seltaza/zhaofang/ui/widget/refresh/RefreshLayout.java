/*
 * Pull to refresh and load more, with no header. The layout watches vertical drags over its first
 * child and takes the gesture once it passes the touch slop in a direction the child can no longer
 * scroll. On release it calls onRefresh for a pull down or onLoadMore for a pull up. loading
 * blocks further requests until refreshComplete. noMore, set by refreshComplete(boolean), stops
 * load more until the next refresh.
 */
package com.seltaza.zhaofang.ui.widget.refresh;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds a list (its first child). Pulled down while the list is at its top it asks its listener to refresh; pulled up
 * while the list is at its end it asks for more. One request at a time: the next waits for refreshComplete.
 */
public class RefreshLayout extends FrameLayout {

    private OnPullListener pullListener;
    /**
     * Set by request and cleared only by refreshComplete; if the caller never calls it, no later
     * pull asks for anything.
     */
    private boolean loading;
    private boolean noMore;
    /**
     * Y of the last down, shared by the intercept and touch paths, so dy is always measured from
     * the start of the gesture.
     */
    private float downY;
    private final int touchSlop;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPullListener(OnPullListener pullListener) {
        this.pullListener = pullListener;
    }

    /** Refreshes as if pulled down. */
    public void autoRefresh() {
        noMore = false;
        request(true);
    }

    /** The requested load is done; more can be asked for. */
    public void refreshComplete() {
        loading = false;
    }

    /** The requested load is done; noMore true when the list has no further page. */
    public void refreshComplete(boolean noMore) {
        this.noMore = noMore;
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        // Once a move counts as a pull, returning true takes the rest of the gesture from the
        // list, and later events come to onTouchEvent.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pulled(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Consuming the down keeps the gesture's later events coming here when no child
                // took the touch.
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                // The pull is judged only on release, from the total distance; e.g. a 60 px drag
                // down with a slop of 24 and the list at its top asks for a refresh.
                if (pulled(dy)) {
                    request(dy > 0);
                }
                return true;
            default:
                return true;
        }
    }

    /** Whether a pull of dy (down positive) is one this layout takes from its list. */
    private boolean pulled(float dy) {
        // A disabled or empty layout never counts a pull, nor does a move within the slop.
        if (!isEnabled() || getChildCount() == 0 || Math.abs(dy) <= touchSlop) {
            return false;
        }
        View list = getChildAt(0);
        // A pull down needs the list unable to scroll up, at its top; a pull up needs it unable to
        // scroll down, at its end.
        return dy > 0 ? !ViewCompat.canScrollVertically(list, -1) : !ViewCompat.canScrollVertically(list, 1);
    }

    private void request(boolean refresh) {
        // Ignored while a load runs. Load more is also ignored once noMore is set, but a refresh
        // still goes through.
        if (pullListener == null || loading || (!refresh && noMore)) {
            return;
        }
        loading = true;
        if (refresh) {
            // A refresh starts again from the first page, so the end mark is cleared before the
            // listener runs.
            noMore = false;
            pullListener.onRefresh(this);
        } else {
            pullListener.onLoadMore(this);
        }
    }
}
