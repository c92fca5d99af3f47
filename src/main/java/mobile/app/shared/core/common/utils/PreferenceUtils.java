package mobile.app.shared.core.common.utils;

import android.content.Context;

import app.cash.base.business.net.request.BaseCache;

/**
 * Keeps the step-guide flag in a private preferences file reached through BaseCache.appContext.
 */
public class PreferenceUtils {

    /**
     * Whether the step guide is still to be shown.
     */
    public static void setShowStepGuide(boolean show) {
        BaseCache.appContext.getSharedPreferences("preference_utils", Context.MODE_PRIVATE)
                .edit().putBoolean("show_step_guide", show).apply();
    }

    public static boolean isShowStepGuide() {
        // Defaults to true, so the guide shows until setShowStepGuide(false) is called.
        return BaseCache.appContext.getSharedPreferences("preference_utils", Context.MODE_PRIVATE)
                .getBoolean("show_step_guide", true);
    }
}
