/*
 * Tests StepGuideActivity, a three-step guide that BillHomeActivity starts while the
 * show_step_guide preference is true. open sets up the home activity and launches the guide with
 * the intent it started. Each tap on the visible step advances to the next one and sends a
 * tracking event to the fake server. The close button on the last step clears the preference and
 * finishes the guide, so home no longer starts it.
 */
package main.java.com.product.bearsports.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerRule.idleMain;
import static testsupport.ServerRule.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.caesar.caesarcard.R;

import main.java.com.vest.BillHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class StepGuideTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /** The home screen starts the guide while its flag is set. */
    private static StepGuideActivity open() {
        // Fails early if the home activity did not start the guide.
        Intent guide = shadowOf(Robolectric.setupActivity(BillHomeActivity.class)).getNextStartedActivity();
        assertEquals(StepGuideActivity.class.getName(), guide.getComponent().getClassName());
        return Robolectric.buildActivity(StepGuideActivity.class, guide).setup().get();
    }

    private static void assertStep(StepGuideActivity activity, int step) {
        // Step 0 means every frame is gone.
        int[] frames = {R.id.fl_xinshou1, R.id.fl_xinshou2, R.id.fl_xinshou3};
        for (int i = 0; i < frames.length; i++) {
            assertEquals(i + 1 == step ? View.VISIBLE : View.GONE, activity.findViewById(frames[i]).getVisibility());
        }
    }

    private void assertTracked(String page, String action) {
        // Tracking events reach the server asynchronously, so the test polls for a matching page
        // and action.
        waitFor(() -> rule.server.events().stream().anyMatch(e -> page.equals(e.optString("page"))
                && action.equals(e.optString("action"))));
    }

    private static void click(StepGuideActivity activity, int id) {
        activity.findViewById(id).performClick();
        idleMain();
    }

    private static boolean showGuide() {
        // true when unset, which is the state in which the home activity starts the guide.
        return RuntimeEnvironment.getApplication().getSharedPreferences("preference_utils", Context.MODE_PRIVATE)
                .getBoolean("show_step_guide", true);
    }

    @Test
    public void tapsWalkThroughTheStepsAndCloseClearsTheGuide() {
        StepGuideActivity activity = open();
        assertStep(activity, 1);
        assertTracked("new_pace_page", "new_first_gift");

        click(activity, R.id.fl_xinshou1);
        assertStep(activity, 2);
        assertTracked("new_pace_page", "new_second_gift");

        click(activity, R.id.fl_xinshou2);
        assertStep(activity, 3);
        assertTracked("new_pace_page", "new_third_gift");

        // A tap on the close X reaches it: no action bar lies over it.
        assertTrue(showGuide());
        // The close button is tapped through the decor view at its centre in window coordinates,
        // not with performClick, so a view lying over it would take the touch and fail the test.
        View close = activity.findViewById(R.id.xinshou_btn_3);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + close.getWidth() / 2f, at[1] + close.getHeight() / 2f, 0));
        }
        idleMain();
        assertStep(activity, 0);
        assertFalse(showGuide());
        assertTrue(activity.isFinishing());
        assertTracked("new_pace_second", "to_close");
        // A fresh home activity no longer starts the guide once the flag is cleared.
        assertNull(shadowOf(Robolectric.setupActivity(BillHomeActivity.class)).getNextStartedActivity());
    }

    @Test
    public void backDoesNothing() {
        StepGuideActivity activity = open();
        // Back is ignored: the guide stays open on step 1.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertStep(activity, 1);
    }
}
