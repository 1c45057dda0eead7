/*
 * Holds a proto2 message that names a flag by its string key and attaches an optional FlagConfig.
 * Both fields are nullable and nothing checks them, so an instance may carry neither. newBuilder,
 * equals, the cached hash, toString and copy all work over these two values and the unknown
 * fields.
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
import unnamed.BooleanFlagAdapter
import unnamed.BooleanFlagBuilder

public class BooleanFlag(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  @JvmField
  public val flag_key: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.feature.relay.flags.message.FlagConfig#ADAPTER",
      schemaIndex = 1
  )
  @JvmField
  public val flag_config: FlagConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BooleanFlag, BooleanFlagBuilder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): BooleanFlagBuilder {
    val builder = BooleanFlagBuilder()
    // The builder fields are named key and config, and they take flag_key and flag_config.
    builder.key = flag_key
    builder.config = flag_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BooleanFlag) return false
    if (unknownFields != other.unknownFields) return false
    if (flag_key != other.flag_key) return false
    if (flag_config != other.flag_config) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached the same way as in the other messages, with 0 meaning not computed.
    // unknownFields seeds it, then flag_key and flag_config each multiply by 37 and add, with null
    // adding 0.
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
    // Only the plain string key goes through sanitize before it is joined. flag_config is printed
    // through its own toString.
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    return result.joinToString(prefix = "BooleanFlag{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value. For example, copy(flag_key = "x") keeps the
   * config and the unknown fields.
   */
  public fun copy(
    flag_key: String? = this.flag_key,
    flag_config: FlagConfig? = this.flag_config,
    unknownFields: ByteString = this.unknownFields
  ): BooleanFlag = BooleanFlag(flag_key, flag_config, unknownFields)

  public companion object {
    // The same order rule as in the other messages applies: CREATOR below uses ADAPTER, so ADAPTER
    // is declared first.
    @JvmField
    public val ADAPTER: ProtoAdapter<BooleanFlag> =
        BooleanFlagAdapter(FieldEncoding.LENGTH_DELIMITED, BooleanFlag::class,
        "type.googleapis.com/squareup.feature.relay.flags.v2.message.BooleanFlag", Syntax.PROTO_2,
        null, "squareup/feature/relay/flags/v2/message/flag_groups.proto")

    @JvmField
    public val CREATOR: Parcelable.Creator<BooleanFlag> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
