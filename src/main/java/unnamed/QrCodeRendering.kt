package unnamed

import com.squareup.qrpushpayments.DigitalWallet

/**
 * What the QR code workflow renders: nothing yet ([EmptyView]), the code with the wallets that can pay it
 * ([ActiveView]), or an error with its retry ([ErrorWithRetry]). Written from its callers (RealQrCodeWorkflow and
 * the QR scan workflow that shows it).
 */
sealed interface QrCodeRendering

/** No code to show yet: the fetch is under way. */
object EmptyView : QrCodeRendering

/** The code to show ([buyerUrl]), the wallets it takes, and the token of its transaction. */
data class ActiveView(
  val buyerUrl: QrCodeImage,
  val supportedPaymentMethods: List<DigitalWallet>,
  val qrToken: String
) : QrCodeRendering
