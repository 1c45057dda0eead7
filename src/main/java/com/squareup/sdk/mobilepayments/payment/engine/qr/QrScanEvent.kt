/*
 * Analytics events for a QR code being shown and scanned. Each carries a transaction id and passes
 * its fixed event name to the MobilePaymentsSdkEs1Event base.
 */
package com.squareup.sdk.mobilepayments.payment.engine.qr

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

internal sealed class QrScanEvent(name: String) : MobilePaymentsSdkEs1Event(name) {
  data class QrDisplayedEvent(
    val type: String,
    override val transaction_id: String
  ) : QrScanEvent(QR_DISPLAYED_EVENT)

  data class QrScannedEvent(
    val time_until_scan: Long,
    override val transaction_id: String
  ) : QrScanEvent(QR_SCANNED_EVENT)

  /**
   * Abstract, so each subclass supplies it through its own constructor property.
   */
  abstract val transaction_id: String

  companion object {
    private const val QR_DISPLAYED_EVENT = "QR Displayed Event"
    private const val QR_SCANNED_EVENT = "QR Scanned Event"
  }
}
