// Stand-in for android.support.v4.content.ContextCompat (Android support library, not served on Maven Central).
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
