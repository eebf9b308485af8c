// Stand-in for SmartRefreshLayout 1.1.x (not served here): the refresh layout as the listeners receive it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
