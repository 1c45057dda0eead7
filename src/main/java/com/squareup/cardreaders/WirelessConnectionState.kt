package com.squareup.cardreaders

/**
 * How a connected reader is linked to the device (wired, or wireless with a signal strength), as its snapshot
 * carries it. Written from its callers.
 */
abstract class WirelessConnectionState {
  /** A wireless reader's signal, graded from its RSSI readings; `Unavailable` before the first. */
  enum class SignalStrength { Unavailable, Unusable, Poor, Moderate, Good, Great }
}
