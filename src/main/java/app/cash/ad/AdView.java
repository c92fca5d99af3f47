/*
 * Shows each AdInfoBean as a TextView with the ad's name, stacked in a vertical LinearLayout
 * inside the given container. It reports each view to the AdListener, every click through
 * onAdClicked and one onShow once the column is attached. destroy() clears the container; the
 * mode, remote, autoplay, pause and resume calls do nothing.
 */
package app.cash.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import main.java.com.zbzhi.ad.chuanshanjia.bean.AdInfoBean;

/**
 * The app's wrapper of the ad network, which is a plain stand-in here: each ad is shown as a line
 * with its name; showing and clicks are reported to the listener.
 */
public class AdView {

    public Activity activity;
    /**
     * Remembered by show() so that destroy() can clear it.
     */
    public ViewGroup container;

    public AdView(Activity activity) {
        this.activity = activity;
    }

    public static AdView create(Activity activity) {
        return new AdView(activity);
    }

    // The plain network has no remote fetch, modes, autoplay or playback to pause: these settings
    // change nothing.
    public void setRequestRemote(boolean requestRemote) {
    }

    public void setMode(int mode) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void show(List<AdInfoBean> adInfos, int type, ViewGroup container, final AdListener listener) {
        this.container = container;
        // Clears earlier content, so a repeated show replaces the ads instead of adding to them.
        container.removeAllViews();
        // The containers are FrameLayouts: the ads go into one column so that they stack.
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        for (AdInfoBean adInfo : adInfos) {
            TextView view = new TextView(activity);
            view.setText(adInfo.getAdName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every ad uses the same listener, so onAdClicked does not say which ad was
                    // clicked.
                    listener.onAdClicked();
                }
            });
            column.addView(view);
            // Fires for each view before the column is attached to the container.
            listener.onViewReady(view);
        }
        // With an empty list the container stays empty and onShow is never called.
        if (!adInfos.isEmpty()) {
            container.addView(column);
            listener.onShow();
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        // A second call finds container null and does nothing.
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }

    public interface AdListener {
        void onViewReady(View adView);

        void onAdClicked();

        void onShow();
    }
}
