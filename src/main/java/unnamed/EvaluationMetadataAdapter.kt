/*
 * Sizes, writes, reads and redacts EvaluationMetadata messages for Wire, where tag 1 holds one
 * nested EvaluationReason and tag 2 holds a repeated list of Prerequisite messages. Each field is
 * handled by the nested types' own adapters. encodedSize must match the bytes encode writes,
 * because Wire uses that size as the length prefix when this message is nested in another.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata
import com.squareup.protos.flagmetricsexp.message.EvaluationReason
import com.squareup.protos.flagmetricsexp.message.Prerequisite
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of EvaluationMetadata: fields in tag order, unknown fields kept on decode. */
public class EvaluationMetadataAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<EvaluationMetadata>(fieldEncoding, type, typeUrl, syntax, identity as EvaluationMetadata?, sourceFile) {
  override fun encodedSize(`value`: EvaluationMetadata): Int {
    // The raw unknown-field bytes count first; encodedSizeWithTag adds nothing for a null reason
    // or an empty list, so an empty message with no unknown fields sizes to 0.
    var size = value.unknownFields.size
    size += EvaluationReason.ADAPTER.encodedSizeWithTag(1, value.evaluation_reason)
    size += Prerequisite.ADAPTER.asRepeated().encodedSizeWithTag(2, value.prerequisites)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: EvaluationMetadata) {
    EvaluationReason.ADAPTER.encodeWithTag(writer, 1, value.evaluation_reason)
    Prerequisite.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.prerequisites)
    // Unknown fields go after the known tags, so bytes kept from decode are written out again,
    // though they may end up in a different position than they were read.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: EvaluationMetadata) {
    writer.writeBytes(value.unknownFields)
    Prerequisite.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.prerequisites)
    EvaluationReason.ADAPTER.encodeWithTag(writer, 1, value.evaluation_reason)
  }

  override fun decode(reader: ProtoReader): EvaluationMetadata {
    var evaluation_reason: EvaluationReason? = null
    // Every tag-2 record is appended in the order read, duplicates included; with no tag 2 the
    // message gets an empty list.
    val prerequisites = mutableListOf<Prerequisite>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 occurs more than once, each later record replaces the earlier one instead of
        // being merged into it.
        1 -> evaluation_reason = EvaluationReason.ADAPTER.decode(reader)
        2 -> prerequisites.add(Prerequisite.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return EvaluationMetadata(
      evaluation_reason = evaluation_reason,
      prerequisites = prerequisites,
      unknownFields = unknownFields,
    )
  }

  /**
   * The nested adapters redact the reason, when present, and each prerequisite, and all unknown
   * fields are dropped.
   */
  override fun redact(`value`: EvaluationMetadata): EvaluationMetadata = value.copy(
    evaluation_reason = value.evaluation_reason?.let(EvaluationReason.ADAPTER::redact),
    prerequisites = value.prerequisites.redactElements(Prerequisite.ADAPTER),
    unknownFields = ByteString.EMPTY,
  )
}
