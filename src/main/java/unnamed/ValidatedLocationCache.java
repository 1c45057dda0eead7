package unnamed;

/**
 * The SDK's location provider: the geo location monitor's locations, kept in the latest location
 * store while the location settings find them viable. The payment orchestrator and the device
 * headers take it as their LocationProvider; no member is called.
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
}
