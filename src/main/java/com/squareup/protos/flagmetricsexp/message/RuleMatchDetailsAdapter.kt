/*
 * Converts RuleMatchDetails to and from protobuf bytes: a required string rule_id at tag 1 and an
 * optional bool match_result at tag 2. Unrecognized fields are carried through decode and written
 * after the known ones.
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

/** Wire adapter of RuleMatchDetails: fields in tag order, unknown fields kept on decode. */
public class RuleMatchDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<EvaluationReason.RuleMatchDetails>(fieldEncoding, type, typeUrl, syntax, identity as EvaluationReason.RuleMatchDetails?, sourceFile) {
  /**
   * An unset match_result adds 0. rule_id "r1" with match_result = false and no unknown fields
   * comes to 4 + 2 = 6 bytes.
   */
  override fun encodedSize(`value`: EvaluationReason.RuleMatchDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rule_id)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.match_result)
    return size
  }

  /**
   * match_result is skipped when null and written when false; rule_id always precedes it.
   */
  override fun encode(writer: ProtoWriter, `value`: EvaluationReason.RuleMatchDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_id)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.match_result)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: EvaluationReason.RuleMatchDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.match_result)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_id)
  }

  /**
   * Tags may arrive in any order, and a repeated tag keeps its last value. Anything but 1 or 2
   * lands in unknownFields.
   */
  override fun decode(reader: ProtoReader): EvaluationReason.RuleMatchDetails {
    var rule_id: String? = null
    var match_result: Boolean? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> rule_id = ProtoAdapter.STRING.decode(reader)
        2 -> match_result = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Only rule_id is enforced: a missing tag 1 throws through missingRequiredFields, while a
    // missing tag 2 leaves match_result null.
    return EvaluationReason.RuleMatchDetails(
      rule_id = rule_id ?: throw missingRequiredFields(rule_id, "rule_id"),
      match_result = match_result,
      unknownFields = unknownFields,
    )
  }

  /**
   * Clears unknown fields; rule_id and match_result are kept.
   */
  override fun redact(`value`: EvaluationReason.RuleMatchDetails): EvaluationReason.RuleMatchDetails = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
