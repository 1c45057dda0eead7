package unnamed;

import android.location.Location;
import android.os.SystemClock;

/**
 * The location monitor's viability check, the one the component builds (switching provider factory
 * kind 19) with the default limits: a fix is viable while it is no older than the defaults' maximum
 * age (by elapsed realtime when the fix carries it, as BestLocationListener compares fixes). Written
 * from its callers (the component's location comparer binding; AndroidGeoLocationMonitor asks it).
 */
public final class LocationComparer implements GeoLocationSettings {
    public final LocationComparerDefaults defaults;

    public LocationComparer(LocationComparerDefaults defaults) {
        this.defaults = defaults;
    }

    @Override
    public boolean locationIsViable(Location location) {
        long ageMs = location.getElapsedRealtimeNanos() != 0L
                ? (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000
                : System.currentTimeMillis() - location.getTime();
        return ageMs <= defaults.maxAgeMs;
    }
}
