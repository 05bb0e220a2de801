package com.seltaza.zhaofang.ui.widget.refresh;

/** Told when the user pulls the list down (refresh) or up past its end (load more). */
public interface OnPullListener {
    void onRefresh(RefreshLayout rootView);

    void onLoadMore(RefreshLayout rootView);
}
