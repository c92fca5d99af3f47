package app.module.common.service.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import main.java.com.vest.BillHomeActivity;
import main.java.com.zbzhi.webview.ContentWebViewActivity;

/**
 * Launches an action: a web address, or a JSON action {"launch": ..., "launchParams": {...}}.
 * launchParams.htmlUrl opens a web page; "launch_main_tab" brings the home screen to the front;
 * any other launch value names the activity class to open.
 */
public class Router {

    public static void launch(Context context, String action) {
        if (context == null || TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent;
        if (action.startsWith("http")) {
            intent = webIntent(context, action, "");
        } else {
            JSONObject json;
            try {
                json = new JSONObject(action);
            } catch (JSONException e) {
                return;
            }
            String launch = json.optString("launch");
            JSONObject params = json.optJSONObject("launchParams");
            String url = params == null ? "" : params.optString("htmlUrl");
            if (!TextUtils.isEmpty(url)) {
                intent = webIntent(context, url, params.optString("title"));
            } else if ("launch_main_tab".equals(launch)) {
                intent = new Intent(context, BillHomeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                intent = new Intent().setClassName(context, launch);
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    return;
                }
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Intent webIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, ContentWebViewActivity.class);
        intent.putExtra("key_url", url);
        intent.putExtra("key_title", title);
        return intent;
    }
}
