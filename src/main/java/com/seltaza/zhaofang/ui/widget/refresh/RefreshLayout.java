package com.seltaza.zhaofang.ui.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * Pull to refresh and load more around a list: it asks its listener for the first page (autoRefresh) and, when the
 * list is scrolled to its end, for the next one, one request at a time, until refreshComplete(true) says there is
 * no more.
 */
public class RefreshLayout extends FrameLayout {

    private OnPullListener pullListener;
    private boolean loading;
    private boolean noMore;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullListener(OnPullListener pullListener) {
        this.pullListener = pullListener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof AbsListView) {
            ((AbsListView) child).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !loading && !noMore
                            && pullListener != null) {
                        loading = true;
                        pullListener.onLoadMore(RefreshLayout.this);
                    }
                }
            });
        }
    }

    /** Asks for the first page. */
    public void autoRefresh() {
        if (pullListener != null && !loading) {
            loading = true;
            noMore = false;
            pullListener.onRefresh(this);
        }
    }

    public void refreshComplete() {
        loading = false;
    }

    /** noMore: the last page came; no more loading until the next refresh. */
    public void refreshComplete(boolean noMore) {
        loading = false;
        this.noMore = noMore;
    }
}
