package com.syrator.garylianglib.util.data;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView set-up and HTML fragments (server rich text) made to fit the screen width.
 */
public class HtmlUtil {

    private static final String HEAD = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>img{max-width:100%;height:auto;}</style></head>";

    /**
     * Pages open inside the view; javaScript is on for web pages (activities, payment) and off
     * for plain texts (agreements).
     */
    public static void initWebView(WebView webView, boolean javaScript) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScript);
        settings.setDomStorageEnabled(javaScript);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient());
    }

    /** A complete page around a body fragment. */
    public static String getHtmlData(String body) {
        return "<html>" + HEAD + "<body>" + body + "</body></html>";
    }

    /** Rich text with its images scaled down to the screen width. */
    public static String adjustRichText(String html) {
        return html.replace("<img", "<img style=\"max-width:100%;height:auto\"");
    }

    public static void loadDescription(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, getHtmlData(html), "text/html", "UTF-8", null);
    }
}
