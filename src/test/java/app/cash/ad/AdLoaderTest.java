/*
 * Robolectric tests of AdLoader against ServerRule's test server. Each test builds a fresh
 * activity, a FrameLayout container and a loader whose show listener sets shown. Ads end up in a
 * column that loadAds adds as the container's first child, with one TextView per ad. The tests
 * cover a requested space, inline ads with no space, and input that shows nothing.
 */
package app.cash.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private Activity activity;
    private FrameLayout container;
    private AdLoader loader;
    private boolean shown;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        container = new FrameLayout(activity);
        loader = AdLoader.create();
        // shown stays false unless the loader reports that it showed ads.
        loader.setShowListener(() -> shown = true);
    }

    /** The column the ads stack in. */
    private ViewGroup ads() {
        return (ViewGroup) container.getChildAt(0);
    }

    private String adText(int i) {
        // Assumes each ad is a TextView holding its name.
        return ((TextView) ads().getChildAt(i)).getText().toString();
    }

    @Test
    public void adsOfTheSpaceAreRequestedAndShown() throws Exception {
        rule.server.put("adSpaces", new JSONObject().put("231", new JSONArray()
                .put(new JSONObject().put("adId", 7).put("adName", "Tea").put("adSpaceName", "user center"))));

        // a space id wins over inline ads
        loader.loadAds(activity, "{\"spaceId\":231,\"adInfos\":[{\"adName\":\"Inline\"}]}", container, 100);
        // The request is asynchronous, so the test waits for the column to appear.
        ServerRule.waitFor(() -> container.getChildCount() > 0);

        assertEquals(1, ads().getChildCount());
        assertEquals("Tea", adText(0));
        assertTrue(shown);

        loader.pause();
        loader.destroy();
        // destroy removes the column from the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void inlineAdsWithoutASpaceAreShownWithoutARequest() {
        loader.loadAds(activity, "{\"taskCode\":\"t1\",\"adInfos\":[{\"adName\":\"One\"},{\"adName\":\"Two\"}]}",
                container, 100);

        // No wait is needed, because inline ads are added within loadAds.
        assertEquals(2, ads().getChildCount());
        assertEquals("One", adText(0));
        assertEquals("Two", adText(1));
        assertTrue(shown);
    }

    @Test
    public void aSpaceWithoutAdsOrAnAdSpaceThatIsNoJsonShowsNothing() {
        loader.loadAds(activity, "not json", container, 100);
        loader.loadAds(activity, "{\"spaceId\":999}", container, 100);
        // the success event is sent once the answer has been handed to the loader
        ServerRule.waitFor(() -> rule.server.events().stream()
                .anyMatch(e -> "request_ad_space_success".equals(e.optString("action"))));

        assertEquals(0, container.getChildCount());
        assertFalse(shown);
        loader.destroy();
    }
}
