package unnamed

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol

/*
 * How the EMV payment workflow reads a reader's VAS (wallet pass) response before it tells the payment. Written
 * from that caller (cdx's PaymentFeatureOutputRender).
 */

/** A loyalty payload of the reader's VAS response; one the reader left out reads as no bytes. */
class ByteData(data: ByteArray?) {
  val bytes: ByteArray = data ?: ByteArray(0)
}

sealed interface VasResult

/** The buyer's device sent its pass data (full VAS protocol). */
class VasFullSuccess(val data: ByteData) : VasResult

/** The pass URL went to the buyer's device (URL VAS protocol). */
object VasUrlSuccess : VasResult

/** The VAS exchange is not finished. */
object VasPending : VasResult

/** The VAS exchange failed, with both loyalty payloads. */
class VasFailure(
  val protocol: VasProtocol,
  val loyaltyResult: VasLoyaltyResult,
  val merchantData: ByteData,
  val buyerData: ByteData,
) : VasResult
