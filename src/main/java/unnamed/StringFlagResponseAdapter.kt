/*
 * Maps StringFlagResponse to and from protobuf bytes with Wire: the status enum at tag 1, the
 * flag_key and value_ strings at tags 2 and 3, and the nested flag_config and evaluation_metadata
 * messages at tags 4 and 5. Nested fields are handled by those types' own ADAPTER objects, which
 * the size, encode, decode and redact paths all call. Every field is nullable, so absent fields
 * decode to null and null fields are skipped when writing.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata
import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse
import com.squareup.protos.feature.relay.flags.v2.message.StringFlagResponse
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

internal class StringFlagResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: StringFlagResponse?,
  sourceFile: String?,
) : ProtoAdapter<StringFlagResponse>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun encodedSize(`value`: StringFlagResponse): Int {
    var size = value.unknownFields.size
    size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
    size += STRING.encodedSizeWithTag(2, value.flag_key)
    size += STRING.encodedSizeWithTag(3, value.value_)
    size += FlagConfigResponse.ADAPTER.encodedSizeWithTag(4, value.flag_config)
    size += EvaluationMetadata.ADAPTER.encodedSizeWithTag(5, value.evaluation_metadata)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: StringFlagResponse) {
    Status.ADAPTER.encodeWithTag(writer, 1, value.status)
    STRING.encodeWithTag(writer, 2, value.flag_key)
    STRING.encodeWithTag(writer, 3, value.value_)
    FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
    EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Mirrors the forward encode in reverse, with unknown fields first and tags 5 down to 1, because
   * the reverse writer prepends each write.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: StringFlagResponse) {
    writer.writeBytes(value.unknownFields)
    EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
    FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
    STRING.encodeWithTag(writer, 3, value.value_)
    STRING.encodeWithTag(writer, 2, value.flag_key)
    Status.ADAPTER.encodeWithTag(writer, 1, value.status)
  }

  public override fun decode(reader: ProtoReader): StringFlagResponse {
    var status: Status? = null
    var flag_key: String? = null
    // Held as value here because the message property is value_; it is passed on as value_ below.
    var value: String? = null
    var flag_config: FlagConfigResponse? = null
    var evaluation_metadata: EvaluationMetadata? = null
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // An enum number that Status does not know raises EnumConstantNotFoundException; that
        // number is then stored as an unknown varint field under tag 1, so status stays null and
        // re-encoding still emits the original number.
        1 -> try {
          status = Status.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> flag_key = STRING.decode(reader)
        3 -> value = STRING.decode(reader)
        4 -> flag_config = FlagConfigResponse.ADAPTER.decode(reader)
        5 -> evaluation_metadata = EvaluationMetadata.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return StringFlagResponse(
      status = status,
      flag_key = flag_key,
      value_ = value,
      flag_config = flag_config,
      evaluation_metadata = evaluation_metadata,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction recurses into the two nested messages and clears unknown fields, while status,
   * flag_key and value_ are kept as they are.
   */
  public override fun redact(`value`: StringFlagResponse): StringFlagResponse = value.copy(
    flag_config = value.flag_config?.let(FlagConfigResponse.ADAPTER::redact),
    evaluation_metadata = value.evaluation_metadata?.let(EvaluationMetadata.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
