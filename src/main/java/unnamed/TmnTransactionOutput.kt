package unnamed

import com.squareup.cardreader.PaymentTiming
import com.squareup.cardreader.lcr.TmnTransactionResult

/**
 * A finished TMN transaction as the reader reported it, with the amount and balance of the last display request,
 * the server's id and the card's miryo data (its options), if any.
 */
data class TmnTransactionOutput(
  val tmnTransactionResult: TmnTransactionResult,
  val paymentTimings: List<PaymentTiming>,
  val amount: String?,
  val balance: String?,
  val serverId: String?,
  val miryoData: TmnCardInfo?,
) : MetadataProvider {
  override fun getOptions(): TmnCardInfo? = miryoData
}
