// Stand-in for SmartRefreshLayout 1.1.x (not served here): the states the layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, LoadReleased, Loading
}
