package com.selrolin.aiyingdao.module_mine.money;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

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

/** Withdrawal: over the available balance it is refused; a valid one is logged and no money moves. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() throws Exception {
        Screens.logIn("13800000001", "1001");
    }

    @Test
    public void anAmountOverTheAvailableBalanceIsRefusedAndAValidOneIsLogged() throws Exception {
        ApplyWithdrawalActivity apply = Robolectric.buildActivity(ApplyWithdrawalActivity.class).setup().get();
        assertTrue(Backend.await(() -> Screens.shows(apply.availableBalanceTv, "可用余额：1000.0")));
        // the bound card, from the card picker
        tap(apply.findViewById(R.id.et_card_number));
        Screens.dialog().findViewById(R.id.tv_finish).performClick();
        assertTrue(Screens.shows(apply.cardNumberTv, "6225880000001234"));

        ((EditText) apply.findViewById(R.id.et_amount)).setText("1500");
        tap(apply.getCodeTv);
        assertTrue(Backend.await(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast())));

        ((EditText) apply.findViewById(R.id.et_amount)).setText("100");
        tap(apply.getCodeTv);
        assertTrue(Backend.await(() -> "验证码已发送至 13800000001".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) apply.findViewById(R.id.pay_code_et)).setText("123456");
        tap(apply.changeTv);
        assertTrue(Backend.await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(BalanceManagementActivity.isNeedReload);

        BalanceManagementActivity balance = Robolectric.buildActivity(BalanceManagementActivity.class).setup().get();
        assertTrue(Backend.await(() -> Screens.shows(balance.findViewById(R.id.rv_bank), "¥-100.00")));
        assertTrue(Screens.shows(balance.findViewById(R.id.balance_availableBalance_tv), "可用余额：1000.0"));
    }

    /** A tap past the screen's double-tap guard (IsFastClick, 500 ms). */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(510);
        view.performClick();
    }
}
