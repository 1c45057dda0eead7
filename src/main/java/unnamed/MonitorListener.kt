package unnamed

import android.location.LocationListener

/**
 * One source of location updates the monitor starts and stops (as GpsLocationSource's
 * `start(listener, minTimeMs)`/`stop()` do). Written from its callers.
 */
interface MonitorListener {
  fun start(listener: LocationListener, minTimeMs: Long)

  fun stop()
}
