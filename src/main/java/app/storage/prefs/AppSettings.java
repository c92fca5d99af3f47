/*
 * Static on/off switches in the "app_settings" preferences, reached through BaseCache.appContext.
 * StarbabaApplication sets that context in onCreate, so these methods must not be used before
 * then. The lock defaults to off.
 */
package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.cash.base.business.net.request.BaseCache;

/**
 * App-wide switches kept in preferences.
 */
public class AppSettings {

    private static SharedPreferences prefs() {
        return BaseCache.appContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static boolean isLockEnabled() {
        return prefs().getBoolean("lock_enabled", false);
    }

    public static void setLockEnabled(boolean enabled) {
        prefs().edit().putBoolean("lock_enabled", enabled).apply();
    }
}
