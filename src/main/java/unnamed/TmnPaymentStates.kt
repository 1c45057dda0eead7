package unnamed

import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cardreaders.ConnectedReader

/**
 * The TMN payment workflow waits for a start ([WaitingToStart]; the reader is reset on entry), or a cancel was
 * asked ([CancelingTmnPayment]: the reader's payment is being cancelled, and the workflow waits for its answer).
 */
data class WaitingToStart(override val reader: ConnectedReader?) : TmnPayment {
  override fun safeToString(): String = defaultSafeToString()
}

data class CancelingTmnPayment(override val reader: ConnectedReader?) : TmnPayment { override fun safeToString() = defaultSafeToString() }

// The server's answer is handed to the reader ([toReader], once its outputs are watched): the reader either sends more
// data for the server, asks to notify a write, or ends the transaction. The session ([connectionId]) and [serverId]
// are the server's.
data class WaitingForTransactionResult(
  override val reader: ConnectedReader,
  override val transactionId: String,
  val displayRequest: OnDisplayRequest?,
  val connectionId: String,
  val clientId: String,
  val serverId: String,
  val toReader: TmnInteraction.TmnSendBytesToReader,
) : TmnReaderState {
  override fun safeToString(): String = defaultSafeToString()
}

/** The reader's [data] for the TMN server is on its way, in the server's session [sessionId] (empty at first). */
class SendingProxyMessageToServer(
  override val reader: ConnectedReader,
  override val transactionId: String,
  val data: ByteArray,
  val sessionId: String,
  val clientId: String,
  val serverId: String,
  val displayRequest: OnDisplayRequest?,
) : TmnReaderState {
  override fun safeToString(): String = defaultSafeToString()
}
