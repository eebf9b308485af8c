package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.login.LoginActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.syrator.garylianglib.util.sp.MySp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What the screen tests of the account screens share: ARouter's context, a signed-in user, taps and texts. */
public final class AccountScreens {

    private AccountScreens() {
    }

    /** ARouter is set up once per JVM and keeps the first test's Application; a device has only one. */
    public static void resetARouter() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Stores the user as the login screen does. */
    public static void signIn(String account, int id) {
        MySp.setUserAccount(RuntimeEnvironment.getApplication(), account);
        MySp.setUserID(RuntimeEnvironment.getApplication(), String.valueOf(id));
        MySp.setUserLoginState(RuntimeEnvironment.getApplication(), "1");
    }

    /** Signs a new store up straight at the server (approved at once), for tests that need a user of their own. */
    public static void newUser(String account, String password, String storeName) throws IOException {
        String query = "register/saveRegisterInfo.htm?phonemessage=123456&userName=" + account + "&trueMobile=" + account
                + "&password=" + password + "&storeName=" + URLEncoder.encode(storeName, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(Backend.root() + query).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().close();
        try (InputStream in = connection.getInputStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!reply.contains("\"status\":0")) throw new IOException(reply);
        }
    }

    /** Logs in through the login screen; true when the login stored the user. */
    public static boolean logIn(String account, String password) {
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Backend.await(() -> login.isFinishing() || "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        return login.isFinishing() && MySp.isLoginInAiYingDao(login);
    }

    /** The class name of the next activity that ARouter started, or null. */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Taps the view in the latest dialog that shows this text. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), text).performClick();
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
        tapInDialog("从相册选择");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class, request.intent).create().get();
        ShadowActivity picker = shadowOf(grid);
        shadowOf(activity).receiveResult(request.intent, picker.getResultCode(), picker.getResultIntent());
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

    /** IsFastClick lets a tap through only 500 ms after the one before. */
    public static void pauseBetweenTaps() throws InterruptedException {
        Thread.sleep(510);
    }

    /** Whether a visible text of the view holds this one. */
    public static boolean shows(View view, String text) {
        return texts(view).stream().anyMatch(t -> t.contains(text));
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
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

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
