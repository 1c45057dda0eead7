/*
 * Wraps one optional string, transaction_id under proto tag 5, in an immutable Wire message that
 * Android can parcel. ADAPTER is passed to the superclass and handles encoding, and CREATOR
 * parcels through it. equals, hashCode and toString cover the field plus any unknown fields kept
 * from decoding.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.PaypayDetailsAdapter
import unnamed.PaypayDetailsBuilder

public class PaypayDetails(
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val transaction_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaypayDetails, PaypayDetailsBuilder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): PaypayDetailsBuilder {
    val builder = PaypayDetailsBuilder()
    // transaction_id goes into the builder's token property, and unknownFields follow so that
    // unmodeled tags stay with the builder.
    builder.token = transaction_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaypayDetails) return false
    // Equal transaction_id values are not enough, because differing unknown fields alone make two
    // messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (transaction_id != other.transaction_id) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash is not yet computed, so a hash that works out to zero is recomputed on
    // every call. With unknownFields hash h and a null transaction_id, the result is h * 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (transaction_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With transaction_id null the output is "PaypayDetails{}".
    if (transaction_id != null) result += """transaction_id=${sanitize(transaction_id)}"""
    return result.joinToString(prefix = "PaypayDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(transaction_id: String? = this.transaction_id, unknownFields: ByteString =
      this.unknownFields): PaypayDetails = PaypayDetails(transaction_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaypayDetails> = PaypayDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PaypayDetails::class,
      "type.googleapis.com/squareup.connect.v2.PaypayDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<PaypayDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
