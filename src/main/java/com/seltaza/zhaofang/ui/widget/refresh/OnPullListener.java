package com.seltaza.zhaofang.ui.widget.refresh;

/** What a RefreshLayout asks for: the first page again, or the next one. */
public interface OnPullListener {
    void onRefresh(RefreshLayout rootView);

    void onLoadMore(RefreshLayout rootView);
}
