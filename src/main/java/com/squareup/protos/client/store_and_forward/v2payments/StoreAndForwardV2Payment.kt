/*
 * A Wire protobuf message grouping an IdPair payment id, a merchant token, a unit token and a
 * repeated list of PaymentEncryptedPayload entries. The repeated list is a constructor parameter
 * copied into a body property, so the tag-3 field sits after tags 1, 2 and 4 in source order while
 * keeping schemaIndex 2. Building, equality, hashing and printing all cover the same four fields
 * plus unknownFields.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.protos.client.IdPair
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.HashUtil
import unnamed.ProtoHelpers2
import unnamed.StoreAndForwardV2PaymentAdapter
import unnamed.StoreAndForwardV2PaymentBuilder

class StoreAndForwardV2Payment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 0,
    redacted = false
  )
  @JvmField
  val payment_id: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    redacted = false
  )
  @JvmField
  val merchant_token: String? = null,
  encrypted_payment_requests: List<PaymentEncryptedPayload> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    redacted = false
  )
  @JvmField
  val unit_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StoreAndForwardV2Payment, StoreAndForwardV2PaymentBuilder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
    redacted = false
  )
  /**
   * Wire's immutableCopyOf stores its own list, so the caller can keep changing the list it passed
   * in without affecting this message.
   */
  @JvmField
  val encrypted_payment_requests: List<PaymentEncryptedPayload> =
      immutableCopyOf("encrypted_payment_requests", encrypted_payment_requests)

  /**
   * The builder's property names differ from the field names: payment_id goes to paymentId,
   * merchant_token to token, encrypted_payment_requests to payments, and unit_token to
   * description.
   */
  override fun newBuilder(): StoreAndForwardV2PaymentBuilder {
    val b = StoreAndForwardV2PaymentBuilder()
    b.paymentId = payment_id
    b.token = merchant_token
    b.payments = encrypted_payment_requests
    b.description = unit_token
    b.addUnknownFields(unknownFields)
    return b
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StoreAndForwardV2Payment) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_id != other.payment_id) return false
    if (merchant_token != other.merchant_token) return false
    if (encrypted_payment_requests != other.encrypted_payment_requests) return false
    if (unit_token != other.unit_token) return false
    return true
  }

  /**
   * The hash uses the same zero-means-uncomputed cache as the other messages. The list is folded
   * in by HashUtil.hashList, which receives the running result already multiplied by 37, plus 37
   * as a factor. unit_token's hash is then added to its return value with no further multiply by
   * 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      result = HashUtil.hashList(encrypted_payment_requests, result * 37, 37)
      result += (unit_token?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    if (payment_id != null) result += """payment_id=$payment_id"""
    // Wire's sanitize escapes characters such as commas and braces, so a token containing them
    // cannot be mistaken for separators in this output.
    if (merchant_token != null) ProtoHelpers2.addField("merchant_token=", sanitize(merchant_token), result)
    if (encrypted_payment_requests.isNotEmpty()) ProtoHelpers2.addField("encrypted_payment_requests=", encrypted_payment_requests, result)
    if (unit_token != null) ProtoHelpers2.addField("unit_token=", sanitize(unit_token), result)
    return result.joinToString(prefix = "StoreAndForwardV2Payment{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only the fields they want to
   * change. The list argument passes through immutableCopyOf again in the constructor.
   */
  fun copy(
    payment_id: IdPair? = this.payment_id,
    merchant_token: String? = this.merchant_token,
    encrypted_payment_requests: List<PaymentEncryptedPayload> = this.encrypted_payment_requests,
    unit_token: String? = this.unit_token,
    unknownFields: ByteString = this.unknownFields
  ): StoreAndForwardV2Payment = StoreAndForwardV2Payment(payment_id, merchant_token,
      encrypted_payment_requests, unit_token, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StoreAndForwardV2Payment> = StoreAndForwardV2PaymentAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      StoreAndForwardV2Payment::class, 
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.StoreAndForwardV2Payment", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/store_and_forward/v2payments/model.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<StoreAndForwardV2Payment> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
