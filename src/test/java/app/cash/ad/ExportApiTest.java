package app.cash.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.ServerRule.waitForRequests;

import java.util.ArrayList;
import java.util.List;

import app.cash.base.business.net.request.BaseCache;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerRule;

/** ExportApi calls against the server. */
@RunWith(RobolectricTestRunner.class)
public class ExportApiTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final List<JSONObject> answers = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private final ExportApi.ExportCallback callback = new ExportApi.ExportCallback() {
        @Override
        public void onSuccess(JSONObject response) {
            answers.add(response);
        }

        @Override
        public void onFailed(String error) {
            failures.add(error);
        }
    };

    @Test
    public void wechatBindAnswersTheSignedInUsersState() throws Exception {
        rule.login("token-1", "user-1");
        rule.server.put("wechatBound", new JSONArray().put("user-1"));
        ExportApi.getInstance().queryWechatBind(callback);
        waitForRequests();

        assertEquals(1, answers.get(0).getJSONObject("result").getInt("status"));
        assertTrue(answers.get(0).getJSONObject("data").getBoolean("hasBind"));
    }

    @Test
    public void eggAnswersTheHeldItemsAndFailuresReachOnFailed() throws Exception {
        JSONObject egg = new JSONObject().put("before_click_img_url", "http://img/egg.gif")
                .put("action", new JSONObject().put("launch", "launch_main_tab"));
        rule.server.put("eggs", new JSONArray().put(egg));
        ExportApi.getInstance().queryEgg(callback);
        waitForRequests();
        assertEquals("http://img/egg.gif", answers.get(0).getJSONObject("data").getJSONArray("items")
                .getJSONObject(0).getString("before_click_img_url"));

        System.setProperty(BaseCache.SERVER_URL_KEY, "http://127.0.0.1:1/");
        ExportApi.getInstance().queryEgg(callback);
        waitForRequests();
        assertEquals(1, failures.size());
    }
}
