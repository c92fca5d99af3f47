/*
 * Robolectric tests of CashAppApi calls against ServerRule's test server. call runs one API call,
 * waits until either callback has run, and returns the answer, or null on failure. Data put into
 * rule.server before a call shapes the answer, and rule.server.events() records the tracking
 * events a call sends. The last test points BaseCache's server URL at an address where requests
 * fail.
 */
package app.cash.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.ServerRule.waitFor;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import app.cash.base.business.net.request.BaseCache;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerRule;

/** queryStatus, fetchData, fetchInfo and requestAdSpace through their GraphQL operations against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashAppApiTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final AtomicReference<JSONObject> answer = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();
    private boolean answered;

    private JSONObject call(Consumer<CashAppApi.JsonCallback> call) {
        // Reset before each call so an earlier answer or failure can't satisfy this one.
        answered = false;
        answer.set(null);
        failure.set(null);
        call.accept(new CashAppApi.JsonCallback() {
            @Override
            public void onSuccess(JSONObject callback) {
                answer.set(callback);
                answered = true;
            }

            @Override
            public void onFailed(String error) {
                // String.valueOf turns a null error into "null", so failure is set on every
                // failure.
                failure.set(String.valueOf(error));
                answered = true;
            }
        });
        // Either callback ends the wait.
        waitFor(() -> answered);
        return answer.get();
    }

    @Test
    public void queryStatusAnswersWhetherTheUserHasWeChatBound() throws Exception {
        // Only users in this list count as bound.
        rule.server.put("wechatBound", new JSONArray().put("u-1"));

        JSONObject bound = call(c -> CashAppApi.getInstance().queryStatus("u-1", c));
        // "u-1" is in the list, so the answer is true.
        assertTrue(bound.getJSONObject("data").getBoolean("bindingWeChat"));
    }

    @Test
    public void fetchDataAndFetchInfoPassOnTheWholeAnswer() throws Exception {
        rule.server.put("exportations", new JSONObject().put("mine_egg", new JSONArray()
                .put(new JSONObject().put("__typename", "Exportation").put("id", 5).put("title", "Golden egg"))));
        rule.server.put("messageDividends", new JSONArray()
                .put(new JSONObject().put("__typename", "MessageDividend").put("invitedName", "Li").put("type", "INVITE_SUCCESS")));

        // The exportations put under "mine_egg" come back under data.exportationByCode.
        JSONObject data = call(c -> CashAppApi.getInstance().fetchData("mine_egg", c));
        assertEquals("Golden egg", data.getJSONObject("data").getJSONArray("exportationByCode").getJSONObject(0).getString("title"));

        JSONObject info = call(c -> CashAppApi.getInstance().fetchInfo(c));
        // fetchInfo hands back the messageDividends list unchanged.
        JSONObject dividend = info.getJSONObject("data").getJSONArray("messageDividends").getJSONObject(0);
        assertEquals("Li", dividend.getString("invitedName"));
        assertEquals("INVITE_SUCCESS", dividend.getString("type"));
    }

    @Test
    public void requestAdSpacePassesOnDataAndTracksTheRequestAndItsAds() throws Exception {
        rule.server.put("adSpaces", new JSONObject().put("232", new JSONArray()
                .put(ad(11, "first", "c-11", 101))
                .put(ad(12, "second", "c-12", 102))));

        JSONObject data = call(c -> CashAppApi.getInstance().requestAdSpace("uniq-1", "232", c));

        // requestAdSpace passes on the inner data: adInfos sit at the top level, with no data
        // wrapper.
        assertFalse(data.has("data"));
        assertEquals(2, data.getJSONArray("adInfos").length());
        // Waits for both events, the request and its success.
        waitFor(() -> rule.server.events().size() == 2);
        JSONObject request = event("request_ad_space");
        assertEquals("request_ad_space", request.getString("action"));
        // The request event always carries page outside_ad, the unique string in arg1 and the
        // space id in arg2.
        assertEquals("outside_ad", request.getString("page"));
        assertEquals("uniq-1", request.getString("arg1"));
        assertEquals("232", request.getString("arg2"));
        JSONObject success = event("request_ad_space_success");
        assertEquals("232", success.getString("arg2"));
        assertEquals("space 232", success.getString("arg3"));
        // The success event carries the ads' values in server order: userDefinitionId as strings
        // in list1, names in list2, adIds as numbers in list3 and codeIds in list4.
        assertEquals("[\"101\",\"102\"]", success.getJSONArray("list1").toString());
        assertEquals("[\"first\",\"second\"]", success.getJSONArray("list2").toString());
        assertEquals("[11,12]", success.getJSONArray("list3").toString());
        assertEquals("[\"c-11\",\"c-12\"]", success.getJSONArray("list4").toString());
    }

    @Test
    public void aFailedRequestReachesOnFailed() {
        // Points every request at an address where the connection fails, so each call below must
        // reach onFailed.
        System.setProperty(BaseCache.SERVER_URL_KEY, "http://127.0.0.1:1/");
        // Each call must return null and report a failure; call clears failure before each one, so
        // each assertNotNull checks only its own call.
        assertNull(call(c -> CashAppApi.getInstance().queryStatus("u-1", c)));
        assertNotNull(failure.get());
        assertNull(call(c -> CashAppApi.getInstance().fetchData("tab", c)));
        assertNotNull(failure.get());
        assertNull(call(c -> CashAppApi.getInstance().fetchInfo(c)));
        assertNotNull(failure.get());
    }

    private JSONObject event(String action) {
        for (JSONObject event : rule.server.events()) {
            if (action.equals(event.optString("action"))) {
                return event;
            }
        }
        // Fails the test when no recorded event has that action.
        throw new AssertionError("no event " + action);
    }

    private static JSONObject ad(long adId, String name, String codeId, long userDefinitionId) throws Exception {
        // The __typename field marks the object as an AdInfo in the GraphQL answer.
        return new JSONObject().put("__typename", "AdInfo").put("adId", adId).put("adName", name)
                .put("codeId", codeId).put("adSpaceName", "space 232").put("userDefinitionId", userDefinitionId);
    }
}
