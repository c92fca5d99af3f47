package app.module.common.service.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import main.java.com.vest.BillHomeActivity;
import main.java.com.vest.ui.activity.BudgetSetActivity;
import main.java.com.zbzhi.webview.ContentWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private Intent launch(String action) {
        Router.launch(activity, action);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anActionOpensItsPageTheHomeTabOrTheActivityItNames() {
        Intent web = launch("https://example.org/a");
        assertEquals(ContentWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/a", web.getStringExtra("key_url"));

        Intent home = launch("{\"launch\":\"launch_main_tab\",\"launchParams\":{\"tab\":\"CHART\",\"htmlUrl\":\"\"}}");
        assertEquals(BillHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        Intent screen = launch("{\"launch\":\"" + BudgetSetActivity.class.getName() + "\"}");
        assertEquals(BudgetSetActivity.class.getName(), screen.getComponent().getClassName());

        assertNull(launch("not json"));
    }
}
