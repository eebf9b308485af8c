/*
 * Drives ApplyWithdrawalActivity for one signed-in user whose available balance shows 1000.0, then
 * BalanceManagementActivity for the logged entry. A withdrawal needs these steps in order: the
 * balance reply, a card from the picker dialog, an amount, a code request and the code. The tests
 * check a refusal at three points: an amount over the balance, a card tap before the balance
 * arrives, and an amount changed after its code was sent.
 */
package com.selrolin.aiyingdao.module_mine.money;

import static org.junit.Assert.assertTrue;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.balance.ApplyWithdrawalActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.balance.BalanceManagementActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.Backend;
import host.Screens;

/** Withdrawal: over the available balance it is refused; a valid one is logged. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void anAmountOverTheAvailableBalanceIsRefusedAndAValidOneIsLogged() {
        ApplyWithdrawalActivity apply = Robolectric.buildActivity(ApplyWithdrawalActivity.class).setup().get();
        // The balance line is awaited, since the picker depends on data from that reply.
        assertTrue(Backend.await(() -> Screens.texts(apply.availableBalanceTv).contains("可用余额：1000.0")));
        // the bound card, from the card picker
        Screens.clickLater(apply.findViewById(R.id.et_card_number));
        // tv_finish accepts the picker's current card without choosing another.
        Screens.dialog().findViewById(R.id.tv_finish).performClick();
        // The card number is read at once, because the picker fills it before closing.
        assertTrue(Screens.texts(apply.cardNumberTv).contains("6225880000001234"));

        // 1500 is more than the 1000.0 available, so the code request is refused.
        Screens.type(apply, R.id.et_amount, "1500");
        Screens.clickLater(apply.getCodeTv);
        assertTrue(Backend.await(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast())));

        // 100 fits within the balance, so the code request now succeeds and the toast names the
        // account's phone.
        Screens.type(apply, R.id.et_amount, "100");
        Screens.clickLater(apply.getCodeTv);
        assertTrue(Backend.await(() -> "验证码已发送至 13800000001".equals(ShadowToast.getTextOfLatestToast())));
        Screens.type(apply, R.id.pay_code_et, "123456");
        // The code is entered before submitting, as the code request requires.
        Screens.clickLater(apply.changeTv);
        assertTrue(Backend.await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast())));
        // isNeedReload is static, so the flag set by the submit is already seen by the balance
        // screen built next.
        assertTrue(BalanceManagementActivity.isNeedReload);

        BalanceManagementActivity balance = Robolectric.buildActivity(BalanceManagementActivity.class).setup().get();
        // The new withdrawal shows as a negative entry with two decimals: ¥-100.00.
        assertTrue(Backend.await(() -> Screens.texts(balance.findViewById(R.id.rv_bank)).contains("¥-100.00")));
    }

    @Test
    public void theCardTappedBeforeTheBalanceArrivesOnlyToasts() {
        // created only: the balance request is out, its reply not handled yet
        ApplyWithdrawalActivity apply = Robolectric.buildActivity(ApplyWithdrawalActivity.class).create().get();
        // The card field is tapped before any card data is present, so the no-card toast is
        // expected instead of the picker.
        Screens.clickLater(apply.findViewById(R.id.et_card_number));
        assertTrue(Backend.await(() -> "您还没有绑定银行卡".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void anAmountEditedAfterItsCodeIsNotSubmitted() {
        ApplyWithdrawalActivity apply = Robolectric.buildActivity(ApplyWithdrawalActivity.class).setup().get();
        assertTrue(Backend.await(() -> Screens.texts(apply.availableBalanceTv).contains("可用余额：1000.0")));
        Screens.clickLater(apply.findViewById(R.id.et_card_number));
        Screens.dialog().findViewById(R.id.tv_finish).performClick();
        // 300 is under the balance, so the code is sent for this amount.
        Screens.type(apply, R.id.et_amount, "300");
        Screens.clickLater(apply.getCodeTv);
        assertTrue(Backend.await(() -> "验证码已发送至 13800000001".equals(ShadowToast.getTextOfLatestToast())));

        // the code was sent for 300: submitting 30 would confirm the order of 300
        Screens.type(apply, R.id.et_amount, "30");
        // The code itself is right; only the amount differs from the one the code was sent for.
        Screens.type(apply, R.id.pay_code_et, "123456");
        Screens.clickLater(apply.changeTv);
        // The submit is expected to be refused with the toast that asks for a code first.
        assertTrue(Backend.await(() -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast())));
    }
}
