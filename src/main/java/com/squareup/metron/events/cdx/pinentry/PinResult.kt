package com.squareup.metron.events.cdx.pinentry

/**
 * How a PIN attempt ended, as its Metron event reports it (the PIN pad's lifecycle worker and actions).
 * Written from its callers, with the constants they name.
 */
enum class PinResult {
  CANCELLED,
  COMPLETED,
}
