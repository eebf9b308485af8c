package com.syrator.garylianglib.widget;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView that the message details screen builds in code.
 */
public class QDWebView extends WebView {

    public QDWebView(Context context) {
        super(context);
    }
}
