/*
 * Wire protobuf adapter that sizes, writes, reads and redacts DoubleFlagResponse messages with
 * five fields tagged 1 to 5: status, flag_key, value_, flag_config and evaluation_metadata.
 * encodedSize adds up the same five fields plus the unknown bytes that both encode methods write,
 * so a length-prefixed enclosing message gets the right length. Decoding accepts fields in any
 * order and keeps unrecognised ones as unknown fields, which both writers emit again.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.DoubleFlagResponse
import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata
import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class DoubleFlagResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: DoubleFlagResponse?,
  sourceFile: String?
) : ProtoAdapter<DoubleFlagResponse>(
  fieldEncoding, 
  type, 
  typeUrl, 
  syntax, 
  identity, 
  sourceFile
) {
  override fun encodedSize(value: DoubleFlagResponse): Int {
    // Unknown fields are written back verbatim, so their raw byte length counts toward the size.
    var size = value.unknownFields.size
    size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.flag_key)
    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.value_)
    size += FlagConfigResponse.ADAPTER.encodedSizeWithTag(4, value.flag_config)
    size += EvaluationMetadata.ADAPTER.encodedSizeWithTag(5, value.evaluation_metadata)
    return size
  }

  override fun encode(writer: ProtoWriter, value: DoubleFlagResponse) {
    Status.ADAPTER.encodeWithTag(writer, 1, value.status)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.value_)
    FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
    EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills from the end of the buffer, so fields go in descending tag order with
   * unknown fields first, which yields the same byte order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: DoubleFlagResponse) {
    writer.writeBytes(value.unknownFields)
    EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
    FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.value_)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
    Status.ADAPTER.encodeWithTag(writer, 1, value.status)
  }

  override fun decode(reader: ProtoReader): DoubleFlagResponse {
    var status: Status? = null
    var flag_key: String? = null
    var value_: Double? = null
    var flag_config: FlagConfigResponse? = null
    var evaluation_metadata: EvaluationMetadata? = null
    // forEachTag loops over every field and returns the bytes gathered by addUnknownField and
    // readUnknownField. A repeated tag overwrites the earlier value, and absent fields stay null.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A status number with no matching enum constant is kept as a varint unknown field instead
        // of failing, so it survives re-encoding.
        1 -> try {
          status = Status.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> flag_key = ProtoAdapter.STRING.decode(reader)
        3 -> value_ = ProtoAdapter.DOUBLE.decode(reader)
        4 -> flag_config = FlagConfigResponse.ADAPTER.decode(reader)
        5 -> evaluation_metadata = EvaluationMetadata.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return DoubleFlagResponse(
      status = status,
      flag_key = flag_key,
      value_ = value_,
      flag_config = flag_config,
      evaluation_metadata = evaluation_metadata,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction recurses into the two nested messages and drops unknown fields; status, flag_key and
   * value_ are copied unchanged.
   */
  override fun redact(value: DoubleFlagResponse): DoubleFlagResponse = value.copy(
    flag_config = value.flag_config?.let(FlagConfigResponse.ADAPTER::redact),
    evaluation_metadata = value.evaluation_metadata?.let(EvaluationMetadata.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
