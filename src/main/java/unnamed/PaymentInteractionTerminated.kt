/*
 * Carries the outcome of a payment interaction that the reader terminated, as a cancelled EMV
 * result: the bytes read so far, card description, termination reason, card action and reader
 * type.
 */
package unnamed

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cdx.payment.PaymentInteractionEvent

data class PaymentInteractionTerminated(
  private val data: List<Byte>,
  val cardDescription: CardDescription?,
  val terminatedReason: PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason,
  val cardAction: PaymentFeatureOutput.CardAction?,
  val cardreaderType: CardreaderType
) : EmvResultCancelled() {
  /** The card data the reader read before it ended (the read-card workflow's read). */
  val cardData: List<Byte> get() = data

  /**
   * Appends the reason's enum name to the parent's type name, as in
   * "<parent>[terminatedReason=<name>]".
   */
  override fun getTypeName(): String = "${super.getTypeName()}[terminatedReason=${terminatedReason.name}]"
}
