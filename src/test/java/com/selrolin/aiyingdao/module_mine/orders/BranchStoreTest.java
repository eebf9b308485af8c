/*
 * Drives the branch-store screens under Robolectric as user 1001, signed in again before each
 * test. One test follows the mine tab's function grid to the branch-store list. Another fills the
 * add form, is stopped until a licence image has been uploaded, saves, and finds the new store
 * next to an existing one in the list. It then edits the name through the list's for-result
 * request and reads the server copy to check both name and licence. The last shows that an upload
 * failing offline leaves no image behind.
 */
package com.selrolin.aiyingdao.module_mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.branch.AddOrEditBranchStoreActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.branch.MineBranchStoreListActivity;
import com.syrator.garylianglib.AppConstant;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import host.Backend;
import host.Screens;
import io.dcloud.H54338DAA.MainActivity;

/** Branch stores: the mine tab offers them to a chain store; one is added with its licence, edited and listed. */
@RunWith(RobolectricTestRunner.class)
public class BranchStoreTest {

    @BeforeClass
    public static void server() {
        // Called once for the whole class, ahead of the per-test sign-in in user().
        Backend.root();
    }

    @Before
    public void user() {
        // Both tab indices are static, so they are reset here; otherwise the tab left by one test
        // would carry into the next MainActivity.
        MainActivity.selectedTab = 0;
        AppConstant.mainPosition = 0;
        // The user id 1001 given here is the same one the direct server reads below pass to
        // Backend.post.
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void theMineTabOpensTheBranchStoresOfAChainStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.mineTab);
        View grid = main.mineFragment.functionList;
        // The grid may still be filling when the mine tab opens, so the test waits for the entry
        // before clicking it.
        assertTrue(Backend.await(() -> Screens.find(grid, "我的分店") != null));
        Screens.click(grid, "我的分店");
        assertEquals(MineBranchStoreListActivity.class.getName(), Screens.nextStarted());
    }

    @Test
    public void aBranchStoreIsAddedEditedAndListed() throws Exception {
        // The extra type 2 opens the form in the mode this test uses to add a store; the edit
        // further down reuses the intent the list sends instead.
        AddOrEditBranchStoreActivity add = Robolectric.buildActivity(AddOrEditBranchStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddOrEditBranchStoreActivity.class).putExtra("type", 2)).setup().get();
        Screens.type(add, R.id.et_apply, "赵店长");
        Screens.type(add, R.id.et_contact_phone, "13900000021");
        Screens.type(add, R.id.et_store_number, "B101");
        Screens.type(add, R.id.et_store_name, "小明母婴店滨江分店");
        Screens.type(add, R.id.et_detail_address, "杭州市滨江区江南大道1号");
        Screens.type(add, R.id.et_receiver_people, "赵店长");
        Screens.type(add, R.id.et_store_phone, "13900000021");
        Screens.type(add, R.id.et_receiver_address, "杭州市滨江区江南大道1号");
        // Every text field is filled, so the only gap the confirm press can report is the missing
        // licence.
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.iv_business_license).performClick();
        Screens.pickImage(add);
        // The delete icon over the image turning visible is taken as the sign that the upload has
        // finished.
        assertTrue(Backend.await(() -> add.deleteImage.getVisibility() == View.VISIBLE));
        // Kept so that after the edit it can be compared with the licence the server holds.
        String licence = add.licenceName;
        add.findViewById(R.id.btn_confirm).performClick();
        // The activity finishing means the save was accepted.
        assertTrue(Backend.await(add::isFinishing));

        MineBranchStoreListActivity list = Robolectric.buildActivity(MineBranchStoreListActivity.class).setup().get();
        View rows = list.findViewById(R.id.recyclerView);
        assertTrue(Backend.await(() -> Screens.row(rows, "小明母婴店滨江分店") != null));
        // The 城西分店 row belongs to this user already, so the list must show the old store beside
        // the new one.
        assertTrue(Screens.texts(rows).contains("小明母婴店城西分店"));

        // edit: the name changes, the licence stays the uploaded one
        Screens.clickLater(Screens.row(rows, "小明母婴店滨江分店").findViewById(R.id.btn_edit));
        // The edit button starts the form for a result. Robolectric does not launch it, so the
        // request is taken from the list's shadow and the form is built from its intent.
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        AddOrEditBranchStoreActivity edit = Robolectric.buildActivity(AddOrEditBranchStoreActivity.class, request.intent).setup().get();
        // The edit form fills itself from the server, so the test waits for the store number to
        // arrive before typing.
        assertTrue(Backend.await(() -> "B101".equals(edit.storeNumberEdit.getText().toString())));
        // When editing, the store number cannot be changed.
        assertFalse(edit.storeNumberEdit.isEnabled());
        Screens.type(edit, R.id.et_store_name, "小明母婴店江南分店");
        edit.findViewById(R.id.btn_confirm).performClick();
        assertTrue(Backend.await(edit::isFinishing));
        // The edit's result is handed to the list by hand, as Robolectric would not pass it back
        // itself; only after that is the new name expected in the list.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(Backend.await(() -> Screens.texts(rows).contains("小明母婴店江南分店")));

        // Reads the saved store straight from the server, so the check does not depend on what the
        // screens show.
        JsonObject saved = Backend.post(1001, "branch/store/details.htm", "id", edit.storeId).getAsJsonObject().getAsJsonObject("data");
        assertEquals("小明母婴店江南分店", saved.get("storeName").getAsString());
        assertEquals(licence, saved.get("businessLicenceName").getAsString());
    }

    @Test
    public void aLicenceThatFailedToUploadIsNotKept() throws Exception {
        AddOrEditBranchStoreActivity add = Robolectric.buildActivity(AddOrEditBranchStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddOrEditBranchStoreActivity.class).putExtra("type", 2)).setup().get();
        // While offline the upload's request fails, which is expected to end in the failure toast.
        Backend.offline(() -> { // the network drops during the upload
            add.findViewById(R.id.iv_business_license).performClick();
            Screens.pickImage(add);
            assertTrue(Backend.await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast())));
        });
        // No visible delete icon after the failed upload means no licence image is being held for
        // the store.
        assertNotEquals(View.VISIBLE, add.deleteImage.getVisibility());
    }
}
