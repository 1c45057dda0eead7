package unnamed

import java.util.UUID
import org.threeten.bp.Instant

/**
 * refreshAt is optional. The other fields are always present.
 */
data class QrCodeData(
  val buyerUrl: QrCodeImage,
  val refreshAt: Instant?,
  val supportedPaymentMethods: ArrayList<CardBrand>,
  val receivedAt: Instant,
  val transactionId: UUID
)
