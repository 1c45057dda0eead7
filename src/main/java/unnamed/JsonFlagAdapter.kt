/*
 * Converts JsonFlag to and from protobuf wire bytes, with flag_key as a string under tag 1 and
 * flag_config under tag 2. Decode keeps unrecognized tags as unknown fields, and both encoders
 * write them back.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.protos.feature.relay.flags.v2.message.JsonFlag
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Adapter of JsonFlag, from the message's own WireField tags: flag_key (1, STRING) and flag_config
 * (2, FlagConfig), as its sibling StringFlag's adapter writes them.
 */
class JsonFlagAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: JsonFlag?,
  sourceFile: String?
) : ProtoAdapter<JsonFlag>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * A null flag_key or flag_config adds 0 to the size, just as encode writes nothing for it.
   */
  override fun encodedSize(value: JsonFlag): Int = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.flag_key) + FlagConfig.ADAPTER.encodedSizeWithTag(2, value.flag_config)

  override fun decode(reader: ProtoReader): JsonFlag {
    var flag_key: String? = null
    var flag_config: FlagConfig? = null
    // forEachTag runs the block once for each field and returns the unknown-field bytes gathered
    // by readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag overwrites the earlier value, so the last occurrence wins.
        1 -> flag_key = ProtoAdapter.STRING.decode(reader)
        2 -> flag_config = FlagConfig.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return JsonFlag(flag_key,
      flag_config,
      unknownFields)
  }

  override fun encode(writer: ProtoWriter, `value`: JsonFlag) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
    FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: JsonFlag) {
    writer.writeBytes(value.unknownFields)
    FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
  }

  /**
   * Redact keeps flag_key as it is, redacts flag_config only when present and drops the unknown
   * fields.
   */
  override fun redact(`value`: JsonFlag): JsonFlag = value.copy(
    flag_config = value.flag_config?.let(FlagConfig.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
