/*
 * Builds one JSON event from its ten arguments and posts it to api/stat on the shared Volley queue
 * inherited from BaseCache. JsonRequest adds the phead header. The success listener is empty and
 * the error listener is null, so the outcome never reaches the caller.
 */
package app.base.common.module.stat;

import app.cash.base.business.net.request.BaseCache;
import app.cash.base.business.net.request.JsonRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends statistics events to the server. Nothing is reported back to the caller.
 */
public class StatisticsManager extends BaseCache {

    /**
     * Public and not final; getInstance() creates it on first use under the class lock.
     */
    public static StatisticsManager instance;

    public static synchronized StatisticsManager getInstance() {
        if (instance == null) {
            instance = new StatisticsManager();
        }
        return instance;
    }

    public void onEvent(String type, String page, String action, String arg1, String arg2, String arg3,
                        JSONArray list1, JSONArray list2, JSONArray list3, JSONArray list4) {
        JSONObject event = new JSONObject();
        // With org.json, putting a null value removes the key, so null arguments simply do not
        // appear in the event.
        try {
            event.put("type", type);
            event.put("page", page);
            event.put("action", action);
            event.put("arg1", arg1);
            event.put("arg2", arg2);
            event.put("arg3", arg3);
            event.put("list1", list1);
            event.put("list2", list2);
            event.put("list3", list3);
            event.put("list4", list4);
        } catch (JSONException e) {
            // The event is still sent, holding the keys put before the exception.
            e.printStackTrace();
        }
        client.add(new JsonRequest(getServerUrl() + "api/stat", event, response -> {
        }, null));
    }
}
