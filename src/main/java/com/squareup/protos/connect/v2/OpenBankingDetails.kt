/*
 * Models a protobuf message with three optional string fields, of which resource_token (tag 2) is
 * redacted, encoded by ADAPTER and parcelled via CREATOR. Instances are immutable, and
 * newBuilder() and copy() derive changed ones while keeping unknownFields. equals and hashCode
 * treat the redacted field like any other, and only toString hides it.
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
import unnamed.OpenBankingDetailsAdapter
import unnamed.OpenBankingDetailsBuilder

class OpenBankingDetails(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  @JvmField
  val transaction_id: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
      redacted = true
  )
  @JvmField
  val resource_token: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  @JvmField
  val buyer_authorized_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenBankingDetails, OpenBankingDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Moves all three fields into the builder, including the redacted resource_token, so redaction
   * here affects only printing, not what the builder carries.
   */
  override fun newBuilder(): OpenBankingDetailsBuilder {
    val builder = OpenBankingDetailsBuilder()
    builder.transaction_id = transaction_id
    builder.resource_token = resource_token
    builder.buyer_authorized_at = buyer_authorized_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks unknownFields before the declared fields; any difference in retained bytes makes the
   * messages unequal even when all three strings match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenBankingDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (transaction_id != other.transaction_id) return false
    if (resource_token != other.resource_token) return false
    if (buyer_authorized_at != other.buyer_authorized_at) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (transaction_id?.hashCode() ?: 0)
      result = result * 37 + (resource_token?.hashCode() ?: 0)
      result = result * 37 + (buyer_authorized_at?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * resource_token appears as a fixed placeholder whenever it is non-null, so the output shows
   * that a token exists but not its value; other non-null fields are sanitized and null fields are
   * omitted.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (transaction_id != null) result += """transaction_id=${sanitize(transaction_id)}"""
    if (resource_token != null) result += """resource_token=██"""
    if (buyer_authorized_at != null) result +=
        """buyer_authorized_at=${sanitize(buyer_authorized_at)}"""
    return result.joinToString(prefix = "OpenBankingDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so passing only resource_token = null yields a
   * copy without the token that keeps the same transaction_id, buyer_authorized_at and
   * unknownFields.
   */
  fun copy(
    transaction_id: String? = this.transaction_id,
    resource_token: String? = this.resource_token,
    buyer_authorized_at: String? = this.buyer_authorized_at,
    unknownFields: ByteString = this.unknownFields
  ): OpenBankingDetails = OpenBankingDetails(transaction_id, resource_token, buyer_authorized_at,
      unknownFields)

  companion object {
    private const val serialVersionUID: kotlin.Long = 0L

    // The adapter receives the length-delimited encoding, the class, its type URL, proto2 syntax,
    // a null identity and the source proto path.
    @JvmField
    val ADAPTER: ProtoAdapter<OpenBankingDetails> = OpenBankingDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenBankingDetails::class, 
      "type.googleapis.com/squareup.connect.v2.OpenBankingDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<OpenBankingDetails> =
        AndroidMessage.newCreator<OpenBankingDetails>(ADAPTER)
  }
}
