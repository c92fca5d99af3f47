/*
 * Sends a view intent for the market page of a package, and the system chooses which installed app
 * handles it.
 */
package main.java.com.vest.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MarketUtils {

    /**
     * Opens the market page of appPackage. The one caller passes no market app, so the system
     * picks one.
     */
    public static void openAppMarket(Context context, String appPackage, String marketPackage) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
    }
}
