/*
 * Stand-in for the refresh layout library's view (not served here): a frame around the list
 * that keeps the state its callers set. The user's pull-down and scroll-to-end are stood in for
 * by autoRefresh() and autoLoadMore(), which call the listeners as those gestures would.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean enableLoadMore;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private boolean loadMoreFailed;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The pull-down: the refresh header shows and the refresh listener is called. */
    public void autoRefresh() {
        refreshing = true;
        refreshListener.onRefresh(this);
    }

    /** The scroll to the list's end: calls the load-more listener unless load-more is off or ended. */
    public void autoLoadMore() {
        if (enableLoadMore && !noMoreData) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Whether the last load-more finished as failed. */
    public boolean isLoadMoreFailed() {
        return loadMoreFailed;
    }

    /** Without gestures there is no auto-loading to switch. */
    @Override
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    /** Without gestures a short list never asks for more by itself. */
    @Override
    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
            }
        }, delayed);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(true);
    }

    @Override
    public void finishLoadMore(boolean success) {
        loading = false;
        loadMoreFailed = !success;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
    }
}
