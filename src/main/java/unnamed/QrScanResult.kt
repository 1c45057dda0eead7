package unnamed

import com.squareup.qrpushpayments.DigitalWallet

/**
 * The buyer a QR payment starts from: a scanned Cash App code, a digital wallet check-in, or a
 * Neighborhoods check-in whose source id is already encoded. Written from its callers (the payment
 * engine's QR processing state and the QR scan workflow, which reads these fields).
 */
sealed class QrScanResult

data class CashAppBuyer(val qrCode: String) : QrScanResult()

data class WalletCheckedInBuyer(val qrToken: String, val digitalWallet: DigitalWallet) : QrScanResult()

data class NeighborhoodsCheckedInBuyer(
  val sourceId: String,
  val cashtag: String?,
  val transactionId: String,
) : QrScanResult()
