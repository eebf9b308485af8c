/*
 * Exercises the goods detail screen against the backend. The cases cover choosing specs and adding
 * to the cart, refusing a spec without stock, opening goods from a scanned bar code, the gift,
 * freight, store and service dialogs, and the gift countdown. Each test opens the detail through
 * open, which waits for dataLayout to show and checks the goods name. Dialogs are reached through
 * sheet, which takes the latest dialog and idles the looper so its views are laid out. Cart
 * effects are checked on the server through cartCount.
 */
package com.selrolin.aiyingdao.module_shop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selrolin.aiyingdao.module_shop.R;
import com.syrator.garylianglib.AppConstant;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import host.Backend;
import host.Screens;

/** The goods detail: specs, the spec dialog and adding to the cart, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailsMainActivityTest {
    /**
     * USER is shared by the sign-in and cartCount, so cart reads are for the signed-in user.
     */
    private static final int USER = 1002;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void logIn() {
        Screens.signIn("13800000002", USER);
        // mainPosition is reset because buy-now changes it and a test asserts its value.
        AppConstant.mainPosition = 0;
    }

    @Test
    public void choosingSpecsAndConfirmingAddsThatSkuToTheCart() {
        // The count is read first because the server cart may already hold this sku; only the
        // difference is asserted.
        int before = cartCount("504");
        ShopDetailsMainActivity detail = open("5", "云朵超薄拉拉裤");
        detail.addCarText.performClick();
        View sheet = sheet();
        tap(sheet, "XL");
        tap(sheet, "整箱");
        // XL with 整箱 selects a sku priced 269.0 with 5 in stock, and the sheet shows both once it
        // is laid out.
        assertTrue(Screens.shows(sheet, "269.0"));
        assertTrue(Screens.shows(sheet, "库存：5包"));
        // One tap on + takes the quantity from 1 to 2, hence before + 2 below and a badge of 2.
        tap(sheet, "+");
        sheet.findViewById(R.id.tv_add_car).performClick();

        assertTrue(Backend.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 2, cartCount("504"));
        assertEquals("已选 XL 整箱", detail.shopSpecText.getText().toString());
        assertEquals("2", detail.tv_carCount.getText().toString());
    }

    @Test
    public void aSpecWithoutStockCantBeChosen() {
        ShopDetailsMainActivity detail = open("3", "禾田有机高铁米粉");
        detail.shopSpecText.performClick();
        View sheet = sheet();
        // The 南瓜 option has no stock, so tapping it leaves no spec selected and the add is
        // refused.
        tap(sheet, "南瓜");
        sheet.findViewById(R.id.tv_add_car).performClick();

        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        // Nothing reached the server: sku 302's count is still zero.
        assertEquals(0, cartCount("302"));
    }

    @Test
    public void aScannedBarCodeOpensItsGoodsAndBuyNowGoesToTheCartTab() {
        // With no goodsId extra, the detail finds its goods from AppConstant.barCode.
        AppConstant.barCode = "6900000000071";
        ShopDetailsMainActivity detail = open(null, "小青婴儿沐浴露");
        detail.buyText.performClick();
        // Buy-now sets mainPosition to 2 and closes the detail.
        assertEquals(2, AppConstant.mainPosition);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theGiftFreightStockStoreAndServiceDialogs() {
        // goods 1 is in the running 奶粉买赠, which gives 禾田有机高铁米粉
        ShopDetailsMainActivity detail = open("1", "暖阳婴儿配方奶粉1段");
        assertEquals("距结束还有", detail.timeDistanceText.getText().toString());
        assertEquals("运费/订货会", detail.freightText.getText().toString());

        detail.giftsParLayout.performClick();
        assertTrue(Screens.shows(sheet(), "禾田有机高铁米粉"));
        detail.freightText.performClick();
        assertTrue(Screens.shows(sheet(), "¥199.00"));

        detail.shopFromText.performClick();
        View stores = sheet();
        ((com.contrarywind.view.WheelView) stores.findViewById(R.id.options)).setCurrentItem(1);
        stores.findViewById(R.id.tv_finish).performClick();
        // Choosing wheel item 1 and finishing sets both the shown store name and stockStoreNo.
        assertEquals("上海仓", detail.shopFromText.getText().toString());
        assertEquals("W02", detail.stockStoreNo);

        detail.customImage.performClick();
        assertTrue(Screens.shows(sheet(), "确定拨打客服电话：400-000-0000"));
    }

    @Test
    public void theGiftCountdownRunsOnFromAWholeDayAndReloadsTheDetailAtItsEnd() {
        ShopDetailsMainActivity detail = open("1", "暖阳婴儿配方奶粉1段");
        // startCountDown takes the remaining milliseconds; from exactly one day, two idle seconds
        // leave 00 days 23:59:58.
        detail.startCountDown(TimeUnit.DAYS.toMillis(1));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00 23:59:58", detail.dayText.getText() + " " + detail.hourText.getText() + ":"
                + detail.minuteText.getText() + ":" + detail.secondText.getText());

        // at its end the detail reloads and counts down to the end of 奶粉买赠 again, 20 days off
        detail.startCountDown(1500);
        // 1500 ms runs out within the two idle seconds, which triggers the reload; the end lies 20
        // days off, so the day field shows 19.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> "19".equals(detail.dayText.getText().toString())));
    }

    /**
     * A null goodsId leaves the extra out, which is the bar code path.
     */
    private static ShopDetailsMainActivity open(String goodsId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsMainActivity.class);
        if (goodsId != null) {
            intent.putExtra("goodsId", goodsId);
        }
        ShopDetailsMainActivity detail = Robolectric.buildActivity(ShopDetailsMainActivity.class, intent).setup().get();
        // dataLayout turns visible once the detail has loaded, so the name check after it reads
        // loaded data.
        assertTrue(Backend.await(() -> detail.dataLayout.getVisibility() == View.VISIBLE));
        assertTrue(Screens.shows(detail.dataLayout, name));
        return detail;
    }

    /** The spec dialog's content, laid out. */
    private static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Idling 100 ms lets the dialog's pending layout run before its views are searched.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return dialog.getWindow().getDecorView();
    }

    /** Taps the shown text, then lets the dialog lay out again. */
    private static void tap(View root, String text) {
        Screens.click(root, text);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** How many of this sku the user's cart holds on the server. */
    private static int cartCount(String skuId) {
        // Sums count over every cart line whose skuID matches, returning 0 when none does.
        return Backend.cart(USER).stream().filter(l -> l.get("skuID").getAsString().equals(skuId))
                .mapToInt(l -> l.get("count").getAsInt()).sum();
    }
}
