package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.syrator.garylianglib.R;

/**
 * A centred dialog built on first show from getContentViewId(), then initView(). It listens to
 * its own show and dismiss, so subclasses override onShow and onDismiss.
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    public BaseDialog(Context context) {
        super(context, R.style.MY_AlertDialog);
    }

    public abstract int getContentViewId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initView();
        setOnShowListener(this);
        setOnDismissListener(this);
    }
}
