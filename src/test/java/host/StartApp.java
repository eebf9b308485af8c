/*
 * Runs the app once under Robolectric on a 360x720 dp xhdpi screen with native graphics, then
 * reports what is on screen. start may first log in through LoginActivity. It then opens
 * MainActivity or the activity a route resolves to, and lets the main looper run for about three
 * seconds. After that, printTexts walks the decor view and save draws it into a PNG.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.ui.activity.login.LoginActivity;
import com.syrator.garylianglib.util.sp.MySp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.dcloud.H54338DAA.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, the README's start command: boots the app under Robolectric from its manifest (the real
 * Application, then the launcher activity, or the route given as -Dstart.route), with the backend stand-in on
 * localhost; logs in first when -Dstart.account and -Dstart.password are given. Prints the texts on the screen
 * and saves a PNG of it as target/start.png (or -Dstart.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    static {
        // The static block runs when the class loads, before Robolectric builds the Application,
        // so server.root already points at the local server when the app reads it.
        Backend.root();
    }

    @Test
    public void start() throws Exception {
        String account = System.getProperty("start.account");
        // Login is tried only when an account is given; a missing password is typed as empty text.
        if (account != null) {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(com.selrolin.aiyingdao.module_mine.R.id.et_login_account)).setText(account);
            ((EditText) login.findViewById(com.selrolin.aiyingdao.module_mine.R.id.et_login_pwd))
                    .setText(System.getProperty("start.password", ""));
            login.findViewById(com.selrolin.aiyingdao.module_mine.R.id.btn_login).performClick();
            // Waits up to 10 s for a stored login. The outcome is only printed, so a failed login
            // still goes on to the screen, logged out.
            Backend.await(() -> MySp.isLoginInAiYingDao(login));
            System.out.println("logged in: " + MySp.isLoginInAiYingDao(login));
        }
        String route = System.getProperty("start.route");
        Activity shown;
        // An empty route is treated like no route.
        if (route == null || route.isEmpty()) {
            shown = Robolectric.buildActivity(MainActivity.class).setup().get();
        } else {
            // Navigation only records the start on the shadow application; the activity is then
            // built from that intent, so its extras reach it.
            ARouter.getInstance().build(route).navigation();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                throw new IllegalArgumentException("no activity has the route " + route);
            }
            // asSubclass throws ClassCastException if the route resolves to a class that is not an
            // Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(cls, intent).setup().get();
        }
        // The condition turns true only after 3 s, which is within await's 10 s limit. Until then
        // await idles the main looper every 20 ms, so server replies and images have time to
        // arrive and lay out.
        long until = System.currentTimeMillis() + 3000;
        Backend.await(() -> System.currentTimeMillis() > until);

        View decor = shown.getWindow().getDecorView();
        System.out.println("screen: " + shown.getClass().getName());
        printTexts(decor);
        save(decor, new File(System.getProperty("start.png", "target/start.png")));
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead. Newlines become spaces so each view prints
            // as one line.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View decor, File file) throws IOException {
        // The bitmap matches the decor's laid-out size at this screen configuration.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates the parent folder, such as target/, when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }
}
