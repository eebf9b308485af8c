/*
 * Exercises the bank-card screens with one signed-in user. AddBankActivity fills its form, asks
 * for an SMS code and binds, and BankListActivity then lists and unbinds. Results are read from
 * the latest toast or from the rows shown. The helper fill types every field except the code, so
 * each test types the code itself. The list screen is built after the bind, so the card it shows
 * must come from the server.
 */
package com.selrolin.aiyingdao.module_mine.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.bank.AddBankActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.bank.BankListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.Backend;
import host.Screens;

/** Bank cards: bound with an SMS code, listed, unbound; a short card number is refused. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void aCardIsBoundListedAndUnbound() {
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        // This card number has 16 digits, the low end of the accepted 16-19 range.
        fill(add, "6222000000005678");
        add.findViewById(R.id.getbankcode_tv).performClick();
        // The code request goes out, so its toast is awaited.
        assertTrue(Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // et_value_7 holds the SMS code.
        Screens.type(add, R.id.et_value_7, "123456");
        add.findViewById(R.id.btn_bind).performClick();
        assertTrue(Backend.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast())));

        // A new list activity loads the cards afresh.
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class).setup().get();
        View cards = list.findViewById(R.id.rv_bank);
        assertTrue(Backend.await(() -> Screens.row(cards, "6222000000005678") != null));
        // The unbind button is looked up inside the row that shows this number, not in the first
        // row.
        Screens.row(cards, "6222000000005678").findViewById(R.id.tv_item_unbind).performClick();
        assertTrue(Backend.await(() -> Screens.row(cards, "6222000000005678") == null));
        // The other card stays listed, so unbinding removed only this one.
        assertTrue(Screens.texts(cards).contains("6225880000001234"));
    }

    @Test
    public void aShortCardNumberIsRefused() {
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        // This number has 15 digits, one short of the minimum.
        fill(add, "622200000000567");
        add.findViewById(R.id.getbankcode_tv).performClick();
        // The length check gives its toast at once, so it is asserted with no await.
        assertEquals("请输入16-19位银行卡号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardNumberEditedAfterItsCodeIsNotBound() {
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        fill(add, "6222000000005678");
        add.findViewById(R.id.getbankcode_tv).performClick();
        assertTrue(Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));

        // the code was sent for ...5678: binding with ...5679 would bind ...5678
        Screens.type(add, R.id.et_value_1, "6222000000005679");
        // Everything matches the earlier request except the card number, so the refusal can only
        // come from the changed number.
        Screens.type(add, R.id.et_value_7, "123456");
        add.findViewById(R.id.btn_bind).performClick();
        // The bind is expected to be refused with the toast that asks for a code first.
        assertTrue(Backend.await(() -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Fills the card number, the holder name, the ID number and the phone. Any other form fields
     * are left as they are.
     */
    private static void fill(AddBankActivity add, String cardNo) {
        Screens.type(add, R.id.et_value_1, cardNo);
        Screens.type(add, R.id.et_value_2, "王小明");
        Screens.type(add, R.id.et_value_4, "330100199001011234");
        Screens.type(add, R.id.et_value_5, "13800000001");
    }
}
