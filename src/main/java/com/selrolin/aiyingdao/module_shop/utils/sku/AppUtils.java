package com.selrolin.aiyingdao.module_shop.utils.sku;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class AppUtils {

    /**
     * Lets the window draw under a transparent status bar (the full-screen bottom dialogs).
     */
    public static void transparencyBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
