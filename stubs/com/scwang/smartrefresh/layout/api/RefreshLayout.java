/*
 * Stand-in for the refresh layout library's interface (not served here): the members this
 * project calls.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    void setEnableAutoLoadMore(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    void setEnableLoadMoreWhenContentNotFull(boolean enabled);

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    void setNoMoreData(boolean noMoreData);

    void finishRefresh(int delayed);

    void finishLoadMore();

    void finishLoadMore(boolean success);

    void finishLoadMoreWithNoMoreData();
}
