// Stand-in for ImmersionBar 2.3.x (com.gyf.barlibrary), which no registry here serves: a facade handing every call on
// to the served ImmersionBar 3.2.2 (com.gyf.immersionbar), which has the same members. Three members keep the
// made-up names the callers use, their real names being uncertain (the member each is handed to in the comments).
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

    public ImmersionBar statusBarView(int viewId) {
        bar.statusBarView(viewId);
        return this;
    }

    /** navigationBarWithKitkatEnable */
    public ImmersionBar ba(boolean enable) {
        bar.navigationBarWithKitkatEnable(enable);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float statusAlpha) {
        bar.statusBarDarkFont(darkFont, statusAlpha);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    /** A colour resource. */
    public ImmersionBar statusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        bar.keyboardEnable(enable);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        bar.keyboardEnable(enable, keyboardMode);
        return this;
    }

    public ImmersionBar keyboardMode(int keyboardMode) {
        bar.keyboardMode(keyboardMode);
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        bar.setOnKeyboardListener(listener::onKeyboardChange);
        return this;
    }

    public ImmersionBar addTag(String tag) {
        bar.addTag(tag);
        return this;
    }

    public void init() {
        bar.init();
    }
}
