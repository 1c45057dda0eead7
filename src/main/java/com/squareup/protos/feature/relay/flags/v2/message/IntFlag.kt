/*
 * Models a proto2 message pairing an optional string key with an optional FlagConfig, and converts
 * it to and from the wire format through the companion ADAPTER. Fields left null are absent on the
 * wire and in toString. Tags other than 1 and 2 are carried as raw unknownFields bytes until
 * redact drops them. The key is the only string field and the only value passed through sanitize
 * when printed.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.IntFlagBuilder

class IntFlag(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val flag_key: String? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.FlagConfig#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val flag_config: FlagConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<IntFlag, IntFlagBuilder>(ADAPTER, unknownFields) {
  /**
   * Moves flag_key into the builder's name and flag_config into its config, keeping the unknown
   * bytes.
   */
  override fun newBuilder(): IntFlagBuilder {
    val builder = IntFlagBuilder()
    builder.name = flag_key
    builder.config = flag_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal keys and configs still compare unequal when the unknown bytes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntFlag) return false
    if (unknownFields != other.unknownFields) return false
    return flag_key == other.flag_key && flag_config == other.flag_config
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed. The unknown-bytes hash
   * is multiplied by 37 before each field's hash is added, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (flag_key?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * flag_key goes through sanitize so separator characters in the key do not blur the field list.
   * An IntFlag with both fields null prints IntFlag{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    return result.joinToString(prefix = "IntFlag{", separator = ", ", postfix = "}")
  }

  fun copy(
    flag_key: String? = this.flag_key,
    flag_config: FlagConfig? = this.flag_config,
    unknownFields: ByteString = this.unknownFields
  ): IntFlag = IntFlag(flag_key, flag_config, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntFlag> = object : ProtoAdapter<IntFlag>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntFlag::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.IntFlag", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) {
      // The STRING tagged size counts the key's UTF-8 bytes plus its tag and length prefix, and a
      // null key adds 0.
      override fun encodedSize(value: IntFlag): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flag_key)
        size += FlagConfig.ADAPTER.encodedSizeWithTag(2, value.flag_config)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntFlag) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
        FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
        writer.writeBytes(value.unknownFields)
      }

      // Reversing the call order for the back-to-front writer yields the same bytes as the forward
      // encode: key, config, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: IntFlag) {
        writer.writeBytes(value.unknownFields)
        FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
      }

      // A second tag 1 overwrites the first key, and unlisted tags go into the returned unknown
      // bytes.
      override fun decode(reader: ProtoReader): IntFlag {
        var flag_key: String? = null
        var flag_config: FlagConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> flag_key = ProtoAdapter.STRING.decode(reader)
            2 -> flag_config = FlagConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntFlag(
          flag_key = flag_key,
          flag_config = flag_config,
          unknownFields = unknownFields
        )
      }

      // The key is kept as it is; only flag_config is redacted through its adapter, and the
      // unknown bytes are cleared.
      override fun redact(value: IntFlag): IntFlag = value.copy(
        flag_config = value.flag_config?.let(FlagConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<IntFlag> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
