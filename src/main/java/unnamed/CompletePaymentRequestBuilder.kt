/*
 * Holds the five fields of CompletePaymentRequest as public fields that Java or Kotlin code can
 * set directly, then builds the message through its constructor.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [CompletePaymentRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class CompletePaymentRequestBuilder : Message.Builder<CompletePaymentRequest, CompletePaymentRequestBuilder>() {
  @JvmField
  var payment_id: String? = null

  @JvmField
  var encrypted_emv_data: String? = null

  @JvmField
  var version_token: String? = null

  @JvmField
  var is_offline_request: Boolean? = null

  @JvmField
  var complete_payment_params_for_orders: CompletePaymentParamsForOrders? = null

  /**
   * Unset fields stay null in the built request, and buildUnknownFields returns the unknown fields
   * added to this builder.
   */
  override fun build(): CompletePaymentRequest = CompletePaymentRequest(
      payment_id = payment_id,
      encrypted_emv_data = encrypted_emv_data,
      version_token = version_token,
      is_offline_request = is_offline_request,
      complete_payment_params_for_orders = complete_payment_params_for_orders,
      unknownFields = buildUnknownFields(),
  )
}
