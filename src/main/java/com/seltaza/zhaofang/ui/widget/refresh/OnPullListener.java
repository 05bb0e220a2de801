package com.seltaza.zhaofang.ui.widget.refresh;

/** What a pull on a RefreshLayout asks for. */
public interface OnPullListener {
    /** Pulled down at the top of the list: load the first page again. */
    void onRefresh(RefreshLayout refreshLayout);

    /** Pulled up at the end of the list: load the next page. */
    void onLoadMore(RefreshLayout refreshLayout);
}
