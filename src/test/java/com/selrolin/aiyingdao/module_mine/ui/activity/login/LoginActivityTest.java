/*
 * Logs in through the login screen with the right and wrong passwords and checks what ends up in
 * MySp's stored session. A correct login finishes the screen and stores the login flag and
 * account. A wrong one shows the server's message, keeps the screen open and stores nothing.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrator.garylianglib.util.sp.MySp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.Backend;
import host.Screens;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Test
    public void theRightPasswordStoresTheUserAndReturnsToTheTabs() {
        // Screens.loginScreen returns the login activity after the account and password have been
        // entered.
        LoginActivity login = Screens.loginScreen("13800000001", "123456");
        assertTrue(Backend.await(login::isFinishing));
        // The stored login flag and account are read back from MySp with the activity as the
        // context.
        assertTrue(MySp.isLoginInAiYingDao(login));
        assertEquals("13800000001", MySp.getUserAccount(login));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = Screens.loginScreen("13800000001", "wrong");
        // The toast text must be the message returned by the server for a failed login.
        assertTrue(Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        // A refused login must leave the stored login flag unset.
        assertFalse(MySp.isLoginInAiYingDao(login));
    }
}
