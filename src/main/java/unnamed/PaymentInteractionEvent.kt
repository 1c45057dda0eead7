package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.TmnTransactionResult

/**
 * What a reader's payment interaction sends back, in its six families. Written from its callers
 * (the reader activity logger, which switches over the families, and the payment, refund and TMN
 * workflows); only the members they read.
 */
sealed interface PaymentInteractionEvent

/** The interaction's own state. States whose names other classes hold in `unnamed` are nested. */
interface PaymentStateEvent : PaymentInteractionEvent {
  object Completed : PaymentStateEvent

  object Idle : PaymentStateEvent

  object Finished : PaymentStateEvent
}

/** What the reader put out outside a payment. */
interface ReaderOutput : PaymentInteractionEvent

/** A reader event outside the other families. */
interface ReaderEventBase : PaymentInteractionEvent

/** An event of a TMN (e-money) interaction. */
interface TmnEvent : PaymentInteractionEvent {
  /** Whether the event ends the interaction: the check the tree holds as `isCancelledOrClosed`. */
  fun isTerminal(): Boolean = this is Cancelled || this is Closed

  /** A TMN step's debug event: the transaction or miryo data it concerns and a step code (published as the TMN workflow's output). */
  class Debug(val id: String?, val code: Int) : TmnEvent, TmnOutput
}

/** The TMN interaction was closed. */
object Closed : TmnEvent

/** The interaction failed: the reader was not ready, and why. */
class PaymentFailureEvent(readiness: Readiness) :
  EmvEvent, PaymentStateEvent, ReaderOutput, SourceExtension, ReaderEventBase, TmnEvent {
  val details: Readiness = readiness
}

/** The interaction was aborted before it ended. */
class PaymentAbortEvent :
  EmvEvent, PaymentStateEvent, ReaderOutput, SourceExtension, ReaderEventBase, TmnEvent

object Started : PaymentStateEvent

object Aborted : PaymentStateEvent

object Waiting : PaymentStateEvent

object Retrying : PaymentStateEvent

object Ready : PaymentStateEvent

object Paused : PaymentStateEvent

object Resumed : PaymentStateEvent

object Stopped : PaymentStateEvent

object Reset : PaymentStateEvent

/** No interaction is running. */
class IdlePaymentInteraction : PaymentStateEvent

/** The interaction reported an error code. */
class ErrorCodeEvent : PaymentStateEvent

object ReaderIdleOutput : ReaderOutput

object ReaderStartOutput : ReaderOutput

object SourceExtensionDefault : SourceExtension

object ReaderEventNone : ReaderEventBase

/** A reader message the interaction does not handle; logged as it is. */
interface IgnoredReaderEvent : SafeToStringable

class CardreaderTypeEvent(val cardReaderType: CardreaderType) : EmvEvent

class CardreaderOnlyEvent(val cardreaderType: CardreaderType) : EmvEvent

class CardreaderStatusEvent(val cardreaderType: CardreaderType) : EmvEvent

class CardreaderSelectedEvent(val cardreaderType: CardreaderType) : EmvEvent

/** A chip read was cancelled: the reader and the card's application id. */
class DipCancelledEvent(val cardreaderType: CardreaderType, val emvAid: String) : EmvEvent

class DipRejectedEvent(val cardreaderType: CardreaderType) : EmvEvent

class DipFailureEvent(val cardreaderType: CardreaderType) : EmvEvent

/** A card event the payment ignores (a swipe during a chip payment): the refund passes [swipeOnly] through. */
class IgnoredPaymentEvent(val cardreaderType: CardreaderType, val swipeOnly: EmvSwipeSource) : EmvEvent

/** The swipe a payment ends with. */
class CardSwipe

/** The TMN reader doesn't support the card: the reader's id, and the card's balance where it read one (a miryo reads it). */
class CardReaderUnsupportedEvent(val cardReaderId: String, val balance: Int? = null) : TmnEvent

/**
 * The reader can't check this card's balance (written from the e-money balance check, which ends on it, and the
 * payment's miryo, which keeps the balance read and whether a valid reader is connected).
 */
class CheckBalanceUnsupportedEvent(val balance: Int? = null, val hasValidReaderConnected: Boolean = false) : TmnEvent

/** The TMN reader asks for authorization. */
class AuthRequest : TmnEvent

class BalanceUpdateEvent(val amount: Int, val fee: Int) : TmnEvent

class BalanceIntegerEvent(val amount: Int?, val fee: Int?) : TmnEvent

class BalanceCardReaderEvent(val amount: Int?, val fee: Int?, val hasAvailableCardReader: Boolean) :
  TmnEvent

class TmnNetworkErrorEvent(val errorMessage: String, val transactionId: String) : TmnEvent

/** A TMN transaction's result, with what the server sent back. */
class TmnPaymentResult(
  val tmnResult: TmnTransactionResult,
  val amount: String?,
  val balance: String?,
  val serverId: String?,
) : TmnEvent
