/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members the screens call; a FrameLayout that keeps the refresh state and the enable flags and hands load-more to its listener. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
