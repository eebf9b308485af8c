/*
 * Shows one message in full: either a message fetched by id, whose title, date and HTML body
 * arrive later through showMessageDetails, or a web page loaded straight from a URL given in the
 * intent. init builds the WebView first, then reads the intent extras, and starts one of the two
 * loads only when the network check passes. Both WebView clients post messages to a shared
 * ProgressHandler, which animates the top progress bar towards each new value and hides it once it
 * reaches 100. The action's bus is registered in init and onResume and unregistered in onPause and
 * finish.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.MessageAction;
import com.selrolin.aiyingdao.module_mine.entity.MessageDetailsDto;
import com.selrolin.aiyingdao.module_mine.entity.MessageListDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.MessageView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.syrator.garylianglib.widget.QDWebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

@Route(path = "/module_mine/ui/activity/message/MessageDetailsActivity")
public class MessageDetailsActivity extends UserBaseActivity<MessageAction> implements MessageView {
    public Toolbar toolbar;
    public TextView titleView;
    public ProgressBar progressBar;
    public QDWebView webView;
    public FrameLayout webViewContainer;
    public TextView newsTitleView;
    public TextView dateView;
    public LinearLayout detailWebLayout;

    /**
     * Filled from the intent extras in init; type 0 means the message is fetched by id, and any
     * other value means url is loaded directly.
     */
    public String url;
    public String title;
    public int type;

    /**
     * Shared by both WebView clients; its progress field holds the last target posted, which they
     * read to decide what to send.
     */
    public ProgressHandler progressHandler;


    @Override
    public MessageAction initAction() {
        return new MessageAction(this,this);
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_message_detail;
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initTitlebar() {
        // These calls configure the status bar around R.id.top_view, and init() applies them. The
        // string is the tag passed to addTag.
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("MessageActivity");
        mImmersionBar.init();
    }

    /**
     * Must run before initWebView, because the WebView is added to webViewContainer.
     */
    public final void initViews(){
        toolbar = $(R.id.toolbar);
        titleView = $(R.id.f_title_tv);
        progressBar = $(R.id.progress_bar);
        newsTitleView = $(R.id.item_school_title_tv);
        dateView = $(R.id.item_school_date_iv);
        webViewContainer = $(R.id.webview_container);
        detailWebLayout = $(R.id.detail_web_ll);
    }

    @Override
    public void initView() {
        // Type 0 shows the fixed message title. Other types keep the passed one (init, which runs
        // first, has read it).
        titleView.setText(type == 0 ? getResources().getString(R.string.module_mine_tip_20) : title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void init() {
        super.init();
        baseAction.registerBus();
        // Views first, then the WebView, because the else branch below calls webView.loadUrl.
        initViews();
        mContext = this;
        mActicity = this;

        initWebView();

        // Missing extras give type 0 and id -1, so a bare launch takes the fetch path.
        type = getIntent().getIntExtra("type",0);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        int id = getIntent().getIntExtra("id",-1);
        // When the check fails nothing is loaded, and the screen stays empty apart from its title.
        if(CheckNetwork.checkNetwork2(this)){
            if(type == 0){
                baseAction.loadMessageDetail(id);
            }else {
                titleView.setText(title);
                newsTitleView.setVisibility(View.GONE);
                dateView.setVisibility(View.GONE);
                webView.loadUrl(url);
            }
        }
    }

    public void initWebView(){
        progressHandler = new ProgressHandler();
        webView = new QDWebView(this);
        // WRAP_CONTENT height lets the WebView grow with its page inside the container.
        webViewContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        WebChromeClient mWebChromeClient = createWebChromeClient();
        webView.setWebChromeClient(mWebChromeClient);
        WebViewClient mWebViewClient = getWebViewClient();
        webView.setWebViewClient(mWebViewClient);
        webView.requestFocus(View.FOCUS_DOWN);
        configureZoomControls(webView);
    }

    /**
     * 隐藏 WebView 的缩放控件
     */
    public static void configureZoomControls(WebView webView) {
        // Sets the private zoom controller field by reflection to a new controller whose controls
        // are hidden; if the field is absent or cannot be set, the exception is printed and only
        // this settings call takes effect.
        webView.getSettings().setDisplayZoomControls(false);
        try {
            Field field = WebView.class
                    .getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController localZoomButtonsController = new ZoomButtonsController(
                    webView);
            localZoomButtonsController.getZoomControls()
                    .setVisibility(View.GONE);
            try {
                field.set(webView, localZoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建WebChromeClient
     * WebChromeClient是辅助 WebView 处理 Javascript 的对话框，网站图标，网站标题，加载进度等
     */
    public WebChromeClient createWebChromeClient(){
        return new ExplorerWebViewChromeClient();
    }

    /**
     * 创建WebViewClient
     */
    public WebViewClient getWebViewClient(){
        return new ExplorerWebViewClient();
    }

    protected class ExplorerWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Message 1 resets the handler's progress to 0 and hides the bar.
            sendProgressMessage(1,100,0);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Starts the bar only when no load is being tracked, so a second page start during a
            // load does not pull it back to 30; the target is 30 over 500 ms.
            if(progressHandler.progress==0){
                sendProgressMessage(0,30,500);
            }
        }
    }

    /**
     * 封装Handler来显示，消除，更新WebView的进度条
     */
    private class ProgressHandler extends Handler {

        /**
         * Duration in ms of the current animation, taken from arg2.
         */
        public int mDuration;
        public int progress;

        /**
         * Kept so a newer target can cancel the running animation.
         */
        public ObjectAnimator mAnimator;

        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 0:
                    //显示进度条
                    progress = msg.arg1;
                    mDuration = msg.arg2;
                    progressBar.setVisibility(View.VISIBLE);
                    // With a single value, ofInt starts from the bar's current progress, so
                    // cancelling first makes the new animation continue from where the old one
                    // stopped.
                    if(mAnimator != null && mAnimator.isRunning()){
                        mAnimator.cancel();
                    }
                    mAnimator = ObjectAnimator.ofInt(progressBar,"progress",progress);
                    mAnimator.setDuration(mDuration);
                    mAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Hides the bar only after a full load; e.g. onProgressChanged(100)
                            // posts target 100 over 100 ms, and message 1 follows 500 ms after
                            // that animation ends.
                            if(progressBar.getProgress() == 100){
                                //发送消除进度条信息
                                sendEmptyMessageDelayed(1,500);
                            }
                        }
                    });
                    mAnimator.start();
                    break;
                case 1:
                    //消除进度条
                    progress = 0;
                    mDuration = 0;
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    if(mAnimator!=null && mAnimator.isRunning()){
                        mAnimator.cancel();
                    }
                    // Leaves an idle animator at 0 with no listeners, so a later cancel check
                    // finds nothing running and no hide is scheduled.
                    mAnimator = ObjectAnimator.ofInt(progressBar,"progress",0);
                    mAnimator.setDuration(0);
                    mAnimator.removeAllListeners();
                    break;
            }
        }
    }

    /**
     * 根据不同 progress 来更新ProgressBar以及handle信息
     */
    protected class ExplorerWebViewChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only forward steps are posted: after a page start sets 30, a report of 10 is
            // dropped, while 45 posts target 45 over 100 ms.
            if (newProgress > progressHandler.progress){
                sendProgressMessage(0,newProgress,100);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * Messages go through progressHandler's queue, so they are handled in the order they are
     * posted.
     */
    public final void sendProgressMessage(int what, int arg1, int arg2){
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        progressHandler.sendMessage(msg);
    }

    @Override
    public void finish() {
        // Pairs with the bus registration done in init.
        super.finish();
        baseAction.unregisterBus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held through a weak reference, so the stack does not keep a finished activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the WebView before destroying it, and clears the field so later code sees it
        // gone.
        if (webView != null) {
            webViewContainer.removeView(webView);
            webViewContainer.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void showMessageList(MessageListDto messageList) {

    }

    @Override
    public void showMessageDetails(MessageDetailsDto msgDetails) {
        // Any exception is printed and the remaining steps are skipped; e.g. if setting the date
        // throws, the body is never loaded.
        try {
            newsTitleView.setText(msgDetails.getTitle());
            dateView.setText(formatDate(msgDetails.getCreatedDate()));
            // HtmlUtil wraps the content into a page, which is loaded as UTF-8 HTML.
            webView.loadData(HtmlUtil.getHtmlData(msgDetails.getContent()), "text/html; charset=utf-8", "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns epoch milliseconds into "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
     */
    public String formatDate(long myCastTime){
        Date date = new Date(myCastTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }

    @Override
    public void onError(int code, String msg) {
       // Hides the loading indicator and shows the server's message as a toast.
       loadDiss();
       showNormalToast(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters while the screen is paused; onResume registers again.
        baseAction.unregisterBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        baseAction.registerBus();
    }

}
