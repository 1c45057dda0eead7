/*
 * Holds a protobuf message of an optional string key and an optional flag config, and converts it
 * to and from wire bytes and Android parcels. The companion ADAPTER handles tag 1 with the string
 * adapter and tag 2 with the config type's own adapter, and it keeps bytes under any other tag in
 * unknownFields. Changed instances come from newBuilder or copy.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class DoubleFlag(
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
) : AndroidMessage<DoubleFlag, DoubleFlag.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flag_key = flag_key
    builder.flag_config = flag_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    flag_key: String? = this.flag_key,
    flag_config: FlagConfig? = this.flag_config,
    unknownFields: ByteString = this.unknownFields,
  ): DoubleFlag = DoubleFlag(flag_key, flag_config, unknownFields)

  /**
   * Unknown bytes are compared first, so messages that differ only in preserved unknown fields are
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DoubleFlag) return false
    if (unknownFields != other.unknownFields) return false
    if (flag_key != other.flag_key) return false
    if (flag_config != other.flag_config) return false
    return true
  }

  /**
   * flag_key.hashCode() uses Kotlin's nullable-receiver hashCode, which gives 0 for null just like
   * the explicit fallback below. A computed 0 is not cached and is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + flag_key.hashCode()
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty message prints as DoubleFlag{}. The key passes through
   * sanitize before joining.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    return result.joinToString(prefix = "DoubleFlag{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<DoubleFlag, Builder>() {
    @JvmField
    public var flag_key: String? = null

    @JvmField
    public var flag_config: FlagConfig? = null

    public fun flag_key(flag_key: String?): Builder {
      this.flag_key = flag_key
      return this
    }

    public fun flag_config(flag_config: FlagConfig?): Builder {
      this.flag_config = flag_config
      return this
    }

    public override fun build(): DoubleFlag = DoubleFlag(
      flag_key = flag_key,
      flag_config = flag_config,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DoubleFlag> = object : ProtoAdapter<DoubleFlag>(
      FieldEncoding.LENGTH_DELIMITED, 
      DoubleFlag::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.DoubleFlag", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) {
      // Worked size: flag_key "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all. A
      // null key costs 0.
      public override fun encodedSize(value: DoubleFlag): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flag_key)
        size += FlagConfig.ADAPTER.encodedSizeWithTag(2, value.flag_config)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: DoubleFlag) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
        FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
        writer.writeBytes(value.unknownFields)
      }

      // Written backwards because the reverse writer fills from the end, so the output order is
      // key, config, then unknown bytes, the same as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: DoubleFlag) {
        writer.writeBytes(value.unknownFields)
        FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
      }

      public override fun decode(reader: ProtoReader): DoubleFlag {
        var flag_key: String? = null
        var flag_config: FlagConfig? = null
        // Each tag overwrites its local, so a repeated field keeps its last value. Any other tag
        // is read into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> flag_key = ProtoAdapter.STRING.decode(reader)
            2 -> flag_config = FlagConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DoubleFlag(
          flag_key = flag_key,
          flag_config = flag_config,
          unknownFields = unknownFields
        )
      }

      // Only flag_config is redacted. flag_key is copied unchanged and unknown bytes are dropped.
      public override fun redact(value: DoubleFlag): DoubleFlag = value.copy(
        flag_config = value.flag_config?.let(FlagConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<DoubleFlag> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
