// Stand-in for SmartRefreshLayout 1.1.x (not served here): every header/footer event plus refresh, load-more and state.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {
    /** onHeaderMoving */
    void a(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    /** onHeaderReleased */
    void a(RefreshHeader header, int headerHeight, int maxDragHeight);

    /** onHeaderStartAnimator */
    void b(RefreshHeader header, int headerHeight, int maxDragHeight);

    /** onHeaderFinish */
    void a(RefreshHeader header, boolean success);

    /** onFooterMoving */
    void a(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    /** onFooterReleased */
    void a(RefreshFooter footer, int footerHeight, int maxDragHeight);

    /** onFooterStartAnimator */
    void b(RefreshFooter footer, int footerHeight, int maxDragHeight);

    /** onFooterFinish */
    void a(RefreshFooter footer, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
