// Stand-in for the com.hjq.toast toast library 8.x, which no registry here serves: one android.widget.Toast made in
// init(Application) and reused for every message.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static Toast toast;

    public static void init(Application app) {
        application = app;
        toast = Toast.makeText(app, "", Toast.LENGTH_SHORT);
    }

    public static Toast getToast() {
        return toast;
    }

    public static void show(int resId) {
        show(application.getText(resId));
    }

    /** Shows its toString(). */
    public static void show(Object object) {
        show(String.valueOf(object));
    }

    public static void show(CharSequence text) {
        toast.setText(text);
        toast.show();
    }
}
