package unnamed

import com.squareup.qrpushpayments.DigitalWallet

/**
 * The buyer a QR payment starts from: a Cash App buyer ([CashAppScanResult]), a digital wallet
 * check-in, or a Neighborhoods check-in whose source id is already encoded. Written from its callers (the payment
 * engine's QR processing state and the QR scan workflow, which reads these fields). [data] is the push
 * payment type the buyer paid with, which the QR scan authorization hands the QR processing state: Cash
 * App Pay, the multi-brand wallets' type (PayPay's), Neighborhoods Local Cash.
 */
sealed class QrScanResult {
  abstract val data: NamedParcelable
}

data class WalletCheckedInBuyer(val qrToken: String, val digitalWallet: DigitalWallet) : QrScanResult() {
  override val data: NamedParcelable get() = RegisterType
}

data class NeighborhoodsCheckedInBuyer(
  val sourceId: String,
  val cashtag: String?,
  val transactionId: String,
) : QrScanResult() {
  override val data: NamedParcelable get() = NeighborhoodsLocalCashScreen.INSTANCE
}
