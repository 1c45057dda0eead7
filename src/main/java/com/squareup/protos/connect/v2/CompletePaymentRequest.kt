/*
 * Groups a payment id, optional encrypted EMV data, a version token, an offline flag and a nested
 * CompletePaymentParamsForOrders message. All five fields are nullable and default to null, so a
 * caller sets only what it needs. The message is immutable, so changes go through copy or through
 * newBuilder. The companion ADAPTER serializes it and hands the nested field to
 * CompletePaymentParamsForOrders.ADAPTER, as the tag 5 annotation names. CREATOR parcels the
 * message with the same adapter.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.CompletePaymentRequestAdapter
import unnamed.CompletePaymentRequestBuilder

class CompletePaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val payment_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    redacted = true
  )
  @JvmField
  val encrypted_emv_data: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val version_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3
  )
  @JvmField
  val is_offline_request: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter =
        "com.squareup.protos.connect.v2.CompletePaymentParamsForOrders#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  val complete_payment_params_for_orders: CompletePaymentParamsForOrders? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CompletePaymentRequest, CompletePaymentRequestBuilder>(ADAPTER, unknownFields) {
  /**
   * Moves every field, with the nested message passed as the same instance, into a new builder
   * along with the unknown fields.
   */
  public override fun newBuilder(): CompletePaymentRequestBuilder {
    val builder = CompletePaymentRequestBuilder()
    builder.payment_id = payment_id
    builder.encrypted_emv_data = encrypted_emv_data
    builder.version_token = version_token
    builder.is_offline_request = is_offline_request
    builder.complete_payment_params_for_orders = complete_payment_params_for_orders
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompletePaymentRequest) return false
    // Fields are compared one by one after the unknown fields. The nested parameters are compared
    // with CompletePaymentParamsForOrders.equals, so an unset nested message differs from an empty
    // one.
    if (unknownFields != other.unknownFields) return false
    if (payment_id != other.payment_id) return false
    if (encrypted_emv_data != other.encrypted_emv_data) return false
    if (version_token != other.version_token) return false
    if (is_offline_request != other.is_offline_request) return false
    if (complete_payment_params_for_orders != other.complete_payment_params_for_orders) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached after first use. Each null field contributes 0, and the nested message
    // contributes its own cached hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_id.hashCode()
      result = result * 37 + encrypted_emv_data.hashCode()
      result = result * 37 + version_token.hashCode()
      result = result * 37 + is_offline_request.hashCode()
      result = result * 37 + complete_payment_params_for_orders.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through sanitize before printing. encrypted_emv_data is marked redacted,
    // so only a fixed mask is shown for it.
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (encrypted_emv_data != null) result += """encrypted_emv_data=██"""
    if (version_token != null) result += """version_token=${sanitize(version_token)}"""
    // Null fields are skipped, so a request with only is_offline_request = false prints
    // CompletePaymentRequest{is_offline_request=false}.
    if (is_offline_request != null) result += """is_offline_request=$is_offline_request"""
    // The nested message is printed with its own toString, for example
    // complete_payment_params_for_orders=CompletePaymentParamsForOrders{}.
    if (complete_payment_params_for_orders != null) result +=
        """complete_payment_params_for_orders=$complete_payment_params_for_orders"""
    return result.joinToString(prefix = "CompletePaymentRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any omitted argument keeps the current value, including the nested message instance and the
   * unknown fields.
   */
  public fun copy(
    payment_id: String? = this.payment_id,
    encrypted_emv_data: String? = this.encrypted_emv_data,
    version_token: String? = this.version_token,
    is_offline_request: Boolean? = this.is_offline_request,
    complete_payment_params_for_orders: CompletePaymentParamsForOrders? =
        this.complete_payment_params_for_orders,
    unknownFields: ByteString = this.unknownFields
  ): CompletePaymentRequest = CompletePaymentRequest(payment_id, encrypted_emv_data, version_token,
      is_offline_request, complete_payment_params_for_orders, unknownFields)

  public companion object {
    // Declared before CREATOR, because CREATOR is built from it while the companion is
    // initialized.
    @JvmField
    public val ADAPTER: ProtoAdapter<CompletePaymentRequest> =
        CompletePaymentRequestAdapter(FieldEncoding.LENGTH_DELIMITED, CompletePaymentRequest::class,
        "type.googleapis.com/squareup.connect.v2.CompletePaymentRequest", Syntax.PROTO_2, null,
        "squareup/pago/external/payments_api.proto")

    @JvmField
    public val CREATOR: Parcelable.Creator<CompletePaymentRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
