package unnamed

import com.squareup.cardreader.TmnBrandId
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType

/**
 * What the reader's TMN (e-money) payment workflow is asked to do, written from that workflow's reads: the
 * [command], and for a start the amount shown and authorized ([paymentViewData], in the currency's smallest
 * unit), the card brand, the kind of interaction the reader runs ([readerState]), the client's id of the
 * transaction that the TMN server is told ([slotId]) and, for a miryo, the card's miryo data ([cardInfo]).
 */
data class TmnPaymentProps(
  val command: TmnPaymentCommand,
  val paymentViewData: Long,
  val tmnBrandId: TmnBrandId,
  val readerState: CardreaderTmnPaymentType,
  val slotId: String,
  val cardInfo: TmnCardInfo? = null,
)

/** The commands of [TmnPaymentProps]: the TMN workflow acts on a command when its props change. */
sealed interface TmnPaymentCommand

/** Start the payment the props describe (accepted only while the workflow waits to start). */
object StartPayment : TmnPaymentCommand

/** Cancel the payment under way on the reader. */
object CancelPayment : TmnPaymentCommand

/** Keep the current state. */
object NoOpCommand : TmnPaymentCommand

/** Keep the current state: a command this workflow does not act on. */
object IgnoredCommand : TmnPaymentCommand

/** Tell the TMN server that an earlier transaction (its client id, the server's id) failed. */
data class CancelFailedTransaction(val clientId: String, val serverId: String) : TmnPaymentCommand

/** A start's order as [StartingTmnPayment] keeps it: the four fields of [TmnPaymentProps] it was started with. */
data class StartTmnPaymentData(
  val paymentViewData: Long,
  val tmnBrandId: TmnBrandId,
  val readerState: CardreaderTmnPaymentType,
  val slotId: String,
)
