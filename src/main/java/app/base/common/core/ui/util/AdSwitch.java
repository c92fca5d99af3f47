/*
 * Reads a boolean from the app's private "ad_switch" preferences. When KEY_AD_DISABLED was never
 * stored the answer is false, so ads count as enabled until true is written.
 */
package app.base.common.core.ui.util;

import android.content.Context;

import main.java.com.product.bearbill.StarbabaApplication;

/**
 * Whether ads are switched off: a stored setting, on by default.
 */
public class AdSwitch {

    public static final String PREFS_NAME = "ad_switch";
    public static final String KEY_AD_DISABLED = "ad_disabled";

    public static boolean isAdDisabled() {
        return StarbabaApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_AD_DISABLED, false);
    }
}
