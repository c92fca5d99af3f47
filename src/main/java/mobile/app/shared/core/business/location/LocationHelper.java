/*
 * Saves latitude and longitude as strings in a preferences file and reads them back as a
 * LocationInfo.
 */
package mobile.app.shared.core.business.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.location.BDLocation;

/**
 * Keeps the last known location in preferences.
 */
public class LocationHelper {
    private final SharedPreferences preferences;

    private LocationHelper(Context context) {
        // The application context is used, so the helper holds no activity.
        preferences = context.getApplicationContext().getSharedPreferences("location", Context.MODE_PRIVATE);
    }

    public static LocationHelper getInstance(Context context) {
        // Makes a new helper on each call; all helpers read and write the same file.
        return new LocationHelper(context);
    }

    public LocationInfo getLocation() {
        LocationInfo info = new LocationInfo();
        // The default is "0", so a location that was never saved reads as 0, 0.
        info.latitude = Double.parseDouble(preferences.getString("latitude", "0"));
        info.longitude = Double.parseDouble(preferences.getString("longitude", "0"));
        return info;
    }

    public void setLocation(BDLocation location) {
        // Both values go in one apply, so they are written together.
        preferences.edit()
                .putString("latitude", String.valueOf(location.getLatitude()))
                .putString("longitude", String.valueOf(location.getLongitude()))
                .apply();
    }
}
