/*
 * Groups feature flags by value type into five repeated proto2 fields: boolean, string, int,
 * double and JSON flags (tags 1 to 5), plus unknown fields kept from decoding. Each list arrives
 * through the constructor and is stored via immutableCopyOf, and newBuilder, copy, equals,
 * hashCode and toString all read those stored lists. The companion ADAPTER performs wire encoding
 * and is passed to AndroidMessage when an instance is built, and CREATOR derives Parcelable
 * support from it. The lists are exposed as @JvmField, so Java callers read the fields directly
 * rather than through getters.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString
import unnamed.FlagGroupsAdapter
import unnamed.FlagGroupsBuilder

public class FlagGroups(
  boolean_flags: List<BooleanFlag> = emptyList(),
  string_flags: List<StringFlag> = emptyList(),
  int_flags: List<IntFlag> = emptyList(),
  double_flags: List<DoubleFlag> = emptyList(),
  json_flags: List<JsonFlag> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FlagGroups, FlagGroupsBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.BooleanFlag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Tags 1 through 5 and schemaIndex 0 through 4 follow declaration order. The tag is what appears
   * on the wire, so changing one stops data encoded with the old tag from decoding into this
   * field.
   */
  @JvmField public val boolean_flags: List<BooleanFlag> = immutableCopyOf("boolean_flags", boolean_flags)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.StringFlag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  @JvmField public val string_flags: List<StringFlag> = immutableCopyOf("string_flags", string_flags)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.IntFlag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  @JvmField public val int_flags: List<IntFlag> = immutableCopyOf("int_flags", int_flags)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.DoubleFlag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  @JvmField public val double_flags: List<DoubleFlag> = immutableCopyOf("double_flags", double_flags)

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.JsonFlag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4
  )
  @JvmField public val json_flags: List<JsonFlag> = immutableCopyOf("json_flags", json_flags)

  override fun newBuilder(): FlagGroupsBuilder {
    val builder = FlagGroupsBuilder()
    builder.boolean_flags = emptyList()
    builder.string_flags = emptyList()
    builder.int_flags = emptyList()
    builder.double_flags = emptyList()
    builder.json_flags = emptyList()
    builder.boolean_flags = boolean_flags
    builder.string_flags = string_flags
    builder.int_flags = int_flags
    builder.double_flags = double_flags
    builder.json_flags = json_flags
    // Appending unknown fields lets a message rebuilt from this builder re-encode the unrecognised
    // bytes it was decoded with.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlagGroups) return false
    // Lists are compared in order, element by element, so the same flags in a different order make
    // two messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (boolean_flags != other.boolean_flags) return false
    if (string_flags != other.string_flags) return false
    if (int_flags != other.int_flags) return false
    if (double_flags != other.double_flags) return false
    if (json_flags != other.json_flags) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached; 0 means it has not been computed yet.
    var result = super.hashCode
    // The fields are folded in a fixed order, unknown fields first and then the five lists, with
    // each step being result*37 + listHash. Reordering these steps changes the cached value but
    // not equality.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + boolean_flags.hashCode()
      result = result * 37 + string_flags.hashCode()
      result = result * 37 + int_flags.hashCode()
      result = result * 37 + double_flags.hashCode()
      result = result * 37 + json_flags.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-empty lists are printed. For example, a message holding just boolean flags prints
    // FlagGroups{boolean_flags=[...]} and nothing for the other four types.
    if (boolean_flags.isNotEmpty()) result += """boolean_flags=$boolean_flags"""
    if (string_flags.isNotEmpty()) result += """string_flags=$string_flags"""
    if (int_flags.isNotEmpty()) result += """int_flags=$int_flags"""
    if (double_flags.isNotEmpty()) result += """double_flags=$double_flags"""
    if (json_flags.isNotEmpty()) result += """json_flags=$json_flags"""
    return result.joinToString(prefix = "FlagGroups{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this message's lists. The new instance goes through the constructor, so
   * any supplied list is stored through immutableCopyOf like the rest.
   */
  public fun copy(
    boolean_flags: List<BooleanFlag> = this.boolean_flags,
    string_flags: List<StringFlag> = this.string_flags,
    int_flags: List<IntFlag> = this.int_flags,
    double_flags: List<DoubleFlag> = this.double_flags,
    json_flags: List<JsonFlag> = this.json_flags,
    unknownFields: ByteString = this.unknownFields
  ): FlagGroups = FlagGroups(boolean_flags, string_flags, int_flags, double_flags, json_flags,
      unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // The type URL and proto file path identify the schema for this adapter. ADAPTER must be
    // initialised before CREATOR, which reads it, and companion properties initialise in
    // declaration order.
    @JvmField
    public val ADAPTER: ProtoAdapter<FlagGroups> =
        FlagGroupsAdapter(FieldEncoding.LENGTH_DELIMITED, FlagGroups::class,
        "type.googleapis.com/squareup.feature.relay.flags.v2.message.FlagGroups", Syntax.PROTO_2, null,
        "squareup/feature/relay/flags/v2/message/flag_groups.proto") as ProtoAdapter<FlagGroups>

    @JvmField
    public val CREATOR: Parcelable.Creator<FlagGroups> = AndroidMessage.newCreator(ADAPTER)
  }
}
