package unnamed

import com.squareup.cardreaders.ConnectedReader

/**
 * The TMN payment workflow waits for a start ([WaitingToStart]; the reader is reset on entry), or a cancel was
 * asked ([CancelingTmnPayment]: the reader's payment is being cancelled, and the workflow waits for its answer).
 */
data class WaitingToStart(override val reader: ConnectedReader?) : TmnPayment {
  override fun safeToString(): String = defaultSafeToString()
}

data class CancelingTmnPayment(override val reader: ConnectedReader?) : TmnPayment { override fun safeToString() = defaultSafeToString() }
