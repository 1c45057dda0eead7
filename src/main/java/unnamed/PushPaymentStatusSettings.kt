package unnamed

/**
 * How the QR push payments poll for a buyer's payment, in milliseconds: the wait before the first poll, the wait
 * between polls, and how long to poll in all (the clientnotifier's `PollingSettings`). Written from its callers
 * (`PushPaymentStatusSettingsManager`, which keeps the last settings the server gave).
 */
data class PushPaymentStatusSettings(
  val delayToFirstPollMs: Long,
  val pollIntervalMs: Long,
  val activePollingDurationMs: Long
)
