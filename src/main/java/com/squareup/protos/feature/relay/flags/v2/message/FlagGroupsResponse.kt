/*
 * Holds one flag-groups payload as five lists, one for each flag value kind (boolean, string, int,
 * double, JSON), plus any wire bytes this class did not decode, kept in unknownFields. The
 * companion ADAPTER reads and writes the protobuf form and also backs Android parcelling through
 * CREATOR. equals and hashCode cover all five lists and unknownFields, while toString prints only
 * the non-empty lists.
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
import unnamed.FlagGroupsResponseAdapter
import unnamed.FlagGroupsResponseBuilder

/**
 * Flag groups response.
 */
public class FlagGroupsResponse(
  boolean_flags: List<BooleanFlagResponse> = emptyList(),
  string_flags: List<StringFlagResponse> = emptyList(),
  int_flags: List<IntFlagResponse> = emptyList(),
  double_flags: List<DoubleFlagResponse> = emptyList(),
  json_flags: List<JsonFlagResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FlagGroupsResponse, FlagGroupsResponseBuilder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is the protobuf field number. As a REPEATED field, each tag-1 entry on the wire adds one
   * element, encoded by the element adapter named in the string. Tags 2 to 5 below follow the same
   * pattern, with schemaIndex running in declaration order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.BooleanFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  @JvmField
  public val boolean_flags: List<BooleanFlagResponse> = immutableCopyOf("boolean_flags", boolean_flags)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.StringFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  @JvmField
  public val string_flags: List<StringFlagResponse> = immutableCopyOf("string_flags", string_flags)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.IntFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  @JvmField
  public val int_flags: List<IntFlagResponse> = immutableCopyOf("int_flags", int_flags)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.DoubleFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  @JvmField
  public val double_flags: List<DoubleFlagResponse> = immutableCopyOf("double_flags", double_flags)

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.JsonFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  @JvmField
  public val json_flags: List<JsonFlagResponse> = immutableCopyOf("json_flags", json_flags)

  /**
   * Each list goes to the builder property named in its assignment, so boolean_flags lands in
   * flagGroups and json_flags in tags. unknownFields is added so that a rebuilt message keeps the
   * bytes this class did not decode.
   */
  public override fun newBuilder(): FlagGroupsResponseBuilder {
    val builder = FlagGroupsResponseBuilder()
    builder.flagGroups = boolean_flags
    builder.groupOverrides = string_flags
    builder.flagValues = int_flags
    builder.ruleSets = double_flags
    builder.tags = json_flags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * After the identity check, the other object must be a FlagGroupsResponse with equal
   * unknownFields and equal lists. List equality is element by element and depends on order, so
   * the same flags in a different order are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlagGroupsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (boolean_flags != other.boolean_flags) return false
    if (string_flags != other.string_flags) return false
    if (int_flags != other.int_flags) return false
    if (double_flags != other.double_flags) return false
    if (json_flags != other.json_flags) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really comes out as 0 is recomputed on each call. Multiplying by 37 before each addition
   * makes order matter: a seed of 2 and five list hashes of 1 give 75, 2776, 102713, 3800382 and
   * then 140614135.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + boolean_flags.hashCode()
      result = result * 37 + string_flags.hashCode()
      result = result * 37 + int_flags.hashCode()
      result = result * 37 + double_flags.hashCode()
      result = result * 37 + json_flags.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out and unknownFields is never printed, so an instance with every list
   * empty prints FlagGroupsResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (boolean_flags.isNotEmpty()) result += """boolean_flags=$boolean_flags"""
    if (string_flags.isNotEmpty()) result += """string_flags=$string_flags"""
    if (int_flags.isNotEmpty()) result += """int_flags=$int_flags"""
    if (double_flags.isNotEmpty()) result += """double_flags=$double_flags"""
    if (json_flags.isNotEmpty()) result += """json_flags=$json_flags"""
    return result.joinToString(prefix = "FlagGroupsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(int_flags = emptyList()) clears only the
   * int flags. The result goes through the primary constructor, so its lists pass through
   * immutableCopyOf again.
   */
  public fun copy(
    boolean_flags: List<BooleanFlagResponse> = this.boolean_flags,
    string_flags: List<StringFlagResponse> = this.string_flags,
    int_flags: List<IntFlagResponse> = this.int_flags,
    double_flags: List<DoubleFlagResponse> = this.double_flags,
    json_flags: List<JsonFlagResponse> = this.json_flags,
    unknownFields: ByteString = this.unknownFields,
  ): FlagGroupsResponse = FlagGroupsResponse(boolean_flags, string_flags, int_flags, double_flags,
      json_flags, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FlagGroupsResponse> = FlagGroupsResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      FlagGroupsResponse::class,
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.FlagGroupsResponse",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) as ProtoAdapter<FlagGroupsResponse>

    // Android rebuilds instances from a Parcel by decoding with ADAPTER, so the parcel form and
    // the wire form share one encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<FlagGroupsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
