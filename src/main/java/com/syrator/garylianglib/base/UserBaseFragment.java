/*
 * Fragment base that holds an action built by binding, together with the same placeholder and
 * loading-state helpers as the activity base. baseAction stays null until binding runs, and each
 * lifecycle hook skips it while null. The fragment is the action's no-login listener only between
 * onResume and onPause, and on destroy the action is unregistered and detached.
 */
package com.syrator.garylianglib.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.widget.dialog.QMUILoadingView;

public abstract class UserBaseFragment<P extends BaseAction> extends BaseFragment implements BaseAction.NoLoginListener{

    public QMUILoadingView baseProgressLoading;
    public ImageView baseIvPlaceholderImage;  // 占位图
    public TextView baseTvPlaceholderTip;     // 占位文字提示
    public P baseAction;
    public boolean isLogin = false;
    public View[] viewLis = new View[5];
    public abstract void initialize();
    public abstract P initAction();


    /**
     * initAction runs before initialize so the subclass setup can use baseAction; isLogin is reset
     * on each call.
     */
    public void binding() {
        L.e("xx","调用binding ......");
        baseAction=initAction();
        initialize();
        isLogin = false;
    }

    public void initStateView(ViewGroup loadingView, ViewGroup errorView, QMUILoadingView baseProgressLoading,
                                 ImageView baseIvPlaceholderImage, TextView baseTvPlaceholderTip) {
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
        // Returns early when no placeholder image was given; -1 or null leave the image or text as
        // they are.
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
        // Index order follows viewLis: 0 shows the error layout and progress, 1 and 3 the error
        // layout with image and text, 2 only the loading layout; other values change nothing.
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

    private void setVisOrDis(boolean[] list) {
        // One flag per slot; slots not filled by initStateView are skipped.
        for (int i = 0; i < list.length; i++) {
            if (viewLis[i] != null) {
                viewLis[i].setVisibility(list[i] ? View.VISIBLE : View.GONE);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs the hint; no visibility dispatch happens here.
        super.setUserVisibleHint(isVisibleToUser);
        L.e("xx", "基类........." + isVisibleToUser);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and cleared on pause, so the action refers to this fragment only
        // while it is resumed.
        if(baseAction != null){
            baseAction.setNoLoginListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(baseAction != null){
            baseAction.setNoLoginListener(null);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // As UserBaseActivity does: unregisters, then detaches the view from the action.
        if(baseAction != null){
            baseAction.unregister();
            baseAction.dettachView();
        }
    }

    @Override
    public void tologin() {
        L.e("xx","要去登录了，已经过期.....");
    }

}
