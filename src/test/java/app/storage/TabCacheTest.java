/*
 * Tests the TabCache singleton, which fetches tab exportations and export item lists from the fake
 * server that ServerRule runs and reports them through a TabCallback. The shared callback only
 * records what it receives: each onSuccess list goes into successes and each onFailed message into
 * failures, and the tests assert on those lists. Responses arrive asynchronously, so each test
 * calls waitForRequests before asserting. setUp clears the cached tabData, because the singleton
 * outlives every test.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testsupport.ServerRule.waitForRequests;

import java.util.ArrayList;
import java.util.List;

import app.cash.base.business.net.request.BaseCache;

import main.java.com.zbzhi.carlife.bean.ServiceItemInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class TabCacheTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Each entry is the whole list from one onSuccess call, so the size counts calls, not items.
     */
    private final List<ArrayList<ServiceItemInfo>> successes = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private final TabCache.TabCallback callback = new TabCache.TabCallback() {
        @Override
        public void onSuccess(ArrayList<ServiceItemInfo> areaItems) {
            successes.add(areaItems);
        }

        @Override
        public void onFailed(String errMsg) {
            failures.add(errMsg);
        }
    };

    @Before
    public void setUp() {
        // Without this reset, loadTab would answer from a previous test's cache and make no
        // request.
        TabCache.getInstance().tabData = null;
    }

    /**
     * Builds one exportation whose action launches the main tab with the given tab name; tabOf
     * reads that name back from the delivered item.
     */
    private static JSONObject item(String tab) throws Exception {
        return new JSONObject().put("__typename", "Exportation")
                .put("action", new JSONObject().put("launch", "launch_main_tab")
                        .put("launchParams", new JSONObject().put("tab", tab)));
    }

    @Test
    public void loadTabFetchesTheTabExportationOnceThenAnswersFromTheCache() throws Exception {
        // The server answers the exportations request with the code "tab" mapped to a single BILL
        // item.
        rule.server.put("exportations", new JSONObject().put("tab", new JSONArray().put(item("BILL"))));

        TabCache.getInstance().loadTab(callback);
        // Blocks until the fake server has answered every outstanding request, so the callback has
        // run.
        waitForRequests();

        assertEquals("BILL", tabOf(successes.get(0).get(0)));

        // The server's tab changes, but the cached answer is dispatched at once, without a request.
        rule.server.put("exportations", new JSONObject().put("tab", new JSONArray().put(item("CHART"))));
        // No waitForRequests follows: the cached answer is delivered synchronously inside loadTab.
        TabCache.getInstance().loadTab(callback);
        assertEquals(2, successes.size());
        assertEquals("BILL", tabOf(successes.get(1).get(0)));
    }

    private static String tabOf(ServiceItemInfo info) throws Exception {
        // The value of a ServiceItemInfo is the item's action object serialized as JSON, so
        // launchParams is read straight from it.
        return new JSONObject(info.getValue()).getJSONObject("launchParams").getString("tab");
    }

    @Test
    public void emptyTabAnswersNeitherCallback() throws Exception {
        // Nothing is put on the server, so the response holds an empty exportationByCode array.
        TabCache.getInstance().fetchTab(callback);
        waitForRequests();

        assertEquals(0, successes.size() + failures.size());
        // tabData keeps the raw response even though neither callback fired.
        assertEquals(0, TabCache.getInstance().tabData.getJSONObject("data").getJSONArray("exportationByCode").length());
    }

    @Test
    public void exportItemsCallBackOnlyForStatusOneWithItems() throws Exception {
        // The item has no __typename, only an action, and both item endpoints return it.
        JSONObject item = new JSONObject().put("action", new JSONObject().put("launch", "x"));
        rule.server.put("exportItems", new JSONArray().put(item));
        rule.server.put("testExportItems", new JSONArray().put(item));

        // Both requests are started before the single wait, which covers them both.
        TabCache.getInstance().fetchExportItems(callback);
        TabCache.getInstance().fetchExportTestItems(callback);
        waitForRequests();

        assertEquals(2, successes.size());
        for (ArrayList<ServiceItemInfo> infos : successes) {
            // Each delivered list holds the action of the served item.
            assertEquals("{\"launch\":\"x\"}", infos.get(0).getValue());
        }

        // Empty lists: the answers arrive (status 1) but no callback is made.
        rule.server.put("exportItems", new JSONArray());
        rule.server.put("testExportItems", new JSONArray());
        TabCache.getInstance().fetchExportItems(callback);
        TabCache.getInstance().fetchExportTestItems(callback);
        waitForRequests();
        // Still 2, because the two empty answers added nothing.
        assertEquals(2, successes.size());
    }

    @Test
    public void failuresReachOnFailed2ExceptForTheTestItems() {
        // Points the server URL at a local address where the requests fail.
        System.setProperty(BaseCache.SERVER_URL_KEY, "http://127.0.0.1:1/");

        TabCache.getInstance().fetchExportTestItems(callback);
        TabCache.getInstance().fetchExportItems(callback);
        TabCache.getInstance().fetchTab(callback);
        waitForRequests();

        // Of the three fetches, only fetchTab and fetchExportItems report a failure. tabData stays
        // null, so a later loadTab would request again.
        assertEquals(2, failures.size());
        assertEquals(0, successes.size());
        assertNull(TabCache.getInstance().tabData);
    }
}
