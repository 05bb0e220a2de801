package com.seltaza.zhaofang.ui.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container whose list the user pulls down to refresh and up to load more; the listener does the loading. */
public class RefreshLayout extends FrameLayout {

    private OnPullListener pullListener;
    private boolean refreshing;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullListener(OnPullListener listener) {
        pullListener = listener;
    }

    /** Refreshes as if the user had pulled down. */
    public void autoRefresh() {
        refreshing = true;
        if (pullListener != null) {
            pullListener.onRefresh(this);
        }
    }

    public void refreshComplete() {
        refreshing = false;
    }

    /** @param noMore true when the last page has come, so pulling up loads no more */
    public void refreshComplete(boolean noMore) {
        refreshComplete();
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
