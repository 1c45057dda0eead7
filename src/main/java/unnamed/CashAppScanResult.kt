package unnamed

import com.squareup.protos.clientnotifier.service.EntryMethod

/**
 * A Cash App buyer who authorized a QR push payment: their cashtag, the transaction they paid and the
 * authorization code the payment is taken with, and how they were reached. Written from its caller
 * (collectBuyerResults).
 */
data class CashAppScanResult(
  val cashTag: String,
  val transactionId: String,
  val authCode: String,
  val entryMethod: EntryMethod
) : QrScanResult() {
  override val data: NamedParcelable get() = CashAppIdentifier.CASH_APP
}
