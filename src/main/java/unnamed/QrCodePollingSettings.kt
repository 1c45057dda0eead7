/*
 * Holds the initial delay, polling interval and total duration for QR code polling.
 */
package unnamed

import org.threeten.bp.Duration

internal data class QrCodePollingSettings(
  val initialDelay: Duration,
  val pollingInterval: Duration,
  val duration: Duration
)
