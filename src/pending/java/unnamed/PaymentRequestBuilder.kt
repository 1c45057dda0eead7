package unnamed

import com.squareup.protos.client.store_and_forward.v2payments.*
import com.squareup.protos.common.Headers
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.wire.Message

/** Builder of [PaymentRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class PaymentRequestBuilder : Message.Builder<PaymentRequest, PaymentRequestBuilder>() {
  @JvmField
  var create_payment_request: CreatePaymentRequest? = null

  @JvmField
  var complete_payment_request: CompletePaymentRequest? = null

  @JvmField
  var set_emv_data_request: SetEmvDataRequest? = null

  @JvmField
  var access_token: String? = null

  @JvmField
  var headers: Headers? = null

  @JvmField
  var creator_credential: String? = null

  override fun build(): PaymentRequest = PaymentRequest(
      create_payment_request = create_payment_request,
      complete_payment_request = complete_payment_request,
      set_emv_data_request = set_emv_data_request,
      access_token = access_token,
      headers = headers,
      creator_credential = creator_credential,
      unknownFields = buildUnknownFields(),
  )
}
