package unnamed

import com.squareup.cardreader.TmnBrandId
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType

/**
 * What a TMN (e-money) interaction is started for, as the e-money workflow asks it of the reader payments service
 * (`startSession`) and the reader's TMN payment workflow takes it: the card brand, the amount in the currency's
 * smallest unit, the kind of interaction (a payment or a balance check) and the client's id of the transaction that
 * the TMN server is told. Written from its callers.
 */
data class TmnPaymentRequest(
  val brandId: TmnBrandId,
  val amount: Long,
  val requestType: CardreaderTmnPaymentType,
  val clientId: String,
)

/**
 * A reader interaction the reader payments service runs on the readers chosen for it ([cardreaderSelection]): it
 * takes a readiness in which it can run ([accepts]) and, where it can't, reports the failure as its event
 * ([emitFailure]). Written from `RealTmnPaymentInteraction`, which implements it.
 */
interface CardInteraction {
  val cardreaderSelection: ReaderSelection

  fun accepts(readiness: InteractionReadiness): Boolean

  fun emitFailure(failure: PaymentFailureEvent)
}
