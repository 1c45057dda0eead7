/*
 * Wire adapter that writes and reads GetAllFlagsV2Request by field tags 1, 2, 4 and 5.
 * encodedSize, both encode methods and decode must agree on these tags and their adapters, or
 * round trips break. Any other tag, tag 3 included, is read by readUnknownField and written back
 * out through unknownFields.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.protos.feature.relay.flags.v2.message.ContextFlags
import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Request
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of GetAllFlagsV2Request: fields in tag order, unknown fields kept on decode. */
public class GetAllFlagsV2RequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<GetAllFlagsV2Request>(fieldEncoding, type, typeUrl, syntax, identity as GetAllFlagsV2Request?, sourceFile) {
  override fun encodedSize(`value`: GetAllFlagsV2Request): Int {
    // The size starts with the kept unknown bytes, since both encode methods write them too.
    // Wire's encodedSizeWithTag counts a null field as 0 bytes, matching encodeWithTag, which
    // writes nothing for it.
    var size = value.unknownFields.size
    size += LaunchDarklyProject.ADAPTER.encodedSizeWithTag(1, value.project)
    size += ContextFlags.ADAPTER.encodedSizeWithTag(2, value.context_flags)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_evaluation_metadata)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.send_flag_evaluation_metrics_to_vendor)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetAllFlagsV2Request) {
    LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 1, value.project)
    ContextFlags.ADAPTER.encodeWithTag(writer, 2, value.context_flags)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_evaluation_metadata)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.send_flag_evaluation_metrics_to_vendor)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: GetAllFlagsV2Request) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.send_flag_evaluation_metrics_to_vendor)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_evaluation_metadata)
    ContextFlags.ADAPTER.encodeWithTag(writer, 2, value.context_flags)
    LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 1, value.project)
  }

  override fun decode(reader: ProtoReader): GetAllFlagsV2Request {
    var project: LaunchDarklyProject? = null
    var context_flags: ContextFlags? = null
    var include_evaluation_metadata: Boolean? = null
    var send_flag_evaluation_metrics_to_vendor: Boolean? = null
    // forEachTag reads fields until the message ends. It returns the unknown-field bytes gathered
    // by addUnknownField and readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An enum number that LaunchDarklyProject doesn't know is kept as a varint unknown field
        // under tag 1 instead of failing the decode, and project stays null. For example, project
        // number 99 is written back later as tag 1, varint 99.
        1 -> try {
          project = LaunchDarklyProject.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // If tag 2 appears twice, the later message replaces the earlier one rather than merging
        // with it.
        2 -> context_flags = ContextFlags.ADAPTER.decode(reader)
        4 -> include_evaluation_metadata = ProtoAdapter.BOOL.decode(reader)
        5 -> send_flag_evaluation_metrics_to_vendor = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Fields absent from the bytes stay null.
    return GetAllFlagsV2Request(
      project = project,
      context_flags = context_flags,
      include_evaluation_metadata = include_evaluation_metadata,
      send_flag_evaluation_metrics_to_vendor = send_flag_evaluation_metrics_to_vendor,
      unknownFields = unknownFields,
    )
  }

  /**
   * Only context_flags is redacted, through its own adapter, and unknown fields are dropped.
   * project and both booleans are copied unchanged.
   */
  override fun redact(`value`: GetAllFlagsV2Request): GetAllFlagsV2Request = value.copy(
    context_flags = value.context_flags?.let(ContextFlags.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
