/*
 * Converts FallthroughDetails to and from protobuf bytes: one required bool at tag 1, with
 * unrecognized fields carried through decode and written back after it.
 */
package com.squareup.protos.flagmetricsexp.message

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of FallthroughDetails: fields in tag order, unknown fields kept on decode. */
public class FallthroughDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<EvaluationReason.FallthroughDetails>(fieldEncoding, type, typeUrl, syntax, identity as EvaluationReason.FallthroughDetails?, sourceFile) {
  /**
   * Unknown bytes plus the tagged bool. in_experiment = true with no unknown fields costs 2 bytes:
   * one for the key 1<<3|0 = 8 and one for the value 1.
   */
  override fun encodedSize(`value`: EvaluationReason.FallthroughDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.in_experiment)
    return size
  }

  /**
   * The bool is written even when false, as it is never null; unknown fields follow the known one.
   */
  override fun encode(writer: ProtoWriter, `value`: EvaluationReason.FallthroughDetails) {
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.in_experiment)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: EvaluationReason.FallthroughDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.in_experiment)
  }

  /**
   * A repeated tag 1 overwrites the earlier value, so the last one wins; any other tag is kept in
   * unknownFields.
   */
  override fun decode(reader: ProtoReader): EvaluationReason.FallthroughDetails {
    var in_experiment: Boolean? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> in_experiment = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Without tag 1, decoding fails through missingRequiredFields rather than defaulting to false.
    return EvaluationReason.FallthroughDetails(
      in_experiment = in_experiment ?: throw missingRequiredFields(in_experiment, "in_experiment"),
      unknownFields = unknownFields,
    )
  }

  /**
   * Only unknown fields are cleared; in_experiment stays as decoded.
   */
  override fun redact(`value`: EvaluationReason.FallthroughDetails): EvaluationReason.FallthroughDetails = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
