/*
 * Walks a second account through the payment-account steps in order. The account is opened on
 * PayInfoActivity, then the phone is bound, the identity certified and the signing page loaded,
 * and finally PayInfoActivity is looked at again. The account page is kept as an
 * ActivityController so the same instance can be paused and resumed at the end, and it must then
 * show every step as done. Each step's result is read from the latest toast, except signing, which
 * is read from the WebView's last loaded url.
 */
package com.selrolin.aiyingdao.module_mine.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.balance.BindMobileActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.balance.CertificationActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.balance.PayInfoActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.balance.SigningActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import host.Backend;
import host.Screens;

/** The payment account of a user who has none: opened, phone bound, identity certified, agreement signed. */
@RunWith(RobolectricTestRunner.class)
public class PaymentAccountTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        // This account starts with no payment account, so the first status reads 去开户.
        Screens.signIn("13800000002", 1002);
    }

    @Test
    public void theAccountIsOpenedAndCompletedStepByStep() {
        // The controller is kept, not just the activity, so it can be driven through pause and
        // resume after the other steps.
        ActivityController<PayInfoActivity> info = Robolectric.buildActivity(PayInfoActivity.class).setup();
        assertTrue(Backend.await(() -> Screens.texts(info.get().hasUserText).contains("去开户")));
        // The account is opened by tapping the status text itself.
        info.get().hasUserText.performClick();
        assertTrue(Backend.await(() -> "开户成功".equals(ShadowToast.getTextOfLatestToast())));

        // the code is sent, then a wrong code and the right one
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        // The number typed is the signed-in account's own.
        Screens.type(bind, R.id.et_binding_phone, "13800000002");
        bind.findViewById(R.id.tv_binding_getcode).performClick();
        assertTrue(Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong code goes first: the bind must fail and leave the form usable for a second try.
        Screens.type(bind, R.id.et_binding_code, "000000");
        bind.findViewById(R.id.tv_binding_bing).performClick();
        assertTrue(Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // Only the code field is retyped. No new code is requested before the retry.
        Screens.type(bind, R.id.et_binding_code, "123456");
        bind.findViewById(R.id.tv_binding_bing).performClick();
        assertTrue(Backend.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast())));

        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        Screens.type(cert, R.id.et_certification_name, "李小红");
        Screens.type(cert, R.id.et_certification_id_number, "330100199202021234");
        // The name and ID number typed above are sent with this tap.
        cert.findViewById(R.id.tv_certification).performClick();
        assertTrue(Backend.await(() -> "实名认证成功".equals(ShadowToast.getTextOfLatestToast())));

        SigningActivity sign = Robolectric.buildActivity(SigningActivity.class).setup().get();
        // The url is loaded only after a reply, so it is awaited before its value is compared.
        assertTrue(Backend.await(() -> shadowOf(sign.webView).getLastLoadedUrl() != null));
        // The contract page sits under the same root returned by Backend.root.
        assertEquals(Backend.root() + "allinpay/contract.htm", shadowOf(sign.webView).getLastLoadedUrl());

        // back on the account page, every step shows as done
        info.pause().resume();
        // The signing status is awaited first. The lines after it are read without waiting, since
        // they are expected to be filled by then.
        assertTrue(Backend.await(() -> Screens.texts(info.get().signingText).contains("已签约")));
        assertTrue(Screens.texts(info.get().hasUserText).contains("已开户"));
        assertTrue(Screens.texts(info.get().phoneText).contains("已绑定 13800000002"));
        assertTrue(Screens.texts(info.get().identityText).contains("已认证"));
        // Screens.shows checks that the certified name appears in the identity layout.
        assertTrue(Screens.shows(info.get().identityLayout, "李小红"));
    }
}
