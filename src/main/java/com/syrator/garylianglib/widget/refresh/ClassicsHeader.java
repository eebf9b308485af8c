/*
 * Builds a pull-down refresh header for SmartRefreshLayout as a horizontal row of spinner, arrow,
 * spacer and label. The refresh layout drives it through the RefreshHeader callbacks.
 * onStateChanged swaps the text and shows either the arrow or the spinner as the pull crosses the
 * release point. onStartAnimator starts the spinner, and onFinish stops it, shows the result text
 * and holds it for 500 ms. The drag-progress, color and horizontal callbacks do nothing, so the
 * header reacts only to state changes and to the start and finish of a refresh.
 */
package com.syrator.garylianglib.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrator.garylianglib.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 经典下拉刷新头部
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    //<editor-fold desc="属性">
    public ProgressDrawable mProgressDrawable;
    public ImageView mArrowView;
    public ImageView mProgressView;
    public TextView mHeaderText;
    //</editor-fold>

    public ClassicsHeader(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Called by all three constructors after super. No visibility is set here, so the spinner and
     * the arrow both show until the first onStateChanged call.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        mHeaderText.setTextSize(12);
        mHeaderText.setTextColor(getResources().getColor(R.color.black));
        //箭头图像
        mProgressDrawable = new ProgressDrawable();
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mArrowView.setImageResource(R.drawable.icon_arrow);
        addView(mProgressView, DensityUtil.dp2px(15), DensityUtil.dp2px(15));
        addView(mArrowView, DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        // The blank 20dp view only spaces the icons apart from the text.
        addView(new View(context), DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setMinimumHeight(DensityUtil.dp2px(60));
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        mProgressDrawable.start();//开始动画
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressDrawable.stop();//停止动画
        if (success) {
            mHeaderText.setText("刷新完成");
        } else {
            mHeaderText.setText("刷新失败");
        }
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh share one branch, which also turns the arrow back to 0 so
        // that a pull cancelled after ReleaseToRefresh (180) starts from the original direction.
        // Any state not listed leaves the views unchanged, so the text set by onFinish stays until
        // None arrives.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderText.setText("下拉刷新");
                mArrowView.setVisibility(VISIBLE);//显示箭头
                mProgressView.setVisibility(GONE);//隐藏进度条
                mArrowView.animate().rotation(0);//恢复箭头方向
                break;
            // Refreshing does not touch the rotation, so the hidden arrow keeps 180 until the None
            // branch resets it.
            case Refreshing:
                mHeaderText.setText("正在加载");
                mProgressView.setVisibility(VISIBLE);//显示进度条
                mArrowView.setVisibility(GONE);//隐藏箭头
                break;
            case ReleaseToRefresh:
                mHeaderText.setText("松开刷新");
                // Only the rotation changes here, because the pull branch has already made the
                // arrow visible and hidden the spinner.
                mArrowView.animate().rotation(180);//显示箭头改为朝上
                break;
        }
    }
}
