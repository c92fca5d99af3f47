// Stand-in for android.support.v4.content.LocalBroadcastManager (Android support library, not served on Maven
// Central): in-process broadcasts. Only sendBroadcast is called in this app and no code registers a local
// receiver, so a broadcast finds no receiver and sendBroadcast answers false, as the library does then.
package android.support.v4.content;

import android.content.Context;
import android.content.Intent;

public class LocalBroadcastManager {
    public static LocalBroadcastManager getInstance(Context context) {
        return new LocalBroadcastManager();
    }

    public boolean sendBroadcast(Intent intent) {
        return false;
    }
}
