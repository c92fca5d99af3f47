package mobile.app.shared.core.business.location;

/**
 * Two plain coordinates, filled by LocationHelper from saved strings.
 */
public class LocationInfo {
    public double latitude;
    public double longitude;
}
