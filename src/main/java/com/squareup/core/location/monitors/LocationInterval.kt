package com.squareup.core.location.monitors

/**
 * How often the location monitor asks its sources for updates. Written from its caller
 * (AndroidGeoLocationMonitor uses STANDARD); the tree gives no length: one minute, the span past
 * which BestLocationListener counts a fix as significantly newer.
 */
enum class LocationInterval(private val intervalMs: Long) {
  STANDARD(60_000L);

  fun interval(): Long = intervalMs
}
