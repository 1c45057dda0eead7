/*
 * Groups a QR code image, an optional refresh time, the accepted wallets, the receipt time and a
 * transaction ID.
 */
package unnamed

import com.squareup.qrpushpayments.DigitalWallet
import java.util.UUID
import org.threeten.bp.Instant

data class QrCodeData(
  val buyerUrl: QrCodeImage,
  val refreshAt: Instant?,
  val supportedPaymentMethods: List<DigitalWallet>,
  val receivedAt: Instant,
  val transactionId: UUID
)
