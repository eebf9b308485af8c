/*
 * Base activity whose binding call sets the content view, creates the action from initAction, runs
 * the title bar and init hooks, then registers itself as the action's no-login listener. When the
 * network application enables language switching, the base context is rebuilt with the saved
 * language before anything else loads. State views live in a five-slot array that loadStatusView
 * toggles. The action is unregistered and detached on destroy, and its listener is cleared on
 * finish.
 */
package com.syrator.garylianglib.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvedor.retrofitnet.NetApplication;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.language.LanguageConstants;
import com.syrator.garylianglib.util.language.LanguageUtil;
import com.syrator.garylianglib.widget.dialog.QMUILoadingView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class UserBaseActivity<P extends BaseAction> extends BaseActivity implements BaseAction.NoLoginListener{

    public QMUILoadingView baseProgressLoading;  //自定义加载View
    /**
     * 状态View
     */

    public ImageView baseIvPlaceholderImage;  // 占位图
    public TextView baseTvPlaceholderTip;     // 占位文字提示
    public View[] viewLis = new View[5];
    public P baseAction;

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the language choice affects every resource this activity loads;
        // the value comes from the "language" key of the private preferences file of the same
        // name.
        if(NetApplication.getNetApplication().isOpenChangeLanguage()) {
            super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, newBase.getSharedPreferences("language", Context.MODE_PRIVATE)
                    .getString("language", "")));
        }else{
            super.attachBaseContext(newBase);
        }
    }


    /**
     * Order matters: the layout is set first so initTitlebar, init and initView can find views,
     * and baseAction exists before init runs; the listener is registered last and only when
     * initAction returned an action.
     */
    public void binding(final RxAppCompatActivity activity) {
        setContentView(intiLayout());
        this.mContext = activity;
        this.mActicity = activity;
        this.baseAction=initAction();
        initTitlebar();
        init();
        initView();
        if(baseAction != null){
            baseAction.setNoLoginListener(this);
        }
    }


    protected abstract P initAction();
    public String getAppLanguage(Context context) {
        return LanguageConstants.getNowLanguage(context);
    }

    public void initStateView(ViewGroup loadingView,ViewGroup errorView,QMUILoadingView baseProgressLoading,
                                 ImageView baseIvPlaceholderImage,TextView baseTvPlaceholderTip) {
        this.baseProgressLoading = baseProgressLoading;
        this.baseIvPlaceholderImage = baseIvPlaceholderImage;
        this.baseTvPlaceholderTip = baseTvPlaceholderTip;

        this.viewLis[0] = loadingView;
        this.viewLis[1] = errorView;

        this.viewLis[2] = baseProgressLoading;
        this.viewLis[3] =  this.baseIvPlaceholderImage;
        this.viewLis[4] =  this.baseTvPlaceholderTip;
    }


    /**
     * 设置占位图和错误信息
     *
     * @param resId   图片地址
     * @param content 提示文字
     */
    public void setStatusView(int resId, String content) {
        // A null image slot means nothing is set; -1 for resId or null for content leaves that
        // part unchanged.
        if (baseIvPlaceholderImage == null) return;
        if (resId != -1) baseIvPlaceholderImage.setImageResource(resId);
        if (content != null) baseTvPlaceholderTip.setText(content);
    }


    /**
     * 界面加载状态
     *
     * @param stateStart 0是正在加载，1是失败，2成功
     */
    public void loadStatusView(int stateStart) {
        // Same mapping as the fragment bases: 0 shows the error layout plus progress, 1 and 3 the
        // error layout plus image and text, 2 the loading layout alone; other values are ignored.
        switch (stateStart) {
            case 0:
                setVisOrDis(new boolean[]{false, true, true, false, false});
                break;
            case 1:
                setVisOrDis(new boolean[]{false, true, false, true, true});
                break;
            case 2:
                setVisOrDis(new boolean[]{true, false, false, false, false});
                break;
            case 3:
                setVisOrDis(new boolean[]{false, true, false, true, true});
                break;

        }
    }

    /**
     * Matches the five flags against viewLis by index, skipping empty slots.
     */
    private void setVisOrDis(boolean[] list) {
        for (int i = 0; i < list.length; i++) {
            if (viewLis[i] != null) {
                viewLis[i].setVisibility(list[i] ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Sets only the three fields and not viewLis, so loadStatusView leaves these views alone while
     * setStatusView can use them.
     */
    private void initStateView(View view) {
        baseIvPlaceholderImage = view.findViewById(R.id.iv_placeholder_image);
        baseTvPlaceholderTip = view.findViewById(R.id.tv_placeholder_tip);
        baseProgressLoading = view.findViewById(R.id.progress_loading);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The action is unregistered first, then its view is detached.
        if(baseAction != null){
            baseAction.unregister();
            baseAction.dettachView();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Cleared after super.finish, so the finishing activity is no longer the listener.
        if(baseAction != null){
            baseAction.setNoLoginListener(null);
        }
    }

    @Override
    public void tologin() {
        L.e("xx","UserBaseActivity 要去登录了，已经过期.....");
    }

}
