/*
 * Converts PrerequisiteFailDetails to and from protobuf bytes: one required string at tag 1, with
 * unrecognized fields kept through decode and written back after it.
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

/** Wire adapter of PrerequisiteFailDetails: fields in tag order, unknown fields kept on decode. */
public class PrerequisiteFailDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<EvaluationReason.PrerequisiteFailDetails>(fieldEncoding, type, typeUrl, syntax, identity as EvaluationReason.PrerequisiteFailDetails?, sourceFile) {
  /**
   * Unknown bytes plus the tagged string. prerequisite_key "abc" with no unknown fields costs 5
   * bytes: the key 1<<3|2 = 10, a length byte 3 and three UTF-8 bytes.
   */
  override fun encodedSize(`value`: EvaluationReason.PrerequisiteFailDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.prerequisite_key)
    return size
  }

  /**
   * The key is written even when empty, since only null values are skipped; unknown fields come
   * last.
   */
  override fun encode(writer: ProtoWriter, `value`: EvaluationReason.PrerequisiteFailDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prerequisite_key)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: EvaluationReason.PrerequisiteFailDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prerequisite_key)
  }

  /**
   * If tag 1 repeats, the last string wins; other tags go to unknownFields.
   */
  override fun decode(reader: ProtoReader): EvaluationReason.PrerequisiteFailDetails {
    var prerequisite_key: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> prerequisite_key = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // A message lacking tag 1 fails here through missingRequiredFields, so no decoded instance
    // holds a null key.
    return EvaluationReason.PrerequisiteFailDetails(
      prerequisite_key = prerequisite_key ?: throw missingRequiredFields(prerequisite_key, "prerequisite_key"),
      unknownFields = unknownFields,
    )
  }

  /**
   * Drops unknown fields only; the key is kept.
   */
  override fun redact(`value`: EvaluationReason.PrerequisiteFailDetails): EvaluationReason.PrerequisiteFailDetails = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
