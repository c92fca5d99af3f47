/*
 * Shared base of the server APIs. appContext must be set before any request, because the phead
 * reads the preferences through it. The single Volley queue starts at class load, without a disk
 * cache. getServerUrl() gives the base address, getPhead() builds the header for each request and
 * errorOf() pulls out the server's message.
 */
package app.cash.base.business.net.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import app.base.common.module.user.manager.UserManager;
import app.cash.base.config.storage.channel.ChannelConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the server APIs: the server address, the request queue and the header (phead: the
 * access token and the channel values) that goes with every request.
 */
public class BaseCache {

    public static final String SERVER_URL_KEY = "app.server.url";

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Shared by every subclass. NoCache keeps no responses, so every request goes to the network.
     */
    public static RequestQueue client = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));

    static {
        // Started in the static block, so requests added at any time are dispatched. Without
        // start() they would only wait in the queue.
        client.start();
    }

    /**
     * The server address comes from a setting, so every run points at the server on this machine.
     */
    public static String getServerUrl() {
        return System.getProperty(SERVER_URL_KEY, "http://127.0.0.1:8080/");
    }

    /**
     * Built anew for each request, so a new token or channel value applies to the next request. A
     * null token leaves out accessToken, since putting null removes the key.
     */
    public static JSONObject getPhead() {
        JSONObject phead = new JSONObject();
        try {
            phead.put("accessToken", UserManager.getInstance().getToken());
            phead.put("beforeChannel", ChannelConfig.getBeforeChannel());
            phead.put("currentBeforeChannel", ChannelConfig.getCurrentBeforeChannel());
            phead.put("firstChannel", ChannelConfig.getFirstChannel());
            phead.put("planId", ChannelConfig.getPlanId());
            phead.put("campaignId", ChannelConfig.getCampaignId());
            phead.put("creativeId", ChannelConfig.getCreativeId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return phead;
    }

    /**
     * The server's message when its answer is not a success (result.status 1), else null.
     */
    protected static String errorOf(JSONObject response) {
        JSONObject result = response.optJSONObject("result");
        if (result != null && result.optInt("status") == 1) {
            return null;
        }
        // Example: {"result":{"status":0,"msg":"x"}} gives "x". A missing status reads as 0, and a
        // missing msg gives "".
        return result == null ? "no result" : result.optString("msg");
    }

    public String getProductName() {
        // The base returns null; subclasses may override.
        return null;
    }

    public String getModuleName() {
        return null;
    }
}
