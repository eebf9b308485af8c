// Stand-in for ImmersionBar 2.3.x (com.gyf.barlibrary), which no registry here serves: a facade handing every call on
// to the served ImmersionBar 3.2.2 (com.gyf.immersionbar), which has the same members under their real names.
// Members keep the names the callers use (real names in the comments).
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public class ImmersionBar {
    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(fragment));
    }

    /** setTitleBar: the view grows by the status-bar height */
    public static void a(Activity activity, View view) {
        com.gyf.immersionbar.ImmersionBar.setTitleBar(activity, view);
    }

    /** setStatusBarView: the view becomes as tall as the status bar */
    public static void b(Activity activity, View view) {
        com.gyf.immersionbar.ImmersionBar.setStatusBarView(activity, view);
    }

    /** statusBarView */
    public ImmersionBar Wb(int viewId) {
        bar.statusBarView(viewId);
        return this;
    }

    /** navigationBarWithKitkatEnable */
    public ImmersionBar ba(boolean enable) {
        bar.navigationBarWithKitkatEnable(enable);
        return this;
    }

    /** statusBarDarkFont */
    public ImmersionBar a(boolean darkFont, float statusAlpha) {
        bar.statusBarDarkFont(darkFont, statusAlpha);
        return this;
    }

    /** statusBarDarkFont */
    public ImmersionBar ca(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    /** statusBarColor (a colour resource) */
    public ImmersionBar Ub(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    /** keyboardEnable */
    public ImmersionBar aa(boolean enable) {
        bar.keyboardEnable(enable);
        return this;
    }

    /** keyboardEnable */
    public ImmersionBar d(boolean enable, int keyboardMode) {
        bar.keyboardEnable(enable, keyboardMode);
        return this;
    }

    /** keyboardMode */
    public ImmersionBar Rb(int keyboardMode) {
        bar.keyboardMode(keyboardMode);
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        bar.setOnKeyboardListener(listener::a);
        return this;
    }

    /** addTag */
    public ImmersionBar Ba(String tag) {
        bar.addTag(tag);
        return this;
    }

    public void init() {
        bar.init();
    }
}
