/*
 * Shows the signing agreement in a WebView. init asks SigningAction for the agreement, and
 * showSigningAgreement loads the URL it returns. loadView configures the WebView settings and
 * clients from onCreate. The back key walks the page history before leaving the screen, and
 * onNewIntent loads http or https links delivered to the running activity into the same WebView.
 * finish unregisters the event bus and destroys the WebView, so the view must not be touched
 * afterwards.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.balance;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.SigningAction;
import com.selrolin.aiyingdao.module_mine.entity.SigningAgreementDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.SigningView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/balance/SigningActivity")
public class SigningActivity extends UserBaseActivity<SigningAction> implements SigningView {

    public Toolbar toolbar;
    public TextView titleText;
    public WebView webView;
    public TextView backText;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_signing;
    }

    @Override
    public void finish() {
        super.finish();
        baseAction.unregisterEventBus();
        // Destroying the WebView here frees its resources when the page is left by the back text,
        // the toolbar or the back key.
        webView.destroy();
    }

    @Override
    public void init() {
        super.init();
        baseAction.registerEventBus();
        bindViews();
        // The agreement is requested once when the screen starts; there is no later refresh.
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(this, getString(R.string.mine_balance_pay_info_11));
            baseAction.requestProtocol();
        }
    }

    public final void bindViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleText = (TextView) $(R.id.f_title_tv);
        webView = (WebView) $(R.id.my_webview);
        backText = (TextView) $(R.id.tv_back);

        // The back text closes the page through finish, so it also unregisters the event bus and
        // destroys the WebView.
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag(SigningActivity.class.getSimpleName())
                .init();

    }

    @Override
    public void initView() {
        titleText.setText(getResources().getString(R.string.mine_balance_pay_info_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public SigningAction initAction() {
        return new SigningAction(this, this);
    }

    /**
     * Applies the WebView settings and clients; it runs from onCreate, so it must come after
     * binding(this) there.
     */
    @Override
    public void loadView() {
        WebSettings mWebSettings = webView.getSettings();

        // Local file access is off while JavaScript and DOM storage are on, so loaded pages can
        // script but cannot read file URLs.
        mWebSettings.setAllowFileAccess(false);

        //support zoom
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no size limit on the app cache from this side.
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Mode 0 is Context.MODE_PRIVATE, so the cache, database and geolocation directories are
        // private to the app.
        mWebSettings.setAppCachePath(this.getDir("appcache", 0).getPath());
        mWebSettings.setDatabasePath(this.getDir("databases", 0).getPath());
        mWebSettings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Hides the on-screen zoom buttons while the built-in pinch zoom enabled above keeps
            // working.
            mWebSettings.setDisplayZoomControls(false);
        }
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // The sync manager is created before sync is called, so cookies are synced before any page
        // loads.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                L.e("lgh_url", "onPageFinished....");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("lgh_url", "shouldOverrideUrlLoading...." + url);
                return false;
            }
        });
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Set up when the activity is constructed, so it already exists when loadView attaches it;
     * both overrides add nothing to the default behaviour.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With page history, back goes to the previous page and the event is consumed; on the
        // first page the default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (null != intent && null != webView) {
            if (null != intent && null != intent.getData()) {
                String scheme = intent.getData().getScheme();
                // Only http and https URLs are loaded; any other scheme or an intent without data
                // is ignored.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    String url = intent.getData().toString();
                    webView.loadUrl(url);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void onError(int code, String message) {
        loadDiss();
        showNormalToast(message);
    }

    @Override
    public void showSigningAgreement(SigningAgreementDto dto) {
        loadDiss();
        webView.loadUrl(dto.getUrl());
    }
}
