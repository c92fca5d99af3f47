/*
 * Checks the nickname round trip. The server's profile feeds the person-centre screen, and the
 * nickname row opens the edit screen with the current name. Leaving that screen with a new name
 * returns RESULT_OK, and its result intent is handed back to the first screen with receiveResult.
 * A freshly opened screen then shows the new name, which proves it reached the server and not only
 * the view.
 */
package main.java.com.vest.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerRule.idleMain;
import static testsupport.ServerRule.waitForRequests;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import app.cash.ad.CashAppApi;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class PersonCenterTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private static PersonCenterActivity open() {
        PersonCenterActivity activity = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        waitForRequests();
        return activity;
    }

    private static String nickname(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString();
    }

    @Test
    public void editedNicknameIsSavedToTheServerAndShown() throws Exception {
        rule.server.put("profile", new JSONObject().put("nickname", "大熊"));
        // Activation runs and its requests are drained before the screen opens, so the wait inside
        // open() covers only the screen's own loading.
        CashAppApi.getInstance().activate(false, null);
        waitForRequests();
        PersonCenterActivity person = open();
        assertEquals("个人中心", ((TextView) person.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("大熊", nickname(person));

        person.findViewById(R.id.rl_nickname).performClick();
        Intent edit = shadowOf(person).getNextStartedActivity();
        assertEquals(UpdatePersonInfoActivity.class.getName(), edit.getComponent().getClassName());
        UpdatePersonInfoActivity update = Robolectric.buildActivity(UpdatePersonInfoActivity.class, edit).setup().get();
        assertEquals("修改昵称", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        EditText field = update.findViewById(R.id.edt_nickname);
        assertEquals("大熊", field.getText().toString());

        field.setText("小明");
        // Leaving with back is enough to finish the edit screen with RESULT_OK and a result intent
        // carrying the typed name.
        update.findViewById(R.id.iv_back).performClick();
        idleMain();
        assertTrue(update.isFinishing());
        ShadowActivity shadowUpdate = shadowOf(update);
        assertEquals(Activity.RESULT_OK, shadowUpdate.getResultCode());

        shadowOf(person).receiveResult(edit, Activity.RESULT_OK, shadowUpdate.getResultIntent());
        waitForRequests();
        assertEquals("小明", nickname(person));
        // open() builds a new activity and waits for its loads, so this reads the nickname back
        // from the server.
        assertEquals("小明", nickname(open()));
    }
}
