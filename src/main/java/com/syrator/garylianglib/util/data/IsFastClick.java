package com.syrator.garylianglib.util.data;

/**
 * Guard against repeated taps: isFastClick() is true when the tap is allowed, i.e. at least
 * MIN_DELAY_TIME ms have passed since the previous call.
 */
public class IsFastClick {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean allowed = now - lastClickTime >= MIN_DELAY_TIME;
        lastClickTime = now;
        return allowed;
    }
}
