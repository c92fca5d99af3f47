/*
 * Adds two things to the chart screen of ChartFragment: an empty view that shows whenever the
 * chart has no category totals, and a tappable egg image filled from ExportApi.queryEgg. The egg
 * is queried when the view is created and again after every accepted tap, so its image and action
 * can change between taps. Each successful answer stores the action JSON in actionJson, and the
 * next egg tap hands that JSON to Router.launch.
 */
package main.java.com.vest.ui.fragment.bearbillplus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caesar.caesarcard.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.cash.ad.ExportApi;
import app.module.common.base.util.ClickUtil;
import app.module.common.service.router.Router;

import lib.image.load.ImageLoader;

import main.java.com.vest.ui.fragment.ChartFragment;

/**
 * The chart with an empty view when the shown type has no bills, and the egg image whose action
 * is routed on tap.
 */
public class ChartFragmentPlus extends ChartFragment {
    public LinearLayout llEmpty;
    public ImageView ivEgg;
    /**
     * JSON text of the last egg action. It is null until a query succeeds, and a later failed
     * query leaves it unchanged.
     */
    public String actionJson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the view first, so the egg query starts only once the layout exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        loadEggInfo();
        return view;
    }

    @Override
    public void showChart() {
        super.showChart();
        // Runs after super has drawn the chart, so the empty view follows the totals just shown:
        // no totals shows it, and any totals hide it.
        llEmpty.setVisibility(categoryTotals.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewClicked(View view) {
        // Every other id keeps the parent's click handling.
        if (view.getId() != R.id.iv_egg) {
            super.onViewClicked(view);
            return;
        }
        if (!ClickUtil.canClick()) {
            return;
        }
        // A tap before any successful query launches nothing, but it still triggers a new query
        // below.
        if (!TextUtils.isEmpty(actionJson)) {
            Router.launch(getActivity(), actionJson);
        }
        loadEggInfo();
    }

    private void loadEggInfo() {
        ExportApi.getInstance().queryEgg(new ExportApi.ExportCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONObject respResult = result.optJSONObject("result");
                JSONObject data = result.optJSONObject("data");
                JSONArray items = data == null ? null : data.optJSONArray("items");
                // A missing part or a status other than 1 leaves the egg as it was. A null ivEgg
                // also stops here, so no absent view is touched.
                if (respResult == null || respResult.optInt("status") != 1 || items == null
                        || items.length() == 0 || ivEgg == null) {
                    return;
                }
                // Only the first item is used.
                JSONObject item = items.optJSONObject(0);
                JSONObject action = item.optJSONObject("action");
                if (action == null) {
                    return;
                }
                actionJson = action.toString();
                String imgUrl = item.optString("before_click_img_url");
                if (!TextUtils.isEmpty(imgUrl)) {
                    ImageLoader.with(getContext()).load(imgUrl).into(ivEgg);
                }
                // The egg is shown even when no image URL came; in that case ivEgg keeps its
                // current drawable.
                ivEgg.setVisibility(View.VISIBLE);
            }

            // A failed query changes nothing, so the egg and actionJson keep their previous state.
            @Override
            public void onFailed(String error) {
            }
        });
    }
}
