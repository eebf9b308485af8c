/*
 * Shared base for the app's screens, tied to RxLifecycle through RxAppCompatActivity. Besides the
 * hooks that subclasses implement, it offers view lookup (a generic cast helper and reflection
 * over @ViewInject fields) and one loading dialog held in tipDialog, which each new show replaces.
 * It also offers toasts, hiding the keyboard, a tap-throttled activity start and an optional
 * closing slide on finish.
 */
package com.syrator.garylianglib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.note.ViewInject;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Field;

/**
 * Template for every screen: UserBaseActivity.binding sets the layout from intiLayout(), then
 * calls initTitlebar(), init() and initView(); screens call loadView() themselves. The status bar
 * helper mImmersionBar exists from onCreate on, so initTitlebar can configure it.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    public Context mContext;
    public RxAppCompatActivity mActicity;
    public ImmersionBar mImmersionBar;
    public QMUITipDialog tipDialog;
    /**
     * finish() plays the closing slide while this is true.
     */
    public boolean isNeedAnim = true;

    protected abstract int intiLayout();

    protected abstract void initTitlebar();

    protected abstract void initView();

    protected abstract void loadView();

    /**
     * Subclasses that override init must call super, or mContext and mActicity stay null.
     */
    protected void init() {
        mContext = this;
        mActicity = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
    }

    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    /**
     * The cast is unchecked, so a wrong E throws ClassCastException where the caller assigns the
     * result, not inside this method.
     */
    public <E extends View> E $(int id) {
        return (E) findViewById(id);
    }

    /**
     * Sets each @ViewInject field of the activity to its view; call after setContentView.
     */
    public void findById(Activity activity) {
        // getDeclaredFields covers only the runtime class itself, so @ViewInject fields declared
        // in a superclass stay unset. An id that is not in the current layout sets the field to
        // null.
        for (Field field : activity.getClass().getDeclaredFields()) {
            ViewInject inject = field.getAnnotation(ViewInject.class);
            if (inject != null) {
                try {
                    field.setAccessible(true);
                    field.set(activity, activity.findViewById(inject.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public void showNormalToast(Object message) {
        ToastUtils.getToast().cancel();
        ToastUtils.show(message);
    }

    public void loadDialog(Context context) {
        // Dismissing first keeps at most one loading dialog on screen, because tipDialog is
        // overwritten by the new dialog and the old one could no longer be reached.
        loadDiss();
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();
    }

    public void loadDialog(Context context, String content) {
        loadDiss();
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(content)
                .create();
        tipDialog.show();
    }

    public void loadDiss() {
        // Does nothing when no dialog was ever made or the current one is already hidden.
        // tipDialog keeps its old dialog after dismissal.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    //隐藏输入法
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Taking the decor view's window token closes the keyboard whichever view in the window
        // has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public void jumpActivityNotFinish(Context packageContext, Class<?> cls) {
        // Starts only when isFastClick() allows the tap.
        if (IsFastClick.isFastClick()) {
            startActivity(new Intent(packageContext, cls));
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition has to follow finish() to replace the closing animation. Set
        // isNeedAnim to false beforehand to keep the default one.
        super.finish();
        if (isNeedAnim) {
            overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim);
        }
    }
}
