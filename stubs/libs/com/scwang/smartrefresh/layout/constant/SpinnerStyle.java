// Stand-in for SmartRefreshLayout 1.1.x (not served here): how a header/footer moves; this layout only translates.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
