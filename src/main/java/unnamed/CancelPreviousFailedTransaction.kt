/*
 * Carries a transaction id, an optional client id and a reader; safeToString delegates to
 * defaultSafeToString.
 */
package unnamed

import com.squareup.cardreaders.ConnectedReader

data class CancelPreviousFailedTransaction(
  val transactionId: String,
  val clientId: String?,
  override val reader: ConnectedReader?,
) : TmnPayment {
  override fun safeToString(): String = defaultSafeToString()
}
