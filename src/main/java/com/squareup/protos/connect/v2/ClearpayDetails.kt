/*
 * Holds one optional email address as an immutable Wire protobuf message that can also travel
 * through Android parcels. Instances come from the constructor or copy, and newBuilder turns them
 * into a mutable ClearpayDetailsBuilder. The companion ADAPTER encodes and decodes the message,
 * and CREATOR reuses that adapter for parcels.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.ClearpayDetailsAdapter
import unnamed.ClearpayDetailsBuilder

class ClearpayDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    redacted = true
  )
  @JvmField
  val email_address: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ClearpayDetails, ClearpayDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Copies the email and any unknown fields into a fresh builder, so edits made to the builder do
   * not change this message.
   */
  public override fun newBuilder(): ClearpayDetailsBuilder {
    val builder = ClearpayDetailsBuilder()
    builder.email_address = email_address
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClearpayDetails) return false
    // Unknown fields count toward equality, so two messages with the same email but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (email_address != other.email_address) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // A cached value of 0 means the hash is not yet computed. A null email adds 0, so for
    // unknown-fields hash u the result is u*37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + email_address.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The field is marked redacted, so a fixed mask is printed in place of the address. A null
    // email gives ClearpayDetails{}.
    if (email_address != null) result += """email_address=██"""
    return result.joinToString(prefix = "ClearpayDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(email_address: String? = this.email_address, unknownFields: ByteString =
      this.unknownFields): ClearpayDetails = ClearpayDetails(email_address, unknownFields)

  public companion object {
    // ADAPTER must be declared before CREATOR, because CREATOR reads it while the companion is
    // initialized.
    @JvmField
    public val ADAPTER: ProtoAdapter<ClearpayDetails> =
        ClearpayDetailsAdapter(FieldEncoding.LENGTH_DELIMITED, ClearpayDetails::class,
        "type.googleapis.com/squareup.connect.v2.ClearpayDetails", Syntax.PROTO_2, null,
        "squareup/pago/external/payments_model.proto")

    @JvmField
    public val CREATOR: Parcelable.Creator<ClearpayDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
