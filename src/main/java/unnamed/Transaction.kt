package unnamed

import java.util.UUID
import org.threeten.bp.Instant

/**
 * One QR code's push payment transaction: the id the fetch sent with its request (and put in the QR data), and when
 * the code stops being payable, where the server gave a lifetime. Written from its callers (FetchQrCodeWorker builds
 * it; the expiry and buyer workers read it).
 */
data class Transaction(
  val id: UUID,
  val expiresAt: Instant?
)
