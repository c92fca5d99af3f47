package main.java.com.product.bearsports.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.ServerRule.idleMain;
import static testsupport.ServerRule.waitFor;

import android.content.Context;
import android.view.View;

import com.caesar.caesarcard.R;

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

    private static StepGuideActivity open() {
        return Robolectric.buildActivity(StepGuideActivity.class).setup().get();
    }

    private static void assertStep(StepGuideActivity activity, int step) {
        int[] frames = {R.id.fl_xinshou1, R.id.fl_xinshou2, R.id.fl_xinshou3};
        for (int i = 0; i < frames.length; i++) {
            assertEquals(i + 1 == step ? View.VISIBLE : View.GONE, activity.findViewById(frames[i]).getVisibility());
        }
    }

    private void assertTracked(String page, String action) {
        waitFor(() -> rule.server.events().stream().anyMatch(e -> page.equals(e.optString("page"))
                && action.equals(e.optString("action"))));
    }

    private static void click(StepGuideActivity activity, int id) {
        activity.findViewById(id).performClick();
        idleMain();
    }

    private static boolean showGuide() {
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

        assertTrue(showGuide());
        click(activity, R.id.xinshou_btn_4);
        assertStep(activity, 0);
        assertFalse(showGuide());
        assertTrue(activity.isFinishing());
        assertTracked("new_pace_second", "to_close");
    }

    @Test
    public void backDoesNothing() {
        StepGuideActivity activity = open();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertStep(activity, 1);
    }
}
