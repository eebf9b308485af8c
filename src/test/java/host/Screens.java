package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.login.LoginActivity;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.sp.MySp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: ARouter's context, a signed-in user, taps, dialogs and the texts on screen. */
public final class Screens {
    private Screens() {
    }

    /**
     * ARouter is set up once per JVM and keeps the first test's Application; a device has only one. The
     * double-tap guard's last tap is also an earlier test's, so it is cleared too.
     */
    public static void resetARouter() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            Field lastTap = IsFastClick.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the user as the login screen does, with ARouter on this test's Application. */
    public static void signIn(String account, int id) {
        resetARouter();
        MySp.setUserAccount(RuntimeEnvironment.getApplication(), account);
        MySp.setUserID(RuntimeEnvironment.getApplication(), String.valueOf(id));
        MySp.setUserLoginState(RuntimeEnvironment.getApplication(), "1");
    }

    /** Logs in through the login screen and returns it once it has the server's answer. */
    public static LoginActivity loginScreen(String account, String password) {
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_account, account);
        type(login, R.id.et_login_pwd, password);
        login.findViewById(R.id.btn_login).performClick();
        Backend.await(() -> login.isFinishing() || "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        return login;
    }

    /** Logs in through the login screen; true when the login stored the user. */
    public static boolean logIn(String account, String password) {
        LoginActivity login = loginScreen(account, password);
        return login.isFinishing() && MySp.isLoginInAiYingDao(login);
    }

    /** Types text into the activity's field id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The class name of the next activity started, or null. */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A finger down and up on the view, delivered through the window as on a device. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        Activity activity = (Activity) view.getContext();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** IsFastClick lets a click through only 500 ms after the one before. */
    public static void pauseBetweenTaps() {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view past the double-tap guard. */
    public static void clickLater(View view) {
        pauseBetweenTaps();
        view.performClick();
    }

    /** Clicks the nearest view around the shown text that listens for clicks. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The dialog on top, if it is showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /**
     * The picture dialog's "album" choice with the image-picker stand-in handing back one image file: the
     * activity gets the picker's result as on a device.
     */
    public static void pickImage(Activity activity) throws IOException {
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ImageGridActivity.handOff = new ArrayList<>(List.of(item));
        click(dialog().getWindow().getDecorView(), "从相册选择");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class, request.intent).create().get();
        ShadowActivity picker = shadowOf(grid);
        shadowOf(activity).receiveResult(request.intent, picker.getResultCode(), picker.getResultIntent());
    }

    /** The shown texts under view, trimmed. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** Whether a shown text under view holds text (goods names carry a tag in front). */
    public static boolean shows(View view, String text) {
        return texts(view).stream().anyMatch(t -> t.contains(text));
    }

    /** The shown view under root whose text is text, or null. */
    public static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (the child of a RecyclerView) that shows text, or null. */
    public static View row(View root, String text) {
        View v = find(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Runs the steps with the device offline, as the screens' CheckNetwork sees it. */
    public static void withoutNetwork(Runnable steps) {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo on = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        try {
            steps.run();
        } finally {
            shadowOf(network).setActiveNetworkInfo(on);
        }
    }
}
