// Stand-in for SmartRefreshLayout 1.1.x (not served here): the pull-up footer shown below the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows or clears the "no more data" state. */
    boolean setNoMoreData(boolean noMoreData);
}
