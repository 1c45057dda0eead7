package com.squareup.sdk.mobilepayments.authorization

/**
 * Tells whether the device clock is too far from the server's. Written from its callers (the
 * authenticator) and its implementation (RealClockSkewDetector).
 */
interface ClockSkewDetector {
  fun isDeviceClockSkewed(): Boolean

  fun getDeviceClockSkewAmountSeconds(): Long

  /** The server time of the last account status, ISO 8601; null clears it. */
  fun setServerTime(newServerTime: String?)
}
