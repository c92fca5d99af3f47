/*
 * Moves the user's bills to and from the server through the client inherited from BaseCache.
 * queryBills posts a time range and hands the parsed BillFindBean to a BillCallback; saveBill
 * posts one whole bill and reports to a SaveCallback. Both count a non-null errorOf(response) as
 * failure and pass network errors on as their toString text, so each answer goes to either the
 * success or the failure method. getInstance gives the one shared object.
 */
package app.module.common.base.data.manager;

import com.google.gson.Gson;

import app.cash.base.business.net.request.BaseCache;
import app.cash.base.business.net.request.JsonRequest;

import main.java.com.vest.mvc.bean.BillFindBean;
import main.java.com.vest.mvc.bean.BillInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's bills on the server: queried by range, saved one at a time.
 */
public class BillManager extends BaseCache {

    public static BillManager instance;

    /**
     * Synchronized so that two threads calling it first at the same time still share one instance.
     */
    public static synchronized BillManager getInstance() {
        if (instance == null) {
            instance = new BillManager();
        }
        return instance;
    }

    /**
     * Bills from startTime (inclusive) to endTime (exclusive), grouped by period ("DAY").
     */
    public void queryBills(String period, long startTime, long endTime, final BillCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // A one-day body is {"period":"DAY","startTime":s,"endTime":s plus one day}. Because
            // the end is exclusive, back-to-back ranges never show the same bill twice.
            body.put("period", period);
            body.put("startTime", startTime);
            body.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.add(new JsonRequest(getServerUrl() + "api/bill/query", body, response -> {
            String error = errorOf(response);
            if (error != null) {
                callback.onFailed(error);
                return;
            }
            callback.onSuccess(new Gson().fromJson(response.optJSONObject("data").toString(), BillFindBean.class));
        }, error -> callback.onFailed(error.toString())));
    }

    /**
     * Adds the bill, or updates it when it has an id.
     */
    public void saveBill(BillInfoBean bill, final SaveCallback callback) {
        JSONObject body = null;
        try {
            // Gson turns every bean field into a JSON key, id included, so the server receives the
            // id that decides between adding and updating.
            body = new JSONObject(new Gson().toJson(bill));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.add(new JsonRequest(getServerUrl() + "api/bill/save", body, response -> {
            String error = errorOf(response);
            if (error != null) {
                callback.onFailed(error);
            } else {
                callback.onSuccess();
            }
        }, error -> callback.onFailed(error.toString())));
    }

    public interface BillCallback {
        void onSuccess(BillFindBean billFindBean);

        void onFailed(String msg);
    }

    public interface SaveCallback {
        void onSuccess();

        void onFailed(String msg);
    }
}
