/*
 * Models a protobuf message with three optional string fields, one of them redacted, which Wire
 * encodes through ADAPTER and Android parcels through CREATOR. Instances are immutable, so a
 * changed instance comes from copy() or newBuilder(). Both of those carry the retained
 * unknownFields, so bytes from tags this class does not declare survive a round trip. equals,
 * hashCode and toString all read the same three fields plus unknownFields.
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
import unnamed.LightningDetailsAdapter
import unnamed.LightningDetailsBuilder

class LightningDetails(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      redacted = true
  )
  @JvmField
  val payment_url: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  @JvmField
  val expires_at: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  @JvmField
  val amount_milli_sats: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LightningDetails, LightningDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Maps the fields onto the builder's detailsOne, detailsTwo and detailsThree in tag order;
   * reordering these assignments would swap values between fields when the builder is used.
   */
  override fun newBuilder(): LightningDetailsBuilder {
    val builder = LightningDetailsBuilder()
    builder.detailsOne = payment_url
    builder.detailsTwo = expires_at
    builder.detailsThree = amount_milli_sats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with identical known fields but
   * different retained bytes are unequal; a null field only equals another null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LightningDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_url != other.payment_url) return false
    if (expires_at != other.expires_at) return false
    if (amount_milli_sats != other.amount_milli_sats) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
   * combination that happens to hash to 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_url?.hashCode() ?: 0)
      result = result * 37 + (expires_at?.hashCode() ?: 0)
      result = result * 37 + (amount_milli_sats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an all-null message prints LightningDetails{}; payment_url prints
   * only as a placeholder, never its value, matching its redacted flag.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (payment_url != null) result += """payment_url=██"""
    if (expires_at != null) result += """expires_at=${sanitize(expires_at)}"""
    if (amount_milli_sats != null) result += """amount_milli_sats=${sanitize(amount_milli_sats)}"""
    return result.joinToString(prefix = "LightningDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    payment_url: String? = this.payment_url,
    expires_at: String? = this.expires_at,
    amount_milli_sats: String? = this.amount_milli_sats,
    unknownFields: ByteString = this.unknownFields
  ): LightningDetails = LightningDetails(payment_url, expires_at, amount_milli_sats, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LightningDetails> = LightningDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      LightningDetails::class, 
      "type.googleapis.com/squareup.connect.v2.LightningDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    )

    // Declared after ADAPTER because companion initializers run in order and the creator is built
    // from the adapter.
    @JvmField
    val CREATOR: Parcelable.Creator<LightningDetails> =
        AndroidMessage.newCreator<LightningDetails>(ADAPTER)
  }
}
