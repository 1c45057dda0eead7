package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [CancelPaymentRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class CancelPaymentRequestBuilder : Message.Builder<CancelPaymentRequest, CancelPaymentRequestBuilder>() {
  @JvmField
  var payment_id: String? = null

  override fun build(): CancelPaymentRequest = CancelPaymentRequest(
      payment_id = payment_id,
      unknownFields = buildUnknownFields(),
  )
}
