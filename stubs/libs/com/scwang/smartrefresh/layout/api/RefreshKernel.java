// Stand-in for SmartRefreshLayout 1.1.x (not served here): the layout as handed to a header/footer on set-up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
