/*
 * Drives a lazily initialised fragment: lifecycle callbacks and the visible-to-user hint all feed
 * disPatchFragment, which uses mIsFirstVisible and currentVisibleState so the first visible moment
 * calls onFragmentFirst and later changes call onFragmentVisble or onFragmentInVisible. The layout
 * is inflated once in onCreateView and reused, and the presenter is created there as well. The
 * presenter's no-login listener is attached only between onResume and onPause. Helpers manage a
 * five-slot array of loading, error and placeholder views, tip dialogs that close themselves after
 * two seconds, the soft keyboard, toasts, and activity launches that share one transition.
 */
package com.syrator.garylianglib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.widget.dialog.QMUILoadingView;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * void onFragmentFirst();
 * 第一次fragment可见（进行初始化工作）
 * void onFragmentVisble();
 * fragment可见（切换回来或者onResume）
 * void onFragmentInVisible();
 * fragment不可见（切换掉或者onPause）
 */
public abstract class BaseLazyFragment<P extends BaseAction> extends RxFragment implements BaseAction.NoLoginListener {

  public QMUILoadingView baseProgressLoading;


  /**
   * Set back to true in onDestroyView, so a recreated view gets onFragmentFirst again.
   */
  public boolean mIsFirstVisible = true;
  /**
   * Guards setUserVisibleHint, which can be called before the view exists; true from onCreateView
   * until onDestroyView.
   */
  public boolean isViewCreated = false;
  /**
   * Last state passed to disPatchFragment; lets callers skip a dispatch that would repeat the
   * current state.
   */
  public boolean currentVisibleState = false;
  public boolean isLogin = false;


  /**
   * 状态View
   */
  public ImageView baseIvPlaceholderImage;  // 占位图
  public TextView baseTvPlaceholderTip;     // 占位文字提示



  /**
   * Slots in order: loading layout, error layout, progress view, placeholder image, placeholder
   * text; filled by initStateView and toggled by loadStatusView.
   */
  public View[] viewLis = new View[5];
  public P presenter;
  public abstract P createPresenter();
  public  P getPresenter(){return  presenter;}

  public View rootView;
  public Context mContext;
  public RxAppCompatActivity mActivity;

  public QMUITipDialog tipDialog = null;


  /**
   * Casts to whatever view type the caller assigns it to, so a wrong type fails with a
   * ClassCastException at the call site; only valid once onCreateView has set rootView.
   */
  public <E extends View> E $(int id) {
    return (E) rootView.findViewById(id);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    L.e("-----> onCreateView");
    // The view is inflated and init runs only once per instance; later calls return the kept
    // rootView, so init is not repeated even after onDestroyView.
    if (rootView == null) {
      mImmersionBar = ImmersionBar.with(this);
      mImmersionBar.keyboardEnable(false);
      mImmersionBar.ba(true);
      mImmersionBar.init();
      rootView = inflater.inflate(getLayoutId(), container, false);
      mContext = getActivity();
      // The host activity must be an RxAppCompatActivity or this cast fails.
      mActivity = (RxAppCompatActivity) getActivity();
      if (presenter == null) {
        presenter = createPresenter();
      }
      init(rootView);

    }
    isViewCreated = true;
    return rootView;
  }

  /**
   * Example on first show: onStart calls this with true, mIsFirstVisible flips to false and
   * onFragmentFirst runs; onResume then finds currentVisibleState already true and does nothing.
   */
  public void disPatchFragment(boolean state) {
    currentVisibleState = state;
    if (state) {
      if (mIsFirstVisible) {
        // 第一次fragment可见（进行初始化工作）
        mIsFirstVisible = false;
        onFragmentFirst();
      } else {
        // fragment可见（切换回来或者onResume）
        onFragmentVisble();
      }
    } else {
      onFragmentInVisible();
    }
  }

  /**
   * 第一次fragment可见（进行初始化工作）
   */
  public void onFragmentFirst(){
    L.e("首次可见");
  }

  /**
   * fragment可见（切换回来或者onResume）
   */
  public void onFragmentVisble(){
    L.e("可见");
  }

  /**
   * fragment不可见（切换掉或者onPause）
   */
  public void onFragmentInVisible(){
    L.e("不可见");
  }


  public ImmersionBar mImmersionBar;
  public abstract int getLayoutId();

  public abstract void init(View rootView);

  //初始化辅助支持类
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
    if (baseIvPlaceholderImage == null) return;
    // -1 keeps the current image and null keeps the current text; the text view is assumed set
    // whenever the image view is.
    if (resId != -1) baseIvPlaceholderImage.setImageResource(resId);
    if (content != null) baseTvPlaceholderTip.setText(content);
  }


  /**
   * 界面加载状态
   *
   * @param stateStart 0是正在加载，1是失败，2成功
   */
  public void loadStatusView(int stateStart) {
    // Each array lines up with viewLis: 0 shows the error layout with the progress view, 1 and 3
    // show the error layout with image and text, 2 shows only the loading layout; other values
    // change nothing.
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
    for (int i = 0; i < list.length; i++) {
      // Slots never passed to initStateView stay null and are skipped.
      if (viewLis[i] != null) {
        viewLis[i].setVisibility(list[i] ? View.VISIBLE : View.GONE);
      }
    }
  }
  //隐藏输入法
  public void hideInput() {
    // Needs mActivity, which is set only in onCreateView.
    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(
            mActivity.getWindow().getDecorView().getWindowToken(), 0);
  }

  public void showInput(View view, Activity activity) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
  }

  public void showNormalToast(Object message) {
    // Cancels the toast on screen first so the new message replaces it.
    ToastUtils.getToast().cancel();
    ToastUtils.show(message);
  }

  public void jumpActivity(Context packageContext, Class<?> cls) {
    startActivity(new Intent(packageContext, cls));
    // Finishes the host activity right after the launch.
    getActivity().finish();
  }

  public void jumpActivityNotFinish(Context packageContext, Class<?> cls) {
    // The launch happens only when IsFastClick.isFastClick() returns true; otherwise the call does
    // nothing.
    if (IsFastClick.isFastClick()) {
      startActivity(new Intent(packageContext, cls));
    }
  }
  public void loadDialog(String content) {
    // Replaces tipDialog with a new loading dialog; loadDiss, loadError and loadSuccess then act
    // on whichever dialog tipDialog holds.
    tipDialog = new QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(content)
            .create();
    tipDialog.show();
  }

  public void loadDiss() {
    if (tipDialog != null && tipDialog.isShowing()) {
      tipDialog.dismiss();
    }
  }

  public void loadError(String content, Context context) {
    // Does nothing unless a dialog was created before, for example by loadDialog.
    if (tipDialog != null) {
      if (tipDialog.isShowing()) {
        tipDialog.dismiss();
      }
      tipDialog = new QMUITipDialog.Builder(context)
              .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
              .setTipWord(content)
              .create();
      tipDialog.show();
      // After 2000 ms this dismisses the error dialog shown here, if its window is still attached.
      // new Handler() binds to the calling thread's looper.
      final QMUITipDialog dialog = tipDialog;
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          dismissIfAttached(dialog);
        }
      }, 2000);
    }
  }

  /**
   * Dismisses only while the dialog is still showing and its window still has a token, so a
   * delayed call after the window is gone does nothing.
   */
  private void dismissIfAttached(QMUITipDialog dialog) {
    if (dialog.isShowing() && dialog.getWindow() != null
            && dialog.getWindow().getDecorView().getWindowToken() != null) {
      dialog.dismiss();
    }
  }

  public void loadSuccess(String content, Context context) {
    // Same flow as loadError with the success icon; the local copy makes the delayed task close
    // this exact dialog even if tipDialog is replaced within the two seconds.
    if (tipDialog != null) {
      if (tipDialog.isShowing()) {
        tipDialog.dismiss();
      }
      tipDialog = new QMUITipDialog.Builder(context)
              .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
              .setTipWord(content)
              .create();
      tipDialog.show();
      final QMUITipDialog dialog = tipDialog;
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          dismissIfAttached(dialog);
        }
      }, 2000);
    }
  }


  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    //fragment可见状态发生变化
    super.setUserVisibleHint(isVisibleToUser);
    L.e("----->"+isVisibleToUser);
    // Before the view exists the hint is only stored, and onStart reads it later through
    // getUserVisibleHint; afterwards a dispatch happens only when the hint differs from
    // currentVisibleState.
    if(isViewCreated) {
      if (isVisibleToUser && !currentVisibleState) {
        disPatchFragment(true);
      } else if (!isVisibleToUser && currentVisibleState) {
        disPatchFragment(false);
      }
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    L.e("-----> onResume");
    // Attached here and cleared in onPause, so the presenter holds this fragment as its listener
    // only while it is resumed.
    if(presenter!=null) {
      presenter.setNoLoginListener(this);
    }
    // Covers a resume after a pause without a stop, where onStart does not run: onPause left
    // currentVisibleState false, so this dispatches onFragmentVisble.
    if (!mIsFirstVisible && !isHidden() && getUserVisibleHint()&&!currentVisibleState) {
      disPatchFragment(true);
    }
  }


  @Override
  public void onPause() {
    super.onPause();
    if(presenter!=null) {
      presenter.setNoLoginListener(null);
    }
    L.e("-----> onPause");
    if (!isHidden() && getUserVisibleHint()) {
      disPatchFragment(false);
    }
  }

  @Override
  public void onStart() {
    isLogin = false;
    L.e("-----> onStart");
    super.onStart();
    // Dispatches visible on each start of a shown, hinted fragment; the first start is what fires
    // onFragmentFirst.
    if (!isHidden() && getUserVisibleHint()) {
      disPatchFragment(true);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    L.e("-----> onDestroyView");
    // Stops setUserVisibleHint from dispatching until the view is created again.
    isViewCreated=false;
    mIsFirstVisible=true;
  }


  @Override
  public void tologin() {
    // Only logs; subclasses override it to react.
    L.e("xx","要去登录了，已经过期.....");
  }

  @Override
  public void startActivity(Intent intent) {
    super.startActivity(intent);
    // Applies to every launch from this fragment, including jumpActivity and
    // jumpActivityNotFinish, and needs mActivity to be set.
    mActivity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
  }
}
