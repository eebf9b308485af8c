// Stand-in for the com.hjq.toast toast library 8.x, which no registry here serves: one android.widget.Toast made in
// init(Application) and reused for every message. Members keep the names the callers use: b = show(CharSequence),
// U = show(Object), Mj = getToast; show(CharSequence) is also called by that name.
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

    /** getToast */
    public static Toast Mj() {
        return toast;
    }

    public static void show(int resId) {
        b(application.getText(resId));
    }

    public static void show(CharSequence text) {
        b(text);
    }

    /** show(Object): shows its toString() */
    public static void U(Object object) {
        b(String.valueOf(object));
    }

    /** show(CharSequence) */
    public static void b(CharSequence text) {
        toast.setText(text);
        toast.show();
    }
}
