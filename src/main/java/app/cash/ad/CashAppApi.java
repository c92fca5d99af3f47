/*
 * Sends the app's GraphQL operations to the server and hands the JSON result to a JsonCallback.
 * Each method builds an operation object, obtains its ByteString through the shared
 * ApiClientHolder client, parses that as UTF-8 JSON, wraps it in a JsonRequest to getServerUrl()
 * and passes it to the inherited client with add. Results arrive only through the callbacks.
 * activate also stores the returned access token and channel values, and requestAdSpace logs
 * statistics events before and after its request.
 */
package app.cash.ad;

import android.annotation.SuppressLint;

import app.base.common.module.user.manager.UserManager;
import app.cash.base.business.net.request.BaseCache;
import app.cash.base.business.net.request.JsonRequest;
import app.base.common.module.stat.StatisticsManager;
import app.cash.base.business.volley.policy.RetryPolicy;
import app.cash.base.config.storage.channel.ChannelConfig;

import i.a.a.l.k_2;
import i.a.a.q.d_2;
import app.graphql.ActivateMutation;
import app.graphql.AdInfosQuery;
import app.graphql.BindingWeChatMutation;
import app.graphql.ExportationByCodeQuery;
import app.graphql.MessageDividendsQuery;
import app.wechat.login.LoginInput;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CashAppApi extends BaseCache {

    @SuppressLint("StaticFieldLeak")
    public static CashAppApi instance;
    /**
     * Holds only the most recently built request; every method overwrites it, so it does not keep
     * track of earlier calls.
     */
    public JsonRequest request;

    @Override
    public String getProductName() {
        return "cash-app";
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized CashAppApi getInstance() {
        if (instance == null) {
            instance = new CashAppApi();
        }
        return instance;
    }

    public void activate(boolean installFirst, final JsonCallback callback) {
        ActivateMutation activate = new ActivateMutation(installFirst);
        ApiClientHolder apiClientHolder = ApiClientHolder.getInstance();
        d_2 call = apiClientHolder.getClient().a(activate);
        ByteString bs = call.a().b();
        // As in every method here, invalid JSON only prints the trace, and the request is then
        // built with a null JSON object.
        JSONObject json = null;
        try {
            json = new JSONObject(bs.utf8());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback receives the whole response, not just its data object, whether or not
        // data.activate was present.
        request = new JsonRequest(getServerUrl(), json, response -> {
            if (response != null && response.optJSONObject("data") != null) {
                // Missing numbers are stored as 0 and missing strings as empty text, since optInt
                // and optString return those defaults, overwriting any values saved before.
                JSONObject data = response.optJSONObject("data").optJSONObject("activate");
                if (data != null) {
                    UserManager.getInstance().setAccessToken(data.optString("accessToken"));
                    ChannelConfig.setBeforeChannel(data.optInt("beforeChannel"));
                    ChannelConfig.setCurrentBeforeChannel(data.optInt("currentBeforeChannel"));
                    ChannelConfig.setFirstChannel(data.optInt("firstChannel"));
                    ChannelConfig.setPlanId(data.optString("planId"));
                    ChannelConfig.setCampaignId(data.optString("campaignId"));
                    ChannelConfig.setCreativeId(data.optString("creativeId"));
                }
            }
            if (callback != null) {
                callback.onSuccess(response);
            }
        }, error -> {
            if (callback != null) {
                callback.onFailed(error.toString());
            }
        });
        // activate and requestAdSpace use RetryPolicy(2500, 1, 0), fetchData and fetchInfo use
        // (2000, 3, 0), and queryStatus sets none, keeping the request's default.
        RetryPolicy retryPolicy = new RetryPolicy(2500, 1, 0.0F);
        request.setRetryPolicy(retryPolicy);
        client.add(request);
    }

    /**
     * Sends a BindingWeChatMutation built from userId and the fixed product id below; the raw
     * response goes to the callback unchanged and nothing is stored locally.
     */
    public void queryStatus(String userId, final JsonCallback callback) {
        ApiClientHolder apiClientHolder = ApiClientHolder.getInstance();
        LoginInput loginInput = LoginInput.builder()
                .userId(userId)
                .productId("40001")
                .build();
        BindingWeChatMutation bindingWeChatMutation = new BindingWeChatMutation(new k_2<>(loginInput, true));
        d_2 call = apiClientHolder.getClient().a(bindingWeChatMutation);
        ByteString bs = call.a().b();
        JSONObject json = null;
        try {
            json = new JSONObject(bs.utf8());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request = new JsonRequest(getServerUrl(), json, response -> {
            if (callback != null) {
                callback.onSuccess(response);
            }
        }, error -> {
            if (callback != null) {
                callback.onFailed(error.getMessage());
            }
        });
        client.add(request);
    }

    /**
     * Looks up by code through ExportationByCodeQuery and passes the whole response on; nothing is
     * cached.
     */
    public void fetchData(String code, final JsonCallback callback) {
        ApiClientHolder apiClientHolder = ApiClientHolder.getInstance();
        ExportationByCodeQuery dataQuery = new ExportationByCodeQuery(new k_2<>(code, true));
        d_2 call = apiClientHolder.getClient().a(dataQuery);
        ByteString bs = call.a().b();
        JSONObject json = null;
        try {
            json = new JSONObject(bs.utf8());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request = new JsonRequest(getServerUrl(), json, response -> {
            if (callback != null) {
                callback.onSuccess(response);
            }
        }, error -> {
            if (callback != null) {
                callback.onFailed(error.getMessage());
            }
        });
        RetryPolicy retryPolicy = new RetryPolicy(2000, 3, 0);
        request.setRetryPolicy(retryPolicy);
        client.add(request);
    }

    /**
     * Sends MessageDividendsQuery, which takes no arguments, and passes the whole response on.
     */
    public void fetchInfo(final JsonCallback callback) {
        ApiClientHolder apiClientHolder = ApiClientHolder.getInstance();
        MessageDividendsQuery infoQuery = new MessageDividendsQuery();
        d_2 call = apiClientHolder.getClient().a(infoQuery);
        ByteString bs = call.a().b();
        JSONObject json = null;
        try {
            json = new JSONObject(bs.utf8());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request = new JsonRequest(getServerUrl(), json, response -> {
            if (callback != null) {
                callback.onSuccess(response);
            }
        }, error -> {
            if (callback != null) {
                callback.onFailed(error.getMessage());
            }
        });
        RetryPolicy retryPolicy = new RetryPolicy(2000, 3, 0);
        request.setRetryPolicy(retryPolicy);
        client.add(request);
    }

    /**
     * The request_ad_space event is logged before anything is sent, with the same uniqueness
     * string as the later success event, so the two can be matched.
     */
    public void requestAdSpace(String uniqueness, String spaceId,final JsonCallback callback) {
        StatisticsManager.getInstance().onEvent("state", "outside_ad", "request_ad_space", uniqueness, spaceId, null, null, null, null,null);
        ApiClientHolder apiClientHolder = ApiClientHolder.getInstance();
        d_2 call = apiClientHolder.getClient().a(new AdInfosQuery(new k_2<>(spaceId,true)));
        ByteString bs = call.a().b();
        JSONObject json = null;
        try {
            json = new JSONObject(bs.utf8());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request = new JsonRequest(getServerUrl(), json, response -> {
            // Unlike the other methods, the callback gets only the data object, null when the
            // response has none, and it runs before the success statistics are gathered.
            JSONObject resultJson = response.optJSONObject("data");
            if (callback != null) {
                callback.onSuccess(resultJson);
            }
            // No success event is logged without a data object, but one is logged whenever data
            // exists, even with no ads, then carrying empty arrays.
            if (resultJson==null){
                return;
            }
            String spaceName = null;
            JSONArray userDefinitionIds = new JSONArray();
            JSONArray adNames = new JSONArray();
            JSONArray adIds = new JSONArray();
            JSONArray codes = new JSONArray();
            JSONArray array = resultJson.optJSONArray("adInfos");
            // An entry whose getJSONObject fails is skipped before any put, so the four arrays
            // stay index-aligned. spaceName ends up as the last entry's value, or null if there
            // are none.
            if (array!=null&& array.length()>0){
                for (int i = 0; i < array.length(); i++) {
                    try {
                        // For an entry {"adId":7,"codeId":"c1","adName":"n","adSpaceName":"s"}
                        // this appends 7, "c1", "n" and an empty userDefinitionId, since optString
                        // gives "" for a missing key.
                        JSONObject adItem = array.getJSONObject(i);
                        String userDefinitionId = adItem.optString("userDefinitionId");
                        String codeId = adItem.optString("codeId");
                        long adId = adItem.optLong("adId");
                        String adName = adItem.optString("adName");
                        spaceName = adItem.optString("adSpaceName");
                        userDefinitionIds.put( userDefinitionId);
                        adNames.put(adName);
                        adIds.put(adId);
                        codes.put(codeId);
                    } catch (JSONException e) {

                    }
                }
            }
            StatisticsManager.getInstance().onEvent("state", "outside_ad", "request_ad_space_success",uniqueness, spaceId, spaceName, userDefinitionIds, adNames, adIds,codes);
        }, error -> {
            if (callback != null) {
                callback.onFailed(error.getMessage());
            }
        });
        RetryPolicy retryPolicy = new RetryPolicy(2500, 1, 0.0F);
        request.setRetryPolicy(retryPolicy);
        client.add(request);
    }

    /**
     * onSuccess gets the full response from activate, queryStatus, fetchData and fetchInfo, but
     * only the possibly null data object from requestAdSpace; onFailed gets the error text.
     */
    public interface JsonCallback {
        void onSuccess(JSONObject response);

        void onFailed(String error);
    }

    public interface StringCallback {
        void onResult(String value);

        void onFailed(String error);
    }
}
