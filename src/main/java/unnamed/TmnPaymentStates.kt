package unnamed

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

/**
 * A TMN payment whose reader connection is pending: it keeps the reader's last display request. Written from its one
 * reader, the display request handler (`HandleDisplayRequest`); no built state moves into it.
 */
data class ConnectionPending(override val reader: ConnectedReader?, val displayRequest: OnDisplayRequest?) : TmnPayment {
  override fun safeToString(): String = defaultSafeToString()
}
