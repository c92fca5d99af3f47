/*
 * Base dialog fragment that fetches ad entries for a subclass's space id, turns them into
 * AdInfoBean lists and renders them through an AdView into a container the subclass supplies.
 * Subclasses provide the space id, the container, and whether a click on the ad closes the dialog;
 * requestAds needs getAdContainer to return a view before the response arrives. onStart makes the
 * window full screen and dimmed, onPause and onResume pause and resume the ad view through the
 * shared adShown flag, and onDestroy clears the dim and releases the ad view and the pending
 * fade-in handler.
 */
package main.java.com.zbzhi.ad.chuanshanjia.nativedialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.cash.ad.AdView;
import app.cash.ad.CashAppApi;
import app.cash.base.business.util.Uniqueness;

import main.java.com.product.bearbill.StarbabaApplication;
import main.java.com.zbzhi.ad.chuanshanjia.bean.AdInfoBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseNativeDialogFragment extends DialogFragment {

    /**
     * Current ad view; a successful request replaces it, and onDestroy releases it and sets it to
     * null.
     */
    public AdView adManager;
    /**
     * Set by the ad's onShow and by onPause when an ad view exists; onResume resumes the ad only
     * while it is true, then clears it.
     */
    public boolean adShown;
    /**
     * Captured in onStart together with layoutParams; onDestroy treats a non-null layoutParams as
     * proof that window was set too.
     */
    public Window window;
    public WindowManager.LayoutParams layoutParams;
    /**
     * Created by animateViewIn; only one is kept, so a second call cancels the first call's
     * pending fade-in.
     */
    public Handler handler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the dim to 0 before the window goes away; layoutParams is still null if onStart
        // never ran.
        if (layoutParams != null) {
            layoutParams.dimAmount = 0.0f;
            window.setAttributes(layoutParams);
        }
        if (adManager != null) {
            adManager.destroy();
            adManager = null;
        }
        if (handler != null) {
            // Drops any pending fade-in so its runnable cannot run against a destroyed view.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (adShown) {
            adShown = false;
            if (adManager != null) {
                adManager.resume();
            }
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adManager != null) {
            adManager.pause();
            // resumed in onResume
            adShown = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        layoutParams = window.getAttributes();
        // 0.8 darkens the activity behind the dialog; onDestroy sets it back to 0.
        layoutParams.dimAmount = 0.8f;
        window.setAttributes(layoutParams);
        getDialog().setCanceledOnTouchOutside(false);
        // Consume the back key so the dialog cannot be closed with it
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        // The window fills the screen, so the inflated layout alone decides where the content
        // sits.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void requestAds() {
        // One token per request, copied into every bean so each ad can be traced back to this
        // request.
        String uniquenessStr = Uniqueness.generate();
        CashAppApi.getInstance().requestAdSpace(uniquenessStr, getSpaceId(), new CashAppApi.JsonCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                JSONArray adInfos = jsonObject.optJSONArray("adInfos");
                ArrayList<AdInfoBean> adInfoBeans = new ArrayList<>();
                // A response without adInfos shows nothing and leaves the container untouched; an
                // empty array still reaches showAds, which hides the container.
                if (adInfos == null) return;
                for (int i = 0; i < adInfos.length(); i++) {
                    AdInfoBean bean = new AdInfoBean();
                    // An entry that is not an object is skipped and the rest still parse; e.g.
                    // three entries with the second malformed give a two-element list.
                    try {
                        JSONObject adInfo = adInfos.getJSONObject(i);
                        bean.setShowType(adInfo.optString("showType"));
                        bean.setCodeId(adInfo.optString("codeId"));
                        bean.setAdId(adInfo.optLong("adId"));
                        bean.setSpaceId(adInfo.optInt("spaceId"));
                        bean.setComeId(adInfo.optString("comeId"));
                        bean.setImageSizeX(adInfo.optInt("imageSizeX"));
                        bean.setImageSizeY(adInfo.optInt("imageSizeY"));
                        bean.setRenderType(adInfo.optString("renderType"));
                        bean.setAdName(adInfo.optString("adName"));
                        bean.setOwnId(adInfo.optString("ownId"));
                        bean.setAdSpacename(adInfo.optString("adSpaceName"));
                        bean.setUniquenessStr(uniquenessStr);
                        adInfoBeans.add(bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                showAds(adInfoBeans);
            }

            @Override
            public void onFailed(String s) {

            }
        });
    }

    private void showAds(ArrayList<AdInfoBean> adInfoBeans) {
        // A response that arrives after the dialog has gone shows nothing.
        if (getActivity() == null) return;
        // An existing ad view is destroyed before a new one takes its place, so repeated requests
        // do not leave old views running.
        if (adInfoBeans != null && adInfoBeans.size() > 0) {
            if (adManager != null) {
                adManager.destroy();
            }
            adManager = AdView.create(getActivity());
            adManager.setAutoPlay(true);
            adManager.setAutoPlay(true);
            // The listener closes the dialog on an ad click only when the subclass allows it
            // through canDismissAd.
            adManager.show(adInfoBeans, 113, getAdContainer(), new AdView.AdListener() {
                @Override
                public void onViewReady(View view) {

                }

                @Override
                public void onShow() {
                    // Read and cleared in onResume; set again when the dialog pauses.
                    adShown = true;
                }

                @Override
                public void onAdClicked() {
                    if (canDismissAd()) {
                        dismissAllowingStateLoss();
                    }
                }
            });
        } else {
            // No ads at all, so the container is hidden and the layout closes up around it.
            getAdContainer().setVisibility(View.GONE);
        }
    }

    public void animateViewIn(final View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        handler = new Handler();
        // Fade and scale the view in after a delay
        handler.postDelayed(() -> {
            view.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f));
            animator.setDuration(1500);
            animator.start();
        }, 3000);
    }

    public void applyNumberFont(TextView textView) {
        // The font is loaded from the application's assets on each call and is not cached.
        Typeface typeface = Typeface.createFromAsset(StarbabaApplication.getInstance().getAssets(), "DIN_Alternate_Bold.ttf");
        textView.setTypeface(typeface);
    }

    /**
     * Returns true when a click on the ad should close the dialog.
     */
    public abstract boolean canDismissAd();

    /**
     * Space id sent with the ad request; read each time requestAds runs.
     */
    public abstract String getSpaceId();

    /**
     * Container the ad view fills; it is hidden when a request returns no ads and must be non-null
     * by the time the response arrives.
     */
    public abstract ViewGroup getAdContainer();

    /**
     * These overrides only forward visibility and view-creation events to the analytics helper
     * after the normal framework call.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
