/*
 * Pairs a flag key with a FlagConfig as an immutable proto2 message with two optional fields and
 * preserved unknown fields. It is encoded and decoded by the companion's ADAPTER and parcelled
 * through CREATOR. Unlike the response messages beside it, it has no status, value or evaluation
 * metadata.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.JsonFlagAdapter
import unnamed.JsonFlagBuilder

public class JsonFlag(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val flag_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.FlagConfig#ADAPTER",
    schemaIndex = 1,
  )
  public val flag_config: FlagConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<JsonFlag, JsonFlagBuilder>(ADAPTER, unknownFields) {
  /**
   * The builder calls these fields name and config, so flag_key is stored into name and
   * flag_config into config. Renaming on either side has to keep this mapping in step.
   */
  public override fun newBuilder(): JsonFlagBuilder = JsonFlagBuilder().apply {
    name = this@JsonFlag.flag_key
    config = this@JsonFlag.flag_config
    addUnknownFields(unknownFields)
  }

  public fun copy(
    flag_key: String? = this.flag_key,
    flag_config: FlagConfig? = this.flag_config,
    unknownFields: ByteString = this.unknownFields,
  ): JsonFlag = JsonFlag(flag_key, flag_config, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JsonFlag) return false
    // Equality needs matching unknown fields as well as both declared fields. A null flag_key
    // equals only another null.
    if (unknownFields != other.unknownFields) return false
    if (flag_key != other.flag_key) return false
    if (flag_config != other.flag_config) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // With both fields null, the hash is the unknown-fields hash times 37 squared. The result is
      // then cached in the inherited hashCode field.
      result = unknownFields.hashCode()
      result = result * 37 + (flag_key?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The key is sanitized before printing and null fields are dropped, so a message with only a
    // config prints JsonFlag{flag_config=...}.
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    return result.joinToString(prefix = "JsonFlag{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<JsonFlag> = JsonFlagAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      JsonFlag::class,
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.JsonFlag",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<JsonFlag> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
