// Stand-in for SmartRefreshLayout 1.1.x (not served here): called when a refresh starts (pull-down or autoRefresh).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
