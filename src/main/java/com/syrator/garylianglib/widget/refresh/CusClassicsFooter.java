/*
 * Builds a pull-up load-more footer for SmartRefreshLayout. It uses the same row of spinner,
 * arrow, spacer and label as the header, plus an inflated layout that shows when there is no more
 * data. mNoMoreData gates the state callbacks: while it is true, onStateChanged and
 * onStartAnimator leave the views alone, and onFinish asks for no delay. setNoMoreData is the only
 * place that flips the flag and swaps between the normal row and the no-more-data view.
 */
package com.syrator.garylianglib.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrator.garylianglib.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 经典上拉加载
 */
public class CusClassicsFooter extends LinearLayout implements RefreshFooter {

    //<editor-fold desc="属性">
    public ProgressDrawable mProgressDrawable;
    public ImageView mArrowView;
    public ImageView mProgressView;
    public TextView mHeaderText;
    public LayoutInflater inflater;
    /**
     * Starts false, so the footer begins in normal load mode; only setNoMoreData changes it.
     */
    public boolean mNoMoreData = false;//标示是否没有更多数据了
    public View nullView;//暂無更多數據

    //</editor-fold>

    public CusClassicsFooter(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Called by all three constructors. The spinner here is 10dp, against 15dp in the header, and
     * the no-more-data view is added last, after the label.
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
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the root layout params in the XML are not applied; addView below
        // supplies WRAP_CONTENT for both sizes.
        nullView = inflater.inflate(R.layout.lib_common_layout_footer_null, null);
        mProgressView.setImageDrawable(mProgressDrawable);
        mArrowView.setImageResource(R.drawable.icon_arrow);
        addView(mProgressView, DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        addView(mArrowView, DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        addView(new View(context), DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(nullView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setMinimumHeight(DensityUtil.dp2px(60));
        // Hidden after being added so the footer starts in load mode; setNoMoreData(true) is what
        // reveals it.
        nullView.setVisibility(GONE);
    }

    public CusClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CusClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Not started in no-more-data mode, because the spinner is hidden then.
        if (!mNoMoreData) {
            mProgressDrawable.start();//开始动画
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (!mNoMoreData) {
            mProgressDrawable.stop();//停止动画
            if (success) {
                mHeaderText.setText("加载完成");
            } else {
                mHeaderText.setText("加载失败");
            }
            return 500;//延迟500毫秒之后再弹回
        }
        return 0;//没有更多数据时直接返回，不用弹回动画
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The whole switch is skipped in no-more-data mode, so state changes cannot re-show the
        // label, arrow or spinner that setNoMoreData hid.
        if (!mNoMoreData) {
            switch (newState) {
                // None has no break: it makes the arrow visible and then falls into PullUpToLoad,
                // which sets the text, turns the arrow to 180 and hides the spinner. PullUpToLoad
                // on its own does not change the arrow's visibility.
                case None:
                    mArrowView.setVisibility(VISIBLE);//显示箭头
                case PullUpToLoad:
                    mHeaderText.setText("上拉加载");
                    mArrowView.animate().rotation(180);//显示箭头改为朝上
                    mProgressView.setVisibility(GONE);//隐藏进度条
                    break;
                // Both states show the spinner. Rotation is left alone, so the arrow stays turned
                // while hidden.
                case Loading:
                case LoadReleased:
                    mHeaderText.setText("正在加载");
                    mProgressView.setVisibility(VISIBLE);//显示进度条
                    mArrowView.setVisibility(GONE);//隐藏箭头
                    break;
                // Refreshing hides only the arrow; the spinner's visibility stays as it was.
                case Refreshing:
                    mHeaderText.setText("正在刷新");
                    mArrowView.setVisibility(GONE);//隐藏箭头
                    break;
                case ReleaseToLoad:
                    mHeaderText.setText("松开加载");
                    // ReleaseToLoad uses 0 while the pull branch uses 180, so the arrow flips as
                    // the pull crosses the release point.
                    mArrowView.animate().rotation(0);//恢复箭头方向
                    break;
            }
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Views change only when the value differs, so repeated calls with the same value do
        // nothing, and the method returns true in every case.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;//更新成没有更多数据了状态（要不然上拉时候有涉及对底部动画操作）
            if (noMoreData) {
                nullView.setVisibility(VISIBLE);
                mHeaderText.setVisibility(GONE);
                mProgressView.setVisibility(GONE);
                mArrowView.setVisibility(GONE);
            } else {
                // Leaving no-more-data mode resets the label to the pull-up prompt and shows the
                // arrow again, but keeps whatever rotation the arrow last had.
                mHeaderText.setText("上拉加载");
                mHeaderText.setVisibility(VISIBLE);
                nullView.setVisibility(GONE);
                mProgressView.setVisibility(GONE);
                mArrowView.setVisibility(VISIBLE);//显示箭头
            }
        }
        return true;
    }

}
