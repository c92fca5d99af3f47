// Stand-in for the Baidu location SDK's BDLocation: b sets the latitude, c the longitude, e the location type (which
// the app never reads back, so it is not kept).
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;

    public void b(double latitude) {
        this.latitude = latitude;
    }

    public void c(double longitude) {
        this.longitude = longitude;
    }

    /**
     * The type is dropped here, while the real BDLocation keeps it so that it can be read back.
     */
    public void e(int locType) {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
