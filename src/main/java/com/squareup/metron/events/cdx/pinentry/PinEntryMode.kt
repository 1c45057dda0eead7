package com.squareup.metron.events.cdx.pinentry

/**
 * The PIN pad's entry mode, as its Metron events report it (the lifecycle worker, the PIN screen's
 * actions). Written from its callers, with the constants they name.
 */
enum class PinEntryMode {
  REGULAR,
  HIGH_CONTRAST,
  ACCESSIBILITY,
}
