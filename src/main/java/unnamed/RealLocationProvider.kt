package unnamed

import android.location.Location
import com.squareup.location.AndroidGeoLocationMonitor

/**
 * The [LocationProvider] over the location monitor: the last location it published, or null
 * before it has one. Written from its caller (the orchestrator snapshots it into a payment's
 * engine properties).
 */
internal class RealLocationProvider(
  private val monitor: AndroidGeoLocationMonitor
) : LocationProvider {
  fun location(): Location? = monitor.state.value
}
