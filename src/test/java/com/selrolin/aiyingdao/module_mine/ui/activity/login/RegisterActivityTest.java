/*
 * Walks user sign-up on RegisterActivity: sending a verification code, filling in the store and
 * receiving details, picking regions and an image, and submitting. Success is checked by logging
 * in and then reading the stored address and store role from the server. Two further tests check
 * the network-error toast when the code is requested offline, and the screen's own refusal when
 * the store name is empty. Each test uses a different account.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.util.sp.MySp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.Backend;
import host.Screens;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void reset() {
        // Routing state is reset so that an activity started in an earlier test is not read by
        // Screens.nextStarted.
        Screens.resetARouter();
    }

    @Test
    public void aSignUpStoresANewUserWhoCanThenLogIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Screens.type(register, R.id.et_register_account, "13900000011");
        register.findViewById(R.id.getbankcode_tv).performClick();
        assertTrue(Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // The code button is disabled once the code is sent, so it cannot be requested again at
        // once.
        assertFalse(register.findViewById(R.id.getbankcode_tv).isEnabled());

        Screens.type(register, R.id.et_register_password, "abc123");
        Screens.type(register, R.id.et_register_confirmpwd, "abc123");
        // et_value_7 receives the six-digit value that the submit step accepts.
        Screens.type(register, R.id.et_value_7, "123456");
        Screens.type(register, R.id.et_register_stores_name, "新开母婴店");
        Screens.type(register, R.id.et_register_username, "李新");
        register.findViewById(R.id.tv_register_stores_address).performClick();
        // Confirming the region picker without choosing anything takes its first province, city
        // and district, which the next assertion checks as text.
        Screens.click(Screens.dialog().getWindow().getDecorView(), "OK");
        assertEquals("北京市 北京市 东城区", ((TextView) register.findViewById(R.id.tv_register_stores_address)).getText().toString());
        Screens.type(register, R.id.et_register_detailed_address, "长安街1号");
        Screens.type(register, R.id.et_register_receive_name, "李新");
        Screens.type(register, R.id.et_register_receive_phone, "13900000011");
        register.findViewById(R.id.tv_register_receive_address).performClick();
        Screens.click(Screens.dialog().getWindow().getDecorView(), "OK");
        Screens.type(register, R.id.et_receive_detailed_address, "长安街1号");
        Screens.type(register, R.id.et_register_receive_address, "2号楼101");
        register.findViewById(R.id.regist_add_one).performClick();
        Screens.pickImage(register);
        // The image is picked asynchronously, so the test waits until the first slot of imagePaths
        // holds a path.
        assertTrue(Backend.await(() -> register.imagePaths[0] != null));
        register.findViewById(R.id.rb_link).performClick();
        register.findViewById(R.id.rb_single).performClick(); // changed at once: a single store after all
        // The agreement must be ticked before the register button will submit.
        register.findViewById(R.id.iv_register_user_agreement).performClick();
        register.findViewById(R.id.tv_register).performClick();

        assertTrue(Backend.await(register::isFinishing));
        // Success is shown by the screen finishing and starting RegisterSuccessActivity.
        assertEquals(RegisterSuccessActivity.class.getName(), Screens.nextStarted());
        assertTrue(Screens.logIn("13900000011", "abc123"));
        // The stored consignee address is the receiving region text, the detailed address and the
        // extra address field, joined by single spaces.
        assertEquals("北京市 北京市 东城区 长安街1号 2号楼101", Backend.post(MySp.getUserID(RuntimeEnvironment.getApplication()), "register/storeNews.htm")
                .getAsJsonObject().get("consigneeAddress").getAsString());
        // A storeRole of 0 is expected because rb_single was the last choice, even though rb_link
        // was tapped first.
        assertEquals(0, Backend.post(MySp.getUserID(RuntimeEnvironment.getApplication()), "home.htm")
                .getAsJsonObject().getAsJsonObject("user").get("storeRole").getAsInt());
    }

    @Test
    public void aCodeAskedOfAnUnreachableServerIsToldAsANetworkError() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Screens.type(register, R.id.et_register_account, "13900000013");
        // Backend.offline makes the code request fail, and the screen must show its
        // network-failure message instead of a server message.
        Backend.offline(() -> register.findViewById(R.id.getbankcode_tv).performClick());
        assertTrue(Backend.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void anEmptyStoreNameIsRefusedWithTheScreensMessage() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Screens.type(register, R.id.et_register_account, "13900000012");
        Screens.type(register, R.id.et_register_password, "abc123");
        Screens.type(register, R.id.et_register_confirmpwd, "abc123");
        Screens.type(register, R.id.et_value_7, "123456");
        // Submitting with the store name still empty is checked without waiting: the toast must
        // already be there.
        register.findViewById(R.id.tv_register).performClick();
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        // Nothing may have been started, so no request got past the screen's own check.
        assertNull(Screens.nextStarted());
    }
}
