/*
 * Converts IntFlagResponse messages to and from protobuf bytes. encodedSize must count exactly
 * what either encode overload writes, because an enclosing writer sizes its length prefix from it,
 * and the two overloads produce the same bytes. decode gathers the five fields in locals as tags
 * arrive in any order and builds the message once at the end.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata
import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse
import com.squareup.protos.feature.relay.flags.v2.message.IntFlagResponse
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of IntFlagResponse: fields in tag order, unknown fields kept on decode. */
public class IntFlagResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<IntFlagResponse>(fieldEncoding, type, typeUrl, syntax, identity as IntFlagResponse?, sourceFile) {
  override fun encodedSize(`value`: IntFlagResponse): Int {
    // Unknown fields are counted as their raw bytes, which already hold their own tags. A null
    // field adds 0, since Wire's encodedSizeWithTag skips nulls. value_ = -1 at tag 3 costs 11
    // bytes: one for the key and ten for the sign-extended varint.
    var size = value.unknownFields.size
    size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.flag_key)
    size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.value_)
    size += FlagConfigResponse.ADAPTER.encodedSizeWithTag(4, value.flag_config)
    size += EvaluationMetadata.ADAPTER.encodedSizeWithTag(5, value.evaluation_metadata)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: IntFlagResponse) {
    Status.ADAPTER.encodeWithTag(writer, 1, value.status)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.value_)
    FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
    EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
    // Unknown fields go after the known ones, so a message that is decoded and then encoded again
    // keeps the fields this adapter doesn't know.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: IntFlagResponse) {
    writer.writeBytes(value.unknownFields)
    EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
    FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.value_)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
    Status.ADAPTER.encodeWithTag(writer, 1, value.status)
  }

  override fun decode(reader: ProtoReader): IntFlagResponse {
    var status: Status? = null
    var flag_key: String? = null
    var value_: Int? = null
    var flag_config: FlagConfigResponse? = null
    var evaluation_metadata: EvaluationMetadata? = null
    // forEachTag begins the message, calls the block for each tag until the message ends, and
    // returns the bytes of the unknown fields. A repeated tag overwrites the earlier value, so the
    // last one wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          status = Status.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // A status number with no matching constant is kept as an unknown varint under tag 1, so
          // encoding writes it back unchanged. status stays null, or keeps an earlier recognized
          // status.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> flag_key = ProtoAdapter.STRING.decode(reader)
        3 -> value_ = ProtoAdapter.INT32.decode(reader)
        4 -> flag_config = FlagConfigResponse.ADAPTER.decode(reader)
        5 -> evaluation_metadata = EvaluationMetadata.ADAPTER.decode(reader)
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

  /**
   * Only the nested messages go to their adapters' redact, and a null nested message stays null.
   * status, flag_key and value_ are kept as they are, and unknown fields are dropped.
   */
  override fun redact(`value`: IntFlagResponse): IntFlagResponse = value.copy(
    flag_config = value.flag_config?.let(FlagConfigResponse.ADAPTER::redact),
    evaluation_metadata = value.evaluation_metadata?.let(EvaluationMetadata.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
