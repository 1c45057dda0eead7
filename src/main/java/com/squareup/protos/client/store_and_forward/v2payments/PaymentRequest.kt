/*
 * A Wire protobuf message that carries at most one of three request bodies (create payment,
 * complete payment or set EMV data), along with an access token, headers and a creator credential.
 * The oneof rule is checked in init, so every instance passes that check, including instances made
 * by copy. newBuilder, equals, hashCode and toString each handle the same six fields plus
 * unknownFields. The companion's ADAPTER drives encoding, and CREATOR reuses it for Android
 * parcels.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.protos.common.Headers
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString
import unnamed.PaymentRequestAdapter
import unnamed.PaymentRequestBuilder
import unnamed.Preconditions2

/**
 * Fields 1 to 3 share oneofName "request", so the adapter treats them as alternatives. Fields 4
 * and 6 carry redacted = true, which is why toString hides them.
 */
class PaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.CreatePaymentRequest#ADAPTER",
    oneofName = "request",
    schemaIndex = 0,
    redacted = false
  )
  @JvmField
  val create_payment_request: CreatePaymentRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.CompletePaymentRequest#ADAPTER",
    oneofName = "request",
    schemaIndex = 1,
    redacted = false
  )
  @JvmField
  val complete_payment_request: CompletePaymentRequest? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.SetEmvDataRequest#ADAPTER",
    oneofName = "request",
    schemaIndex = 2,
    redacted = false
  )
  @JvmField
  val set_emv_data_request: SetEmvDataRequest? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    redacted = true
  )
  @JvmField
  val access_token: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.common.Headers#ADAPTER",
    schemaIndex = 4,
    redacted = false
  )
  @JvmField
  val headers: Headers? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
    redacted = true
  )
  @JvmField
  val creator_credential: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentRequest, PaymentRequestBuilder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts how many of the three request fields are set, and a count of zero or one
    // is allowed, so a message with no request body still constructs. For example, setting both
    // create_payment_request and set_emv_data_request gives a count of 2 and reaches the fail call
    // below.
    if (countNonNull(
        create_payment_request,
        complete_payment_request,
        set_emv_data_request
    ) > 1) {
      Preconditions2.fail("At most one of create_payment_request, complete_payment_request, set_emv_data_request may be non-null")
    }
  }

  /**
   * Every field, unknownFields included, goes into the fresh builder so that building it back
   * yields an equal message. A field left out here would vanish on a builder round trip.
   */
  override fun newBuilder(): PaymentRequestBuilder {
    val b = PaymentRequestBuilder()
    b.create_payment_request = create_payment_request
    b.complete_payment_request = complete_payment_request
    b.set_emv_data_request = set_emv_data_request
    b.access_token = access_token
    b.headers = headers
    b.creator_credential = creator_credential
    b.addUnknownFields(unknownFields)
    return b
  }

  /**
   * unknownFields is compared first, so two messages with identical declared fields but different
   * retained unknown data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (create_payment_request != other.create_payment_request) return false
    if (complete_payment_request != other.complete_payment_request) return false
    if (set_emv_data_request != other.set_emv_data_request) return false
    if (access_token != other.access_token) return false
    if (headers != other.headers) return false
    if (creator_credential != other.creator_credential) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where zero means not yet computed, so a
   * hash that really is 0 is recomputed on every call. For example, with unknownFields hashing to
   * u and only access_token set with hash t, the steps give u*37^6 + t*37^2, wrapping on Int
   * overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (create_payment_request?.hashCode() ?: 0)
      result = result * 37 + (complete_payment_request?.hashCode() ?: 0)
      result = result * 37 + (set_emv_data_request?.hashCode() ?: 0)
      result = result * 37 + (access_token?.hashCode() ?: 0)
      result = result * 37 + (headers?.hashCode() ?: 0)
      result = result * 37 + (creator_credential?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (create_payment_request != null) result += """create_payment_request=$create_payment_request"""
    if (complete_payment_request != null) result += """complete_payment_request=$complete_payment_request"""
    if (set_emv_data_request != null) result += """set_emv_data_request=$set_emv_data_request"""
    // Both redacted fields print a fixed mask in place of their value, so the output shows only
    // that a credential was present.
    if (access_token != null) result += """access_token=██"""
    if (headers != null) result += """headers=$headers"""
    if (creator_credential != null) result += """creator_credential=██"""
    return result.joinToString(prefix = "PaymentRequest{", separator = ", ", postfix = "}")
  }

  /**
   * This goes through the primary constructor, so the at-most-one-request check runs again. To
   * switch request kinds, null the old one in the same call.
   */
  fun copy(
    create_payment_request: CreatePaymentRequest? = this.create_payment_request,
    complete_payment_request: CompletePaymentRequest? = this.complete_payment_request,
    set_emv_data_request: SetEmvDataRequest? = this.set_emv_data_request,
    access_token: String? = this.access_token,
    headers: Headers? = this.headers,
    creator_credential: String? = this.creator_credential,
    unknownFields: ByteString = this.unknownFields
  ): PaymentRequest = PaymentRequest(create_payment_request, complete_payment_request,
      set_emv_data_request, access_token, headers, creator_credential, unknownFields)

  companion object {
    // Declared before CREATOR because companion properties initialize in order and CREATOR reads
    // ADAPTER.
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentRequest> = PaymentRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentRequest::class, 
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.PaymentRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/store_and_forward/v2payments/model.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
