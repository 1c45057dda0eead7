/*
 * Wraps one optional nested FelicaDetails message as an immutable Wire protobuf message, and keeps
 * unrecognized wire bytes in unknownFields. The companion ADAPTER is passed to the superclass and
 * drives encoding and Android parceling. To get changed values, use copy or newBuilder. Equality,
 * hashing and printing of the nested value are left to FelicaDetails itself.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.ElectronicMoneyDetailsAdapter
import unnamed.ElectronicMoneyDetailsBuilder

/**
 * Additional details for electronic money payments.
 */
public class ElectronicMoneyDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.FelicaDetails#ADAPTER",
    schemaIndex = 0
  )
  public val felica_details: FelicaDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ElectronicMoneyDetails, ElectronicMoneyDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Gives the builder the same nested message reference and the unknown fields.
   */
  public override fun newBuilder(): ElectronicMoneyDetailsBuilder {
    val builder = ElectronicMoneyDetailsBuilder()
    builder.felicaDetails = felica_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The nested details are compared with FelicaDetails equals, after the unknown fields are
   * checked.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ElectronicMoneyDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (felica_details != other.felica_details) return false
    return true
  }

  /**
   * The hash is cached in the superclass slot, with 0 meaning not yet computed. When
   * felica_details is null it adds 0, so the result is just the unknown-field hash times 37. For
   * example, a hash of 2 gives 74.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + felica_details.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The nested message is printed with its own toString, with no sanitize call here. When it is
   * absent the output is ElectronicMoneyDetails{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (felica_details != null) result += """felica_details=$felica_details"""
    return result.joinToString(prefix = "ElectronicMoneyDetails{", separator = ", ", postfix = "}")
  }

  /**
   * If no argument is given, this returns a new instance that is equal to this one.
   */
  public fun copy(felica_details: FelicaDetails? = this.felica_details,
      unknownFields: ByteString = this.unknownFields):
      ElectronicMoneyDetails = ElectronicMoneyDetails(felica_details, unknownFields)

  public companion object {
    // Codec with length-delimited encoding, proto2 syntax, this type URL and this source path;
    // CREATOR below is built from it.
    @JvmField
    public val ADAPTER: ProtoAdapter<ElectronicMoneyDetails> =
        ElectronicMoneyDetailsAdapter(FieldEncoding.LENGTH_DELIMITED,
        ElectronicMoneyDetails::class,
        "type.googleapis.com/squareup.connect.v2.ElectronicMoneyDetails", Syntax.PROTO_2, null,
        "squareup/pago/external/payments_model.proto")

    @JvmField
    public val CREATOR: Parcelable.Creator<ElectronicMoneyDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
