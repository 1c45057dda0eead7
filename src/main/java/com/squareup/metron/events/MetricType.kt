package com.squareup.metron.events

/**
 * The kind of a Metron metric, as its CDP forwarding reads it (AbstractAnalyticsEvent's TRACK, the forwarder's
 * PAGE, MetricTypeMapping's SCREEN). Written from its callers, with the constants they name.
 */
enum class MetricType {
  TRACK,
  PAGE,
  SCREEN,
}
