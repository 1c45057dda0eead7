package unnamed

import kotlinx.parcelize.Parcelize

/**
 * The PayPay payment type (a QR push payment), written from its callers (`AsyncTransactionData`,
 * `FetchQrCodeWorker`).
 */
@Parcelize
object RegisterType : NamedParcelable("PayPay") {
  override fun toString(): String = name
}
