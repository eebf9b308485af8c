// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which no registry here serves.
// A ViewGroup showing its one content child, with a header above it (pulled down: refresh) and a footer below it
// (pulled up: load more), by default the app's ClassicsHeader and CusClassicsFooter. One member keeps the made-up
// name the callers use, its real name being uncertain: m, taken as setHeaderHeight (dp).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.syrator.garylianglib.widget.refresh.ClassicsHeader;
import com.syrator.garylianglib.widget.refresh.CusClassicsFooter;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    private final RefreshHeader header;
    private final RefreshFooter footer;
    private final int touchSlop;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiListener;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData, finishing;
    private int headerHeight, footerHeight, drag;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Both are fixed for every layout here, and there is no setRefreshHeader or
        // setRefreshFooter to swap them, unlike the library, where an app can install any header
        // or footer.
        header = new ClassicsHeader(context);
        footer = new CusClassicsFooter(context);
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns nothing in this stub, unlike the library, whose setters on SmartRefreshLayout return
     * the RefreshLayout so that calls can be chained. The same holds for the other setters below.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** setHeaderHeight, in dp */
    public void m(float heightDp) {
        header.getView().getLayoutParams().height = DensityUtil.dp2px(heightDp);
        requestLayout();
    }

    public void setPrimaryColors(int... colors) {
        header.setPrimaryColors(colors);
        footer.setPrimaryColors(colors);
    }

    /**
     * Shows the header and starts a refresh, as a pull-down does. Like the library's, it starts on
     * the next frame, so listeners set right after the call hear it.
     */
    public void autoRefresh() {
        // Returns nothing in this stub, unlike the library, whose autoRefresh() returns a boolean
        // telling whether the refresh was started.
        post(() -> {
            if (state == RefreshState.None && enableRefresh) refresh();
        });
    }

    public void finishRefresh() {
        if (state == RefreshState.Refreshing) finish(header);
    }

    public void finishLoadMore() {
        if (state == RefreshState.Loading) finish(footer);
    }

    /** No load-more starts again until resetNoMoreData(). */
    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        footer.setNoMoreData(true);
        finishLoadMore();
    }

    public void resetNoMoreData() {
        noMoreData = false;
        footer.setNoMoreData(false);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header.getView() && child != footer.getView()) return child;
        }
        return null;
    }

    private static int maxDrag(int height) {
        return height * 5 / 2;
    }

    /** How far the content is moved down (header showing) or up (footer showing). */
    private int offset() {
        if (state == RefreshState.Refreshing) return headerHeight;
        if (state == RefreshState.LoadReleased || state == RefreshState.Loading) return -footerHeight;
        return drag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChild(header.getView(), widthMeasureSpec, unspecified);
        measureChild(footer.getView(), widthMeasureSpec, unspecified);
        View content = content();
        if (content != null) measureChild(content, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(content == null ? 0 : content.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(content == null ? 0 : content.getMeasuredHeight(), heightMeasureSpec));
        if (headerHeight != header.getView().getMeasuredHeight()) {
            headerHeight = header.getView().getMeasuredHeight();
            header.onInitialized(this, headerHeight, maxDrag(headerHeight));
        }
        if (footerHeight != footer.getView().getMeasuredHeight()) {
            footerHeight = footer.getView().getMeasuredHeight();
            footer.onInitialized(this, footerHeight, maxDrag(footerHeight));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t, offset = offset();
        View content = content();
        if (content != null) content.layout(0, offset, content.getMeasuredWidth(), offset + content.getMeasuredHeight());
        header.getView().layout(0, offset - headerHeight, width, offset);
        footer.getView().layout(0, height + offset, width, height + offset + footerHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        float dy = event.getY() - downY;
        View content = content();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None
                && (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))
                || dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                move((event.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void move(float dy) {
        if (state == RefreshState.Refreshing || state == RefreshState.LoadReleased || state == RefreshState.Loading) return;
        if (dy > 0 && !enableRefresh || dy < 0 && !enableLoadMore) dy = 0;
        drag = (int) Math.max(-maxDrag(footerHeight), Math.min(maxDrag(headerHeight), dy));
        if (drag > 0) setState(drag >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        else if (drag < 0) setState(-drag >= footerHeight && !noMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        else setState(RefreshState.None);
        moving(true);
        requestLayout();
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) refresh();
        else if (state == RefreshState.ReleaseToLoad) loadMore();
        else if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) reset();
    }

    private void refresh() {
        int max = maxDrag(headerHeight);
        header.onReleased(this, headerHeight, max);
        if (multiListener != null) multiListener.onHeaderReleased(header, headerHeight, max);
        setState(RefreshState.Refreshing);
        moving(false);
        header.onStartAnimator(this, headerHeight, max);
        if (multiListener != null) multiListener.onHeaderStartAnimator(header, headerHeight, max);
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiListener != null) multiListener.onRefresh(this);
    }

    private void loadMore() {
        int max = maxDrag(footerHeight);
        setState(RefreshState.LoadReleased);
        footer.onReleased(this, footerHeight, max);
        if (multiListener != null) multiListener.onFooterReleased(footer, footerHeight, max);
        setState(RefreshState.Loading);
        moving(false);
        footer.onStartAnimator(this, footerHeight, max);
        if (multiListener != null) multiListener.onFooterStartAnimator(footer, footerHeight, max);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiListener != null) multiListener.onLoadMore(this);
    }

    /** Lets the header/footer show its finish text for the delay it asks for, then collapses it. */
    private void finish(RefreshInternal view) {
        if (finishing) return;
        finishing = true;
        int delay = view.onFinish(this, true);
        if (multiListener != null) {
            if (view == header) multiListener.onHeaderFinish(header, true);
            else multiListener.onFooterFinish(footer, true);
        }
        postDelayed(() -> {
            finishing = false;
            reset();
        }, delay);
    }

    private void reset() {
        drag = 0;
        setState(RefreshState.None);
        moving(false);
    }

    private void moving(boolean dragging) {
        int offset = offset();
        if (offset >= 0) {
            float percent = offset / (float) Math.max(1, headerHeight);
            header.onMoving(dragging, percent, offset, headerHeight, maxDrag(headerHeight));
            if (multiListener != null) multiListener.onHeaderMoving(header, dragging, percent, offset, headerHeight, maxDrag(headerHeight));
        }
        if (offset <= 0) {
            float percent = -offset / (float) Math.max(1, footerHeight);
            footer.onMoving(dragging, percent, -offset, footerHeight, maxDrag(footerHeight));
            if (multiListener != null) multiListener.onFooterMoving(footer, dragging, percent, -offset, footerHeight, maxDrag(footerHeight));
        }
    }

    private void setState(RefreshState newState) {
        if (state == newState) return;
        RefreshState oldState = state;
        state = newState;
        header.onStateChanged(this, oldState, newState);
        footer.onStateChanged(this, oldState, newState);
        if (multiListener != null) multiListener.onStateChanged(this, oldState, newState);
        requestLayout();
    }
}
