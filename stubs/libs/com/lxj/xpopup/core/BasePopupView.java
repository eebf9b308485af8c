// Stand-in for XPopup's BasePopupView (com.lxj.xpopup): a dimmed overlay laid over the activity's window that holds
// the layout of getImplLayoutId(). The first show() inflates it and calls onCreate(); every show() calls onShow();
// dismiss() (also a tap on the dimmed area) takes the overlay away and calls onDismiss(). Without a status bar shadow
// the overlay leaves the status bar undimmed; ScaleAlphaFromCenter grows and fades the layout in.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    public PopupPosition popupPosition;
    public boolean hasStatusBarShadow;
    public PopupAnimation popupAnimation;
    private View content;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    /** Where the layout sits in the overlay. */
    protected int contentGravity() {
        return Gravity.CENTER;
    }

    public void show() {
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) content.getLayoutParams()).gravity = contentGravity();
            content.setClickable(true);
            addView(content);
            onCreate();
        }
        if (getParent() == null) {
            int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
            setPadding(0, hasStatusBarShadow || statusBar == 0 ? 0 : getResources().getDimensionPixelSize(statusBar), 0, 0);
            if (popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
                content.setScaleX(0.85f);
                content.setScaleY(0.85f);
                content.setAlpha(0f);
                content.animate().scaleX(1f).scaleY(1f).alpha(1f).start();
            }
            ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this);
        }
        onShow();
    }

    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }
}
