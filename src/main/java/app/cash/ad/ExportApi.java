/*
 * Each query posts an empty JSON body to a path under the server URL on the shared queue. It hands
 * the parsed answer to onSuccess or the error text to onFailed; a null callback just sends the
 * request.
 */
package app.cash.ad;

import app.cash.base.business.net.request.BaseCache;
import app.cash.base.business.net.request.JsonRequest;

import org.json.JSONObject;

/**
 * Exportation (content) calls. Each answer has the form {"result":{"status"},"data"}.
 */
public class ExportApi extends BaseCache {

    public static ExportApi instance;

    public static synchronized ExportApi getInstance() {
        if (instance == null) {
            instance = new ExportApi();
        }
        return instance;
    }

    public void queryWechatBind(ExportCallback callback) {
        post("api/wechat/bind", callback);
    }

    public void queryEgg(ExportCallback callback) {
        post("api/exportation/egg", callback);
    }

    public void requestExportation(ExportCallback callback) {
        post("api/exportation/items", callback);
    }

    public void requestTestExportation(ExportCallback callback) {
        post("api/exportation/test-items", callback);
    }

    private void post(String path, final ExportCallback callback) {
        // The body is empty; the token and channel values travel in JsonRequest's phead header.
        client.add(new JsonRequest(getServerUrl() + path, new JSONObject(), response -> {
            if (callback != null) {
                // Any parsed JSON arrives here, including a result.status other than 1, so the
                // callback must check it, for example with errorOf.
                callback.onSuccess(response);
            }
        }, error -> {
            if (callback != null) {
                // The text is the Volley error's toString().
                callback.onFailed(error.toString());
            }
        }));
    }

    public interface ExportCallback {
        void onSuccess(JSONObject response);

        void onFailed(String error);
    }
}
