/*
 * Wraps a repeated string field of capabilities in an immutable Wire protocol buffer message and
 * keeps unknown wire bytes alongside it. The companion ADAPTER handles encoding and decoding and
 * backs the Parcelable CREATOR. newBuilder hands the list and unknown bytes to a mutable builder,
 * and copy makes a changed message without touching this one. Equality and hashing take in both
 * the list and the unknown fields.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.CapabilitiesListAdapter
import unnamed.CapabilitiesListBuilder

public class CapabilitiesList(
  capabilities: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CapabilitiesList, CapabilitiesListBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf gives back an immutable list, and Wire throws if the given list contains null.
   */
  @JvmField
  public val capabilities: List<String> = immutableCopyOf("capabilities", capabilities)

  public override fun newBuilder(): CapabilitiesListBuilder {
    val builder = CapabilitiesListBuilder()
    builder.capabilities = emptyList()
    // The builder ends up holding this message's list along with the unknown bytes added on the
    // next line.
    builder.capabilities = capabilities
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CapabilitiesList) return false
    // Unknown fields count toward equality, so two messages with the same capabilities but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (capabilities != other.capabilities) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash depends on element order, so ["a","b"] and ["b","a"] hash differently, which
      // matches List equality in equals.
      result = result * 37 + capabilities.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters such as commas and braces in each string so they don't blur the
    // separators of this output; an empty list prints CapabilitiesList{}.
    if (capabilities.isNotEmpty()) result += """capabilities=${sanitize(capabilities)}"""
    return result.joinToString(prefix = "CapabilitiesList{", separator = ", ", postfix = "}")
  }

  public fun copy(capabilities: List<String> = this.capabilities, unknownFields: ByteString =
      this.unknownFields): CapabilitiesList = CapabilitiesList(capabilities, unknownFields)

  public companion object {
    // The type URL, proto2 syntax and source .proto path identify this message's schema to Wire.
    @JvmField
    public val ADAPTER: ProtoAdapter<CapabilitiesList> = CapabilitiesListAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CapabilitiesList::class,
      "type.googleapis.com/squareup.connect.v2.CapabilitiesList",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<CapabilitiesList> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
