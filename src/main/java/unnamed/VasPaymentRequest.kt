package unnamed

import com.squareup.cdx.payment.EmvPaymentInteractionRequest

/**
 * A payment that also asks the buyer's phone for a loyalty pass (Apple VAS): the pass URL and the
 * merchant's loyalty id. Written from its callers.
 */
class VasPaymentRequest(
  val vasUrl: String,
  val vasData: ByteArray,
  val transactionStartTimeMillis: Long,
  val amount: Long,
) : EmvPaymentInteractionRequest
