/*
 * Reopens a refused store sign-up for one user id and checks that the form comes back filled from
 * the server's data. It then edits the store name, ticks the agreement and submits again. The form
 * loads asynchronously, so the first field is polled through Backend.await before the others are
 * read. The final login shows that the resubmission changed what the server holds for that user.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_mine.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Backend;
import host.Screens;

@RunWith(RobolectricTestRunner.class)
public class ResumeRegisterActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void reset() {
        Screens.resetARouter();
    }

    @Test
    public void aRefusedSignUpIsShownPrefilledAndSentAgain() {
        // The userId extra selects which sign-up record the screen fetches; 1005 is the record the
        // assertions below expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeRegisterActivity.class).putExtra("userId", "1005");
        ResumeRegisterActivity resume = Robolectric.buildActivity(ResumeRegisterActivity.class, intent).setup().get();
        EditText storeName = resume.findViewById(R.id.et_register_stores_name);
        // Only the store name is polled; once it has arrived the following checks read the other
        // fields directly.
        assertTrue(Backend.await(() -> "退回门店".equals(storeName.getText().toString())));
        assertEquals("13800000005", ((EditText) resume.findViewById(R.id.et_register_account)).getText().toString());
        assertEquals("广东省 深圳市 南山区", ((TextView) resume.findViewById(R.id.tv_register_stores_address)).getText().toString());
        // imagePaths index 1 holds the licence photo name kept from the earlier submission.
        assertEquals("licence1005.jpg", resume.imagePaths[1]);

        storeName.setText("重开门店");
        // The agreement is ticked before the register tap so the submit runs with it accepted.
        resume.findViewById(R.id.iv_register_user_agreement).performClick();
        resume.findViewById(R.id.tv_register).performClick();
        // Finishing is the sign that the resubmission was accepted; the next started screen is
        // then read from Screens.
        assertTrue(Backend.await(resume::isFinishing));
        assertEquals(RegisterSuccessActivity.class.getName(), Screens.nextStarted());

        // sent again, the store is no longer refused: the login stores the user
        assertTrue(Screens.logIn("13800000005", "123456"));
    }
}
