package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [GetPaymentRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class GetPaymentRequestBuilder : Message.Builder<GetPaymentRequest, GetPaymentRequestBuilder>() {
  @JvmField
  var payment_id: String? = null

  override fun build(): GetPaymentRequest = GetPaymentRequest(
      payment_id = payment_id,
      unknownFields = buildUnknownFields(),
  )
}
