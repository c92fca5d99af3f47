package app.module.common.service.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import main.java.com.zbzhi.webview.ContentWebViewActivity;

/**
 * Launches an action {"launch": ..., "launchParams": {"htmlUrl", "title"}}: its page opens in
 * ContentWebViewActivity. An action without a page opens nothing.
 */
public class Router {

    public static void launch(Context context, String action) {
        JSONObject params;
        try {
            params = new JSONObject(action).optJSONObject("launchParams");
        } catch (JSONException e) {
            return;
        }
        if (params == null || TextUtils.isEmpty(params.optString("htmlUrl"))) {
            return;
        }
        Intent intent = new Intent(context, ContentWebViewActivity.class);
        intent.putExtra("key_url", params.optString("htmlUrl"));
        intent.putExtra("key_title", params.optString("title"));
        context.startActivity(intent);
    }
}
