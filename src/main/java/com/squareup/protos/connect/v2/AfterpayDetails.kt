/*
 * Immutable Android-parcelable message wrapping one optional string, email_address, which its
 * field annotation marks as redacted. It provides value equality that includes unknown bytes, a
 * lazily cached hash, and a toString that prints a mask instead of the value. copy and newBuilder
 * both keep the unknown bytes. Encoding and parceling go through the companion ADAPTER.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.AfterpayDetailsAdapter
import unnamed.AfterpayDetailsBuilder

class AfterpayDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 0,
  )
  @JvmField val email_address: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AfterpayDetails, AfterpayDetailsBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): AfterpayDetailsBuilder = AfterpayDetailsBuilder().also {
    it.token = email_address
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AfterpayDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (email_address != other.email_address) return false
    return true
  }

  /**
   * The cached hash uses 0 as the "not computed" marker, and a null address contributes 0 before
   * the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (email_address?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the presence of the address is shown; its value never appears in the output, in line
    // with the redacted flag.
    if (email_address != null) result += """email_address=██"""
    return result.joinToString(prefix = "AfterpayDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep the current address and unknown bytes, so copy() with no arguments gives an
   * equal instance.
   */
  fun copy(email_address: String? = this.email_address, unknownFields: ByteString =
      this.unknownFields): AfterpayDetails = AfterpayDetails(email_address, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AfterpayDetails> = AfterpayDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AfterpayDetails::class,
      "type.googleapis.com/squareup.connect.v2.AfterpayDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) as ProtoAdapter<AfterpayDetails>

    @JvmField
    val CREATOR: Parcelable.Creator<AfterpayDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
