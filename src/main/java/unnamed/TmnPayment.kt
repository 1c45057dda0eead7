package unnamed

import com.squareup.cardreaders.ConnectedReader

/**
 * A state of the reader's TMN (e-money) payment workflow: the reader it works with, if one is there. The state
 * logger reads its safeToString.
 */
interface TmnPayment : SafeToStringable {
  val reader: ConnectedReader?
}

/** A TMN payment state inside a transaction on a connected reader. */
interface TmnReaderState : TmnPayment {
  override val reader: ConnectedReader
  val transactionId: String
}

/**
 * The card's miryo data (an e-money write whose result is unknown) that a transaction carries into its status
 * report and output: its [id], the miryo transaction id the TMN server is told with a transaction's status; and
 * what a miryo start hands the reader: the card's [miryoId] and the [deviceLockPasscode].
 */
class TmnCardInfo(
  val id: String,
  val miryoId: TmnMiryoId,
  val deviceLockPasscode: String,
  /** The amount bounds a Miryo payment restarts within (InteractionWorkflow reads them); null when none came. */
  val info: TmnAmountRange? = null,
)

/** The least ([min]) and most ([max]) amount a Miryo payment may start with. */
class TmnAmountRange(val min: Long, val max: Long)

/** A card's miryo id as the reader takes it ([bytes]). */
class TmnMiryoId(val bytes: ByteArray)
