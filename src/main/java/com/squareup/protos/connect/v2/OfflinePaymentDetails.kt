/*
 * Models a protobuf message with two optional string fields, encoded by ADAPTER and parcelled via
 * CREATOR. It is immutable and changes only by building a new instance through copy() or
 * newBuilder(). Both paths carry unknownFields forward, and equals and hashCode include those
 * bytes, so retained unknown data affects comparisons.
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
import unnamed.OfflinePaymentDetailsAdapter
import unnamed.OfflinePaymentDetailsBuilder

class OfflinePaymentDetails(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  @JvmField
  val client_created_at: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  @JvmField
  val uploaded_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OfflinePaymentDetails, OfflinePaymentDetailsBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): OfflinePaymentDetailsBuilder {
    val builder = OfflinePaymentDetailsBuilder()
    builder.client_created_at = client_created_at
    builder.uploaded_at = uploaded_at
    // Dropping this call would lose the tags this class does not declare whenever the builder is
    // used to produce a new message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfflinePaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (client_created_at != other.client_created_at) return false
    if (uploaded_at != other.uploaded_at) return false
    return true
  }

  /**
   * For example, with both fields null the result becomes h*37*37 = h*1369, where h is the hash of
   * unknownFields. The total is cached in the inherited hashCode field unless it comes out 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_created_at?.hashCode() ?: 0)
      result = result * 37 + (uploaded_at?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Omits null fields, so a message with only uploaded_at set prints just that one entry inside
   * OfflinePaymentDetails{...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_created_at != null) result += """client_created_at=${sanitize(client_created_at)}"""
    if (uploaded_at != null) result += """uploaded_at=${sanitize(uploaded_at)}"""
    return result.joinToString(prefix = "OfflinePaymentDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults reuse this instance's values, so copy(uploaded_at = x) changes only that field and
   * keeps client_created_at and unknownFields.
   */
  fun copy(
    client_created_at: String? = this.client_created_at,
    uploaded_at: String? = this.uploaded_at,
    unknownFields: ByteString = this.unknownFields
  ): OfflinePaymentDetails = OfflinePaymentDetails(client_created_at, uploaded_at, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<OfflinePaymentDetails> = OfflinePaymentDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      OfflinePaymentDetails::class, 
      "type.googleapis.com/squareup.connect.v2.OfflinePaymentDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<OfflinePaymentDetails> =
        AndroidMessage.newCreator<OfflinePaymentDetails>(ADAPTER)
  }
}
