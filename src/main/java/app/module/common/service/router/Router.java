/*
 * Turns an action JSON string into navigation. A main-tab action switches the tab of the home
 * screen it was called from, any other action with an htmlUrl opens that page in
 * ContentWebViewActivity, and everything else, bad JSON included, does nothing.
 */
package app.module.common.service.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import main.java.com.vest.BillHomeActivity;
import main.java.com.zbzhi.webview.ContentWebViewActivity;

/**
 * Launches an action {"launch": ..., "launchParams": {"htmlUrl", "title"}}: its page opens in
 * ContentWebViewActivity. "launch_main_tab" shows the home screen's tab that launchParams.tab names
 * (BILL, CHART, DISCOVERY, MINE). An action without a page opens nothing.
 */
public class Router {

    public static void launch(Context context, String action) {
        JSONObject json;
        try {
            json = new JSONObject(action);
        } catch (JSONException e) {
            // Malformed action text is dropped without notice.
            return;
        }
        JSONObject params = json.optJSONObject("launchParams");
        // From any other screen a tab action falls through and opens its htmlUrl page, if it has
        // one.
        if (params != null && "launch_main_tab".equals(json.optString("launch")) && context instanceof BillHomeActivity) {
            // switchTab ignores -1, a tab the home screen does not have.
            String tab = params.optString("tab");
            ((BillHomeActivity) context).switchTab("BILL".equals(tab) ? BillHomeActivity.TAB_BILL
                    : "CHART".equals(tab) ? BillHomeActivity.TAB_CHART
                    : "DISCOVERY".equals(tab) ? BillHomeActivity.TAB_DISCOVERY
                    : "MINE".equals(tab) ? BillHomeActivity.TAB_MINE : -1);
            return;
        }
        if (params == null || TextUtils.isEmpty(params.optString("htmlUrl"))) {
            return;
        }
        Intent intent = new Intent(context, ContentWebViewActivity.class);
        intent.putExtra("key_url", params.optString("htmlUrl"));
        // optString gives "" when no title is present.
        intent.putExtra("key_title", params.optString("title"));
        context.startActivity(intent);
    }
}
