package unnamed

import com.squareup.protos.feature.relay.flags.message.Status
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

/** Wire adapter of [IntFlagResponse]: fields in tag order, unknown fields kept on decode. */
public class IntFlagResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: IntFlagResponse?,
  sourceFile: String?,
) : ProtoAdapter<IntFlagResponse>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: IntFlagResponse): Int {
    var size = value.unknownFields.size
    size += com.squareup.protos.feature.relay.flags.message.Status.ADAPTER.encodedSizeWithTag(1, value.status)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.flag_key)
    size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.value_)
    size += com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse.ADAPTER.encodedSizeWithTag(4, value.flag_config)
    size += com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata.ADAPTER.encodedSizeWithTag(5, value.evaluation_metadata)
    return size
  }

  override fun encode(writer: ProtoWriter, value: IntFlagResponse) {
    com.squareup.protos.feature.relay.flags.message.Status.ADAPTER.encodeWithTag(writer, 1, value.status)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.value_)
    com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
    com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: IntFlagResponse) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
    com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.value_)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
    com.squareup.protos.feature.relay.flags.message.Status.ADAPTER.encodeWithTag(writer, 1, value.status)
  }

  override fun decode(reader: ProtoReader): IntFlagResponse {
    var status: Status? = null
    var flag_key: String? = null
    var value_: Int? = null
    var flag_config: FlagConfigResponse? = null
    var evaluation_metadata: EvaluationMetadata? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> status = com.squareup.protos.feature.relay.flags.message.Status.ADAPTER.decode(reader)
        2 -> flag_key = ProtoAdapter.STRING.decode(reader)
        3 -> value_ = ProtoAdapter.INT32.decode(reader)
        4 -> flag_config = com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse.ADAPTER.decode(reader)
        5 -> evaluation_metadata = com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return IntFlagResponse(
      status = status,
      flag_key = flag_key,
      value_ = value_,
      flag_config = flag_config,
      evaluation_metadata = evaluation_metadata,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: IntFlagResponse): IntFlagResponse {
    return value.copy(
      status = value.status?.let(com.squareup.protos.feature.relay.flags.message.Status.ADAPTER::redact),
      flag_config = value.flag_config?.let(com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse.ADAPTER::redact),
      evaluation_metadata = value.evaluation_metadata?.let(com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}
