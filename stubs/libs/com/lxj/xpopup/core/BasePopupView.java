// Stand-in for XPopup's BasePopupView (com.lxj.xpopup): a dimmed overlay laid over the activity's window that holds
// the layout of getImplLayoutId(). The first show() inflates it and calls onCreate(); every show() calls onShow();
// dismiss() (also a tap on the dimmed area) takes the overlay away and calls onDismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    public PopupPosition popupPosition;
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
