/*
 * An immutable proto2 message that pairs an optional string flag key with an optional FlagConfig,
 * plus any unrecognized bytes in unknownFields. It follows the same pattern as the other messages:
 * ADAPTER handles encoding and the Parcelable CREATOR, and newBuilder or copy produce new
 * instances. equals and hashCode include unknownFields alongside both fields.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.StringFlagAdapter
import unnamed.StringFlagBuilder

public class StringFlag(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  public val flag_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.FlagConfig#ADAPTER",
    schemaIndex = 1
  )
  public val flag_config: FlagConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StringFlag, StringFlagBuilder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): StringFlagBuilder {
    val builder = StringFlagBuilder()
    builder.flag_key = flag_key
    builder.flag_config = flag_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringFlag) return false
    if (unknownFields != other.unknownFields) return false
    if(flag_key != other.flag_key) return false
    if(flag_config != other.flag_config) return false
    return true
  }

  /**
   * The cache treats 0 as "not computed". Fields are folded in as result * 37 + hash, with 0 for a
   * null key or a null config.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (flag_key?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)

      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The key goes through Wire's sanitize instead of being printed raw, while flag_config is
    // printed through its own toString. Null fields are omitted, so an empty message prints as
    // StringFlag{}.
    if(flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if(flag_config != null) result += """flag_config=$flag_config"""
    return result.joinToString(prefix = "StringFlag{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values, so copy(flag_key = "x") keeps flag_config and
   * unknownFields unchanged.
   */
  public fun copy(
    flag_key: String? = this.flag_key,
    flag_config: FlagConfig? = this.flag_config,
    unknownFields: ByteString = this.unknownFields
  ): StringFlag = StringFlag(flag_key, flag_config, unknownFields)

  public companion object {
    // This adapter names flag_groups.proto as its source file. The companion order matters because
    // CREATOR reads ADAPTER during initialization.
    @JvmField
    public val ADAPTER: ProtoAdapter<StringFlag> = StringFlagAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      StringFlag::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.StringFlag", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    )

    private const val serialVersionUID: Long = 0L
    @JvmField
    public val CREATOR: Parcelable.Creator<StringFlag> = AndroidMessage.newCreator(ADAPTER)
  }
}
