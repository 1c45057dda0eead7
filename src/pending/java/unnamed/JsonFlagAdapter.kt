package unnamed

import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.wire.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [JsonFlag]: fields in tag order, unknown fields kept on decode. */
public class JsonFlagAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: JsonFlag?,
  sourceFile: String?,
) : ProtoAdapter<JsonFlag>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: JsonFlag): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flag_key)
    size += com.squareup.protos.feature.relay.flags.message.FlagConfig.ADAPTER.encodedSizeWithTag(2, value.flag_config)
    return size
  }

  override fun encode(writer: ProtoWriter, value: JsonFlag) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
    com.squareup.protos.feature.relay.flags.message.FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: JsonFlag) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.feature.relay.flags.message.FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
  }

  override fun decode(reader: ProtoReader): JsonFlag {
    var flag_key: String? = null
    var flag_config: FlagConfig? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> flag_key = ProtoAdapter.STRING.decode(reader)
        2 -> flag_config = com.squareup.protos.feature.relay.flags.message.FlagConfig.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return JsonFlag(
      flag_key = flag_key,
      flag_config = flag_config,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: JsonFlag): JsonFlag {
    return value.copy(
      flag_config = value.flag_config?.let(com.squareup.protos.feature.relay.flags.message.FlagConfig.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}
