package unnamed

import android.location.Location

/**
 * The location monitor's settings: which fixes may be published (BestLocationListener drops the
 * others). Written from its callers (AndroidGeoLocationMonitor takes it, BestLocationListener asks it);
 * the DI graph builds the monitor with a LocationComparer in its place, which no file holds.
 */
interface GeoLocationSettings {
  fun locationIsViable(location: Location): Boolean
}
