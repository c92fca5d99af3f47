/*
 * Keeps three int channel values and three string ids in the "channel_config" preferences through
 * BaseCache.appContext, which must be set first. Ints default to 0 and strings to "".
 * BaseCache.getPhead() reads all six for every request, so a value set here goes with the next
 * request. The in-memory preferences change at once, although apply() writes to disk later.
 */
package app.cash.base.config.storage.channel;

import android.content.Context;
import android.content.SharedPreferences;

import app.cash.base.business.net.request.BaseCache;

/**
 * Channel values handed out by activation, kept in preferences.
 */
public class ChannelConfig {

    /**
     * Looked up on every call; a null appContext makes this throw.
     */
    private static SharedPreferences prefs() {
        return BaseCache.appContext.getSharedPreferences("channel_config", Context.MODE_PRIVATE);
    }

    public static void setBeforeChannel(int value) {
        prefs().edit().putInt("beforeChannel", value).apply();
    }

    public static int getBeforeChannel() {
        // Gives 0 when never stored, so phead always carries a number.
        return prefs().getInt("beforeChannel", 0);
    }

    public static void setCurrentBeforeChannel(int value) {
        prefs().edit().putInt("currentBeforeChannel", value).apply();
    }

    public static int getCurrentBeforeChannel() {
        return prefs().getInt("currentBeforeChannel", 0);
    }

    public static void setFirstChannel(int value) {
        prefs().edit().putInt("firstChannel", value).apply();
    }

    public static int getFirstChannel() {
        return prefs().getInt("firstChannel", 0);
    }

    public static void setPlanId(String value) {
        prefs().edit().putString("planId", value).apply();
    }

    public static String getPlanId() {
        // The default is never null, so getPhead() always includes planId; the same holds for
        // campaignId and creativeId.
        return prefs().getString("planId", "");
    }

    public static void setCampaignId(String value) {
        prefs().edit().putString("campaignId", value).apply();
    }

    public static String getCampaignId() {
        return prefs().getString("campaignId", "");
    }

    public static void setCreativeId(String value) {
        prefs().edit().putString("creativeId", value).apply();
    }

    public static String getCreativeId() {
        return prefs().getString("creativeId", "");
    }
}
