package com.squareup.cdx.analytics.events

/**
 * The values of the reader connection events; each one's value is its constant's name. Written
 * from its caller (ContinuousBleCardreaderScanner).
 */
enum class ConnectionEventValue {
  SCAN_STARTED,
  SCAN_STOPPED,
  SCAN_START_FAILED;

  val value: String get() = name
}
