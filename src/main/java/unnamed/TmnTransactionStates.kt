package unnamed

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cardreaders.ConnectedReader

/** The TMN payment workflow's state once a transaction has ended: the reader is free for the next one. */
data class TransactionIdle(override val reader: ConnectedReader?) : TmnPayment {
  override fun safeToString(): String = defaultSafeToString()
}

/**
 * The reader has handed the TMN data of [transactionId] to send to the server; the connection id is kept only
 * when the data belongs to the transaction that was waiting.
 */
data class TmnDataReady(
  override val reader: ConnectedReader,
  override val transactionId: String,
  val displayRequest: OnDisplayRequest?,
  val tmnData: ByteArray,
  val clientId: String,
  val miryoData: TmnCardInfo?,
  val connectionId: String?,
) : TmnReaderState {
  override fun safeToString(): String = defaultSafeToString()
}

/** The server could not be told a transaction's status: the card's miryo data, if any, and what failed. */
data class TransactionStatusError(val options: TmnCardInfo?, val message: String, val transactionId: String) :
  TmnOutput
