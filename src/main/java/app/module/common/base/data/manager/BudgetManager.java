/*
 * Reads and writes the user's budget on the server through BaseCache's client. queryBudget posts a
 * time range and passes a BudgetBean, or null, to a BudgetCallback. saveBudget posts an amount and
 * reports through BillManager.SaveCallback, the same interface bills use. A non-null
 * errorOf(response) or a network error goes to onFailed, and getInstance gives the shared
 * instance.
 */
package app.module.common.base.data.manager;

import com.google.gson.Gson;

import app.cash.base.business.net.request.BaseCache;
import app.cash.base.business.net.request.JsonRequest;

import common.app.core.module.data.budget.BudgetStore;

import main.java.com.vest.mvc.bean.BudgetBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's budget on the server.
 */
public class BudgetManager extends BaseCache {

    public static BudgetManager instance;

    public static synchronized BudgetManager getInstance() {
        if (instance == null) {
            instance = new BudgetManager();
        }
        return instance;
    }

    /**
     * The budget with the expense from startTime to endTime; null when none is set.
     */
    public void queryBudget(long startTime, long endTime, final BudgetCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("startTime", startTime);
            body.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.add(new JsonRequest(getServerUrl() + "api/budget/query", body, response -> {
            String error = errorOf(response);
            if (error != null) {
                callback.onFailed(error);
                return;
            }
            JSONObject data = response.optJSONObject("data");
            // A missing "data" object is not an error: callers get null and should read it as no
            // budget set.
            callback.onSuccess(data == null ? null : new Gson().fromJson(data.toString(), BudgetBean.class));
        }, error -> callback.onFailed(error.toString())));
    }

    /**
     * Saves the amount on the server and, once stored, in BudgetStore.
     */
    public void saveBudget(final double amount, final BillManager.SaveCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.add(new JsonRequest(getServerUrl() + "api/budget/save", body, response -> {
            String error = errorOf(response);
            if (error != null) {
                callback.onFailed(error);
                return;
            }
            // The amount is written locally only after the server accepted it, so a failed save
            // leaves BudgetStore as it was. The double is stored as text, so 1500 becomes
            // "1500.0".
            BudgetStore.getInstance().setBudgetAmount(String.valueOf(amount));
            callback.onSuccess();
        }, error -> callback.onFailed(error.toString())));
    }

    public interface BudgetCallback {
        void onSuccess(BudgetBean budgetBean);

        void onFailed(String msg);
    }
}
