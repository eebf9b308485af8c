// Stand-in for SmartRefreshLayout 1.1.x (not served here): called when a load-more starts (pull-up).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
