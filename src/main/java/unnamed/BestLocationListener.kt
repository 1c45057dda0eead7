/*
 * Keeps the latest fix from each of four providers. On each such fix, it reduces those fixes plus
 * the owner's current latest location to a single best fix and writes it back to the owner. Fixes
 * from any other provider are reported as errors instead. The remaining callbacks only log.
 */
package unnamed

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.squareup.location.AndroidGeoLocationMonitor
import com.squareup.owners.Team
import logcat.LogPriority.VERBOSE
import logcat.logcat

internal class BestLocationListener(
  private val owner: AndroidGeoLocationMonitor
) : LocationListener {
  /**
   * Each slot holds its provider's last fix and is replaced only by a new fix from that provider.
   */
  private var gpsLocation: Location? = null
  private var networkLocation: Location? = null
  private var passiveLocation: Location? = null
  private var fusedLocation: Location? = null

  override fun onLocationChanged(location: Location) {
    logcat(VERBOSE) { "onLocationChanged: $location" }

    val handled = when (location.provider) {
      LocationManager.FUSED_PROVIDER -> {
        fusedLocation = location
        true
      }
      LocationManager.GPS_PROVIDER -> {
        gpsLocation = location
        true
      }
      LocationManager.NETWORK_PROVIDER -> {
        networkLocation = location
        true
      }
      LocationManager.PASSIVE_PROVIDER -> {
        passiveLocation = location
        true
      }
      else -> false
    }

    if (handled) {
      // The current latest location comes first, so it starts as the running best. Fixes that are
      // not viable drop out, and with none left null is assigned.
      owner.latestLocation.value = with(owner) {
        sequenceOf(
          latestLocation.value,
          gpsLocation,
          networkLocation,
          passiveLocation,
          fusedLocation
        )
          .filterNotNull()
          .filter { config.locationIsViable(it) }
          .reduceOrNull { best, candidate ->
            // Milliseconds between the two fixes; elapsed realtime is used when both fixes carry it.
            val timeDelta = if (candidate.elapsedRealtimeNanos != 0L && best.elapsedRealtimeNanos != 0L) {
              (candidate.elapsedRealtimeNanos - best.elapsedRealtimeNanos) / 1_000_000
            } else {
              candidate.time - best.time
            }
            // When the fixes are over a minute apart, time alone decides: a candidate 90,000 ms
            // newer wins even if it is far less accurate.
            val isSignificantlyNewer = timeDelta > 60_000L
            val isSignificantlyOlder = timeDelta < -60_000L
            val isNewer = timeDelta > 0L

            when {
              isSignificantlyNewer -> candidate
              isSignificantlyOlder -> best
              else -> {
                // The difference is truncated toward zero, so accuracies of 10.6 and 10.2 give 0
                // and count as neither more nor less accurate.
                val accuracyDelta = (candidate.accuracy - best.accuracy).toInt()
                val isLessAccurate = accuracyDelta > 0
                val isMoreAccurate = accuracyDelta < 0
                val candidateProvider = candidate.provider
                val bestProvider = best.provider
                val isFromSameProvider =
                  if (candidateProvider == null) bestProvider == null else candidateProvider == bestProvider

                // Within a minute, a more accurate candidate wins. A newer one wins if it is no
                // less accurate or comes from the same provider. Otherwise best stays.
                when {
                  isMoreAccurate -> candidate
                  isNewer && !isLessAccurate -> candidate
                  isNewer && isFromSameProvider -> candidate
                  else -> best
                }
              }
            }
          }
      }
    } else {
      // The unknown fix is not stored, and latestLocation is left unchanged.
      owner.appInForegroundProvider.reportError(
        Team.FOUNDATION,
        IllegalArgumentException("Location from unknown provider: ${location.provider}")
      )
    }
  }

  override fun onStatusChanged(
    provider: String,
    status: Int,
    extras: Bundle
  ) {
    logcat(VERBOSE) { "onStatusChanged: $provider" }
  }

  override fun onProviderEnabled(provider: String) {
    logcat(VERBOSE) { "onProviderEnabled: $provider" }
  }

  override fun onProviderDisabled(provider: String) {
    logcat(VERBOSE) { "onProviderDisabled: $provider" }
  }
}
