package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.Message

/** Builder of [GetPaymentResponse]: the fields that newBuilder() hands over, built back through the constructor. */
public class GetPaymentResponseBuilder : Message.Builder<GetPaymentResponse, GetPaymentResponseBuilder>() {
  @JvmField
  var errors: List<Error> = emptyList()

  @JvmField
  var payment: Payment? = null

  override fun build(): GetPaymentResponse = GetPaymentResponse(
      errors = errors,
      payment = payment,
      unknownFields = buildUnknownFields(),
  )
}
