/*
 * Covers resetting a forgotten password (account and store verification, then a new password) and
 * changing a password while logged in. Each flow is judged by whether Screens.logIn succeeds with
 * the old and the new password afterwards. ARouter is reset before every test. Tests that change a
 * password first create their own user with a distinct account, so one test's change does not
 * affect another.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.selrolin.aiyingdao.module_mine.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import host.Backend;
import host.Screens;

/** Forgot password (VerifyUserActivity, ForgotPasswordActivity) and ChangePasswordActivity. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void reset() {
        // Routing state is reset so that activities started in an earlier test do not carry over.
        Screens.resetARouter();
    }

    @Test
    public void aForgottenPasswordIsSetAnewAndLogsIn() {
        Backend.newUser("13900000021", "abc123", "忘记门店");
        VerifyUserActivity verify = Robolectric.buildActivity(VerifyUserActivity.class).setup().get();
        Screens.type(verify, R.id.et_login_account, "13900000021");
        Screens.type(verify, R.id.et_store_name, "忘记门店");
        verify.findViewById(R.id.tv_submit).performClick();
        // The verify screen finishes only once the server accepts the account and store pair.
        assertTrue(Backend.await(verify::isFinishing));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The account reaches the reset screen through the loginAccount extra, so the new password
        // is applied to that user.
        assertEquals("13900000021", next.getStringExtra("loginAccount"));
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        Screens.type(forgot, R.id.et_new_pwd, "new456");
        forgot.findViewById(R.id.tv_submit).performClick();
        assertTrue(Backend.await(forgot::isFinishing));

        // Logging in with the new password shows the reset reached the server.
        assertTrue(Screens.logIn("13900000021", "new456"));
    }

    @Test
    public void anAccountAndStoreThatDoNotMatchAreRefused() {
        VerifyUserActivity verify = Robolectric.buildActivity(VerifyUserActivity.class).setup().get();
        Screens.type(verify, R.id.et_login_account, "13800000001");
        Screens.type(verify, R.id.et_store_name, "别家门店");
        verify.findViewById(R.id.tv_submit).performClick();
        // A mismatch is reported in a dialog rather than a toast, so the test looks in the latest
        // dialog's views for the message.
        assertTrue(Backend.await(() -> ShadowDialog.getLatestDialog() != null && Screens.shows(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号与门店名称不匹配")));
        assertFalse(verify.isFinishing());
    }

    @Test
    public void aChangedPasswordLogsIn() {
        Backend.newUser("13900000022", "abc123", "改密门店");
        assertTrue(Screens.logIn("13900000022", "abc123"));
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        Screens.type(change, R.id.et_original_password, "abc123");
        Screens.type(change, R.id.et_new_password, "xyz789");
        Screens.type(change, R.id.et_repeat_password, "xyz789");
        change.findViewById(R.id.tv_change).performClick();
        assertTrue(Backend.await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast())));
        // The screen is checked for finishing only after 1.2 seconds of main-looper time has
        // passed following the success toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertTrue(change.isFinishing());

        // The old password must now fail and the new one must work.
        assertFalse(Screens.logIn("13900000022", "abc123"));
        assertTrue(Screens.logIn("13900000022", "xyz789"));
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndTheScreenStays() {
        Backend.newUser("13900000023", "abc123", "错密门店");
        assertTrue(Screens.logIn("13900000023", "abc123"));
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        Screens.type(change, R.id.et_original_password, "nope00");
        Screens.type(change, R.id.et_new_password, "xyz789");
        Screens.type(change, R.id.et_repeat_password, "xyz789");
        change.findViewById(R.id.tv_change).performClick();
        assertTrue(Backend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The same 1.2-second idle is run here, so a delayed finish after the error would have
        // been caught.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertFalse(change.isFinishing());
    }
}
