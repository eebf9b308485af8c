/*
 * Runs onSingleClick only when at least 800 ms have passed since the last click seen by any
 * wrapper, because lastClickTime is static and shared by all instances. Every click, whether
 * accepted or dropped, restarts the window, so taps arriving every 500 ms stay blocked after the
 * first.
 */
package com.syrator.garylianglib.widget.listener;

import android.view.View;

/**
 * 防止短时间内多点击保护
 *
 */
public abstract class OnClickListenerWrapper implements View.OnClickListener {
    public static long lastClickTime;

    public boolean isFastDuplicateClick() {
        long currentTime = System.currentTimeMillis();
        long lastDiff = currentTime - lastClickTime;
        //间隔大于0且小于800毫秒，视为重复点击
        if (0 < lastDiff && lastDiff < 800) {
            lastClickTime = currentTime;
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    @Override
    public void onClick(View v) {
        //防止重复点击设置
        if (isFastDuplicateClick()) {
            return;
        }
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);

}
