/*
 * Loads the main tab list and the two export item lists from remote APIs and hands each to a
 * TabCallback as a list of ServiceItemInfo built by DataMapper. The tab response is kept in
 * tabData, so loadTab can answer from memory without another request. Export responses pass
 * through three checks before onSuccess: a non-null response, a "result" object whose status is 1,
 * and a non-empty item list. If any check fails, nothing is delivered.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import app.main.core.common.bean.mapper.DataMapper;
import app.base.common.module.env.EnvUtils;
import app.cash.ad.CashAppApi;
import app.cash.ad.ExportApi;
import app.cash.base.business.net.request.BaseCache;

import main.java.com.product.bearbill.bean.ExportationResult;
import main.java.com.product.bearbill.bean.ExportationResultTest;
import main.java.com.product.bearbill.bean.ExportationTab;
import main.java.com.product.bearbill.bean.json.NullStringToEmptyAdapterFactory;
import main.java.com.zbzhi.carlife.bean.ServiceItemInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TabCache extends BaseCache {

    public static final String TAB_PREF_NAME = "main_tab";

    public static final String CACHE_NAME = "cache";
    public static final String TEST_CACHE_NAME = "cache_test";

    /**
     * Built when the class is first loaded, so the constructor's read of the inherited appContext
     * happens at that moment; getInstance returns this same object.
     */
    public static TabCache INSTANCE = new TabCache();

    /**
     * Raw tab response from the last successful fetchTab. It is never cleared here and is replaced
     * only by a later fetch.
     */
    public JSONObject tabData;

    public SharedPreferences prefs;

    public TabCache() {
        prefs = appContext.getSharedPreferences(TAB_PREF_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    private String getCacheName() {
        return EnvUtils.isTestEnv() ? TEST_CACHE_NAME : CACHE_NAME;
    }

    @Override
    public String getModuleName() {
        return "loan-app";
    }

    public static TabCache getInstance() {
        return INSTANCE;
    }

    /**
     * Requests the "tab" data. On success the response is cached before it is checked, then
     * dispatched. On failure the message is forwarded only when a callback was given.
     */
    public void fetchTab(final TabCallback callback) {
        CashAppApi.getInstance().fetchData("tab", new CashAppApi.JsonCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                // Stored before dispatchTab inspects it, so a non-null response that lacks a
                // "data" object stays cached, and later loadTab calls dispatch that same response
                // again without a new request.
                tabData = data;
                dispatchTab(data, callback);
            }

            @Override
            public void onFailed(String msg) {
                if (callback != null) {
                    callback.onFailed(msg);
                }
            }
        });
    }

    /**
     * Same pipeline as fetchExportItems but against the test endpoint, parsing into
     * ExportationResultTest and mapping with mapTestItems; an empty onFailed means request errors
     * reach no callback method.
     */
    public void fetchExportTestItems(final TabCallback callback){
        ExportApi.getInstance().requestTestExportation(new ExportApi.ExportCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    JSONObject result = response.optJSONObject("result");
                    // optInt returns 0 when "status" is missing or not numeric. So {"result":{}}
                    // or {"result":{"status":0}} stops here, and only status 1 goes on to parsing.
                    if (result != null && result.optInt("status") == 1) {
                        // The whole response is parsed, not just "result", because the items sit
                        // under getData().getItems().
                        ExportationResultTest test = new Gson().fromJson(response.toString(), ExportationResultTest.class);
                        List<ExportationResultTest.DataBean.ItemsBean> itemsBeanList = test.getData().getItems();
                        if (itemsBeanList != null && itemsBeanList.size() > 0) {
                            callback.onSuccess(DataMapper.mapTestItems(itemsBeanList));
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Same gating as the test variant, except that failures are forwarded to onFailed.
     */
    public void fetchExportItems(final TabCallback callback){
        ExportApi.getInstance().requestExportation(new ExportApi.ExportCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    JSONObject result = response.optJSONObject("result");
                    // For example {"result":{"status":2}} gives optInt 2, fails this check, and
                    // returns without calling either callback method.
                    if (result != null && result.optInt("status") == 1) {
                        ExportationResult exportation = new Gson().fromJson(response.toString(), ExportationResult.class);
                        List<ExportationResult.DataBean.ItemsBean> itemsBeanList = exportation.getData().getItems();
                        if (itemsBeanList != null && itemsBeanList.size() > 0) {
                            callback.onSuccess(DataMapper.mapItems(itemsBeanList));
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                if (callback != null) {
                    callback.onFailed(msg);
                }
            }
        });
    }

    /**
     * Receives the mapped item list on success and an error message on failure. A call can also
     * end with neither method invoked, for example when the item list is empty.
     */
    public interface TabCallback {
        void onSuccess(ArrayList<ServiceItemInfo> areaItems);
        void onFailed(String errMsg);
    }

    /**
     * A cache hit runs dispatchTab synchronously on the caller's thread. A miss reports back only
     * when CashAppApi invokes its callback.
     */
    public void loadTab(TabCallback callback) {
        if (tabData != null) {
            dispatchTab(tabData, callback);
        } else {
            fetchTab(callback);
        }
    }

    /**
     * A missing "data" object is reported to onFailed. An empty or missing exportationByCode
     * list returns without calling either callback method.
     */
    private void dispatchTab(JSONObject data, TabCallback callback) {
        if (data != null) {
            JSONObject dataObj = null;

            try {
                // getJSONObject throws when "data" is missing or is not an object. The catch
                // leaves dataObj null, so both cases end in onFailed("no tab data").
                dataObj = data.getJSONObject("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (dataObj == null) {
                if (callback != null) {
                    callback.onFailed("no tab data");
                }
                return;
            }

            // A new Gson with the registered adapter factory is built on every dispatch; nothing
            // is shared between calls.
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ExportationTab>()).create();
            ExportationTab tab = gson.fromJson(dataObj.toString(), ExportationTab.class);
            List<ExportationTab.ExportationByCodeBean> exportationByCodeBeans = tab.getExportationByCode();
            // A null or empty exportationByCode list falls through here with no callback.
            if (exportationByCodeBeans != null && exportationByCodeBeans.size() > 0) {
                if (callback != null) {
                    callback.onSuccess(DataMapper.mapTabItems(exportationByCodeBeans));
                }
            }
        }
    }
}
