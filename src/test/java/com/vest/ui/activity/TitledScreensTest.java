/*
 * Opens the message-centre screen, checks its title text and taps the back view, expecting the
 * activity to finish.
 */
package main.java.com.vest.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitledScreensTest {

    @Test
    public void showsItsTitleAndClosesWithBack() {
        Activity activity = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        assertEquals("消息中心", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The assertion comes straight after the tap with no looper idling, so the tap itself must
        // finish the activity.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
