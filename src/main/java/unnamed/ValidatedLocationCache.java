package unnamed;

import android.location.Location;

import com.squareup.location.AndroidGeoLocationMonitor;

/**
 * The SDK's location provider: the geo location monitor's locations, kept in the latest location
 * store while the location settings find them viable. The payment orchestrator and the device
 * headers take it as their LocationProvider and read its last location.
 */
public final class ValidatedLocationCache implements LocationProvider {
    public final BaseMarker locationMonitor;
    public final LatestLocationStore latestLocationStore;
    public final GeoLocationSettings locationSettings;

    public ValidatedLocationCache(BaseMarker locationMonitor, LatestLocationStore latestLocationStore, GeoLocationSettings locationSettings) {
        this.locationMonitor = locationMonitor;
        this.latestLocationStore = latestLocationStore;
        this.locationSettings = locationSettings;
    }

    /** The last location the monitor published, or null before it has one. */
    public Location lastLocation() {
        return ((AndroidGeoLocationMonitor) this.locationMonitor).getState$cashier().getValue();
    }
}
