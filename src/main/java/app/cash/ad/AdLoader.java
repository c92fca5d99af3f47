/*
 * Turns an ad-space description, given as a JSON string, into a list of AdInfoBean entries and
 * shows them through an AdView in a caller-supplied container. loadAds reads the entries from the
 * string itself when spaceId is 0 and entries are present, and otherwise asks CashAppApi for them
 * and shows the view when the response arrives. The list, the local-or-remote flag and the current
 * view live in fields, so a loader serves one slot and each new show replaces the previous view.
 */
package app.cash.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.cash.base.business.util.Uniqueness;

import main.java.com.zbzhi.ad.chuanshanjia.bean.AdInfoBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdLoader {

    public boolean requestRemote;
    /**
     * Replaced by a new empty list on every loadAds call; the remote callback appends to whichever
     * list the field holds when the response arrives.
     */
    public List<AdInfoBean> adInfos;
    public ShowListener showListener;
    public AdView adView;

    public static AdLoader create() {
        return new AdLoader();
    }

    public AdLoader() {
    }

    /**
     * Before any ad is shown, adView is null and pause and destroy do nothing. Both act on the
     * most recently created view; an earlier one is destroyed when a new one is shown.
     */
    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }


    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Invalid JSON only prints the trace and returns, so nothing is shown and nothing is
     * requested. Example: {"spaceId":0,"adInfos":[{...}]} is shown at once, while {"spaceId":12}
     * or {"spaceId":0,"adInfos":[]} is requested from the server with "12" or "0".
     */
    public void loadAds(Activity activity, String adSpace, ViewGroup container, int type) {
        JSONObject resultJson = null;
        try {
            resultJson = new JSONObject(adSpace);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (resultJson == null) {
            return;
        }
        String taskCode = resultJson.optString("taskCode");
        String uuId = resultJson.optString("uuId");
        int spaceId = resultJson.optInt("spaceId");
        JSONArray adInfoArray = resultJson.optJSONArray("adInfos");
        adInfos = new ArrayList<>();
        if (spaceId == 0 && adInfoArray != null && adInfoArray.length() > 0) {
            requestRemote = false;
            for (int i = 0; i < adInfoArray.length(); i++) {
                AdInfoBean adInfoBean = new AdInfoBean();
                // A non-object entry makes getJSONObject throw, yet the bean is still added with
                // only the task code and uuId set, keeping one bean per array slot. Missing image
                // sizes default to 300 here but to 0 on the remote path.
                try {
                    JSONObject adItem = adInfoArray.getJSONObject(i);
                    adInfoBean.setCodeId(adItem.optString("codeId"));
                    adInfoBean.setAdId(adItem.optInt("adId"));
                    adInfoBean.setSpaceId(adItem.optInt("spaceId"));
                    adInfoBean.setShowType(adItem.optString("showType"));
                    adInfoBean.setImageSizeX(adItem.optInt("imageSizeX", 300));
                    adInfoBean.setImageSizeY(adItem.optInt("imageSizeY", 300));
                    adInfoBean.setComeId(adItem.optString("comeId"));
                    adInfoBean.setRenderType(adItem.optString("renderType"));
                    adInfoBean.setAdName(adItem.optString("adName"));
                    adInfoBean.setOwnId(adItem.optString("ownId"));
                    adInfoBean.setAdSpacename(adItem.optString("adSpaceName"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adInfoBean.setTaskCode(taskCode);
                adInfoBean.setUuId(uuId);
                adInfos.add(adInfoBean);
            }
            showAdView(activity, container, type);
        } else {
            requestRemote = true;
            // One uniqueness string ties together the request, its statistics events and every
            // bean built from the response; remote beans carry it instead of a task code or uuId.
            String uniqueness = Uniqueness.generate();
            CashAppApi.getInstance().requestAdSpace(uniqueness, String.valueOf(spaceId), new CashAppApi.JsonCallback() {
                @Override
                public void onSuccess(JSONObject data) {
                    // the "data" object may be missing from the response
                    JSONArray array = data == null ? null : data.optJSONArray("adInfos");
                    // Without an adInfos array nothing is shown and the caller is not told; an
                    // empty array still reaches showAdView with an empty list.
                    if (array == null) {
                        return;
                    }
                    for (int i = 0; i < array.length(); i++) {
                        AdInfoBean adInfoBean = new AdInfoBean();
                        // Unlike the local path, the add sits inside the try, so an entry that
                        // fails to parse is skipped rather than added half-filled.
                        try {
                            JSONObject adItem = array.getJSONObject(i);
                            adInfoBean.setShowType(adItem.optString("showType"));
                            adInfoBean.setCodeId(adItem.optString("codeId"));
                            adInfoBean.setAdId(adItem.optLong("adId"));
                            adInfoBean.setSpaceId(adItem.optInt("spaceId"));
                            adInfoBean.setComeId(adItem.optString("comeId"));
                            adInfoBean.setImageSizeX(adItem.optInt("imageSizeX"));
                            adInfoBean.setImageSizeY(adItem.optInt("imageSizeY"));
                            adInfoBean.setRenderType(adItem.optString("renderType"));
                            adInfoBean.setAdName(adItem.optString("adName"));
                            adInfoBean.setOwnId(adItem.optString("ownId"));
                            adInfoBean.setAdSpacename(adItem.optString("adSpaceName"));
                            adInfoBean.setUniquenessStr(uniqueness);
                            adInfos.add(adInfoBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (activity != null) {
                        // Posted to the UI thread whatever thread delivered the response; with a
                        // null activity nothing is shown.
                        activity.runOnUiThread(() -> showAdView(activity, container, type));
                    }
                }

                // A failed request shows nothing and reports nothing to the caller.
                @Override
                public void onFailed(String error) {

                }
            });
        }
    }

    /**
     * Destroys the previous view first, so at most one view from this loader is live. The later
     * setRequestRemote call is the one that sets the view's flag, taking it from the latest load.
     * Only onShow is forwarded, reading showListener at that moment, so a listener set after
     * loadAds is still called.
     */
    private void showAdView(Activity activity, ViewGroup container, int type) {
        if (adView != null) {
            adView.destroy();
        }
        adView = AdView.create(activity);
        adView.setRequestRemote(true);
        adView.setMode(1);
        adView.setRequestRemote(requestRemote);
        adView.show(adInfos, type, container, new AdView.AdListener() {
            @Override
            public void onViewReady(View adView) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onShow() {
                if (showListener != null) {
                    showListener.onShow();
                }
            }
        });
    }

    public void setShowListener(ShowListener listener) {
        showListener = listener;
    }

    public interface ShowListener {
        void onShow();
    }
}
