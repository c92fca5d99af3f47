/*
 * Tests the message settings screen against the notification_settings preferences and the
 * NotificationManager. Opening writes nothing, each switch tap stores its own boolean, and only
 * the resident switch also posts or cancels an ongoing notification. A reopened screen reads the
 * stored values back, and the resident row is hidden when notifications are disabled.
 */
package main.java.com.vest.ui.activity.bearbillplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.caesar.caesarcard.R;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageSettingTest {

    /**
     * Fresh for every test, since JUnit builds a new instance per test method and Robolectric a
     * new application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    private static MessageSettingActivity open() {
        return Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
    }

    private SharedPreferences stored() {
        return context.getSharedPreferences("notification_settings", Context.MODE_PRIVATE);
    }

    @Test
    public void switchesStoreTheirSettingsAndTheResidentOneIsSynced() {
        MessageSettingActivity activity = open();
        assertEquals("消息设置", ((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_resident_notification).getVisibility());
        SwitchButton resident = activity.findViewById(R.id.tv_setting_resident);
        SwitchButton push = activity.findViewById(R.id.tv_setting_push);
        // on a first start the resident switch and the notification bar agree: off, none shown
        assertFalse(resident.isChecked());
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(push.isChecked());
        assertTrue(stored().getAll().isEmpty());

        resident.performClick();
        // The default passed to getBoolean is the opposite of the expected value, so the assertion
        // holds only if the key was actually written; the push check below works the same way.
        assertTrue(stored().getBoolean("resident_enabled", false));
        // Turning resident on posts one notification, and that notification must be ongoing.
        assertTrue(shadowOf(notifications.getActiveNotifications()[0].getNotification()).isOngoing());

        push.performClick();
        assertFalse(stored().getBoolean("push_enabled", true));
        // unlike the resident switch, push does not sync: the notification stays
        assertEquals(1, shadowOf(notifications).size());
        resident.performClick();
        assertFalse(stored().getBoolean("resident_enabled", true));
        // Turning resident off again cancels that notification, leaving none.
        assertEquals(0, shadowOf(notifications).size());

        MessageSettingActivity again = open();
        assertFalse(((SwitchButton) again.findViewById(R.id.tv_setting_resident)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.tv_setting_push)).isChecked());
    }

    @Test
    public void openingWritesNothingAndTheResidentRowNeedsNotifications() {
        // Disabled before open() so the screen is built with notifications already off.
        shadowOf(notifications).setNotificationsEnabled(false);
        MessageSettingActivity activity = open();

        assertEquals(View.GONE, activity.findViewById(R.id.rl_resident_notification).getVisibility());
        assertTrue(stored().getAll().isEmpty());
        assertEquals(0, shadowOf(notifications).size());
    }
}
