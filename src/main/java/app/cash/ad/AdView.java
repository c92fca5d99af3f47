package app.cash.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import main.java.com.zbzhi.ad.chuanshanjia.bean.AdInfoBean;

/**
 * The app's wrapper of the ad network, which is a plain stand-in here: each ad is shown as a line
 * with its name; showing and clicks are reported to the listener.
 */
public class AdView {

    public Activity activity;
    public boolean requestRemote;
    public int mode;
    public boolean autoPlay;
    public boolean paused;
    public ViewGroup container;

    public AdView(Activity activity) {
        this.activity = activity;
    }

    public static AdView create(Activity activity) {
        return new AdView(activity);
    }

    public void setRequestRemote(boolean requestRemote) {
        this.requestRemote = requestRemote;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void show(List<AdInfoBean> adInfos, int type, ViewGroup container, final AdListener listener) {
        this.container = container;
        container.removeAllViews();
        for (AdInfoBean adInfo : adInfos) {
            AdContent content = new AdContent.Builder()
                    .setTitle(adInfo.getAdName())
                    .setCode(adInfo.getCodeId())
                    .build();
            TextView view = new TextView(activity);
            view.setText(content.getTitle());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked();
                }
            });
            container.addView(view);
            listener.onViewReady(view);
        }
        if (!adInfos.isEmpty()) {
            listener.onShow();
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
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
