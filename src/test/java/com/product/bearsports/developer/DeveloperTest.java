/*
 * Tests DeveloperActivity, a screen where a latitude and longitude typed into two fields are
 * validated on confirm, stored, and shown in a label. A second button posts a StopServiceEvent on
 * the default EventBus. The stored location outlives the activity, so tests check it again on a
 * freshly opened instance.
 */
package main.java.com.product.bearsports.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testsupport.ServerRule.idleMain;

import android.widget.EditText;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import java.util.ArrayList;
import java.util.List;

import mobile.app.shared.core.business.event.StopServiceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeveloperTest {

    public static class Listener {
        public final List<StopServiceEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(StopServiceEvent event) {
            events.add(event);
        }
    }

    private static DeveloperActivity open() {
        return Robolectric.buildActivity(DeveloperActivity.class).setup().get();
    }

    private static String latLng(DeveloperActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_latlng)).getText().toString();
    }

    private static void confirm(DeveloperActivity activity, String lat, String lng) {
        ((EditText) activity.findViewById(R.id.edt_lat)).setText(lat);
        ((EditText) activity.findViewById(R.id.edt_lng)).setText(lng);
        activity.findViewById(R.id.btn_confirm).performClick();
        // Runs posted main work, so the label and the toasts are updated before the asserts.
        idleMain();
    }

    @Test
    public void confirmStoresTheTypedLocationAndShowsIt() {
        DeveloperActivity activity = open();
        assertEquals("开发者模式", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // With nothing stored, the label shows 0.0,0.0.
        assertEquals("经纬度：  0.0,0.0", latLng(activity));

        confirm(activity, "30.25", "120.5");
        assertEquals("经纬度：  30.25,120.5", latLng(activity));
        // A new activity reads the stored pair, so confirm persisted it.
        assertEquals("经纬度：  30.25,120.5", latLng(open()));
    }

    @Test
    public void anEmptyOrInvalidCoordinateToastsAndStoresNothing() {
        DeveloperActivity activity = open();
        // Latitude is checked before longitude; then an unparseable value gets its own message.
        // Each case gives a different toast.
        confirm(activity, "", "");
        assertEquals("纬度不能为空", ShadowToast.getTextOfLatestToast());
        confirm(activity, "30.25", "");
        assertEquals("经度不能为空", ShadowToast.getTextOfLatestToast());
        confirm(activity, ".", "120.5");
        assertEquals("经纬度格式不正确", ShadowToast.getTextOfLatestToast());

        // All three rejections left both the label and the stored value at zero.
        assertEquals("经纬度：  0.0,0.0", latLng(activity));
        assertEquals("经纬度：  0.0,0.0", latLng(open()));
    }

    @Test
    public void stopServicePostsTheEventAndKeepsTheScreen() {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            DeveloperActivity activity = open();
            activity.findViewById(R.id.btn_stopservice).performClick();
            idleMain();
            assertEquals(1, listener.events.size());
            // Posting the event leaves the screen open.
            assertFalse(activity.isFinishing());
        } finally {
            // Unregistering in finally keeps the listener off the default bus in later tests, even
            // when an assertion fails.
            EventBus.getDefault().unregister(listener);
        }
    }
}
