package unnamed;

import com.squareup.core.location.monitors.LocationInterval;

/**
 * The location comparer's default limits. Written from its caller (the component's switching provider
 * factory kind 19); the tree gives no age: one update interval of the monitor (LocationInterval.STANDARD),
 * past which a fix has been superseded by the next round of updates.
 */
public final class LocationComparerDefaults {
    public static final LocationComparerDefaults instance = new LocationComparerDefaults();

    public final long maxAgeMs = LocationInterval.STANDARD.interval();
}
