package com.squareup.metron.events.cdx.pinentry

/**
 * Which try of the PIN a Metron PIN attempt event reports (the PIN pad's lifecycle worker). Written from
 * its callers, with the constants they name.
 */
enum class PinAttempt {
  PIN_LAST_TRY,
  PIN_RETRY,
  PIN_FIRST_TRY,
}
