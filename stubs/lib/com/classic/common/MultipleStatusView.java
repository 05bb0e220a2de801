package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the status-view library: a layout that shows its content (the children of the layout file) or one
 * of a loading, empty and error notice; a tap on the error notice goes to the retry listener.
 */
public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;

    private TextView notice;
    private int viewStatus = STATUS_CONTENT;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        show(STATUS_LOADING, "加载中…");
    }

    public void showEmpty() {
        show(STATUS_EMPTY, "暂无数据");
    }

    public void showError() {
        show(STATUS_ERROR, "加载失败，点击重试");
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    private void show(int status, String text) {
        if (notice == null) {
            // One text view serves every notice, unlike the library, which inflates separate
            // loading, empty and error layouts that can be set by attributes.
            notice = new TextView(getContext());
            notice.setGravity(Gravity.CENTER);
            notice.setOnClickListener(v -> {
                if (viewStatus == STATUS_ERROR && onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            });
            addView(notice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        viewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == notice) == (status != STATUS_CONTENT) ? VISIBLE : GONE);
        }
        notice.setText(text);
    }
}
