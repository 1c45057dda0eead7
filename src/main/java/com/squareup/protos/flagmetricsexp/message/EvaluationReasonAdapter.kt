/*
 * Converts EvaluationReason messages to and from proto wire bytes. The enum kind uses tag 1, and
 * three nested detail messages use tags 10, 11 and 12. Each nested message is handled by its own
 * type's ADAPTER. Size, forward encoding and reverse encoding must all cover the same tags for the
 * bytes and the computed length to agree. Decoding rejects input that has no usable kind.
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

public class EvaluationReasonAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  `value`: String?,
  syntax: Syntax,
  identity: EvaluationReason?,
  sourceFile: String?
) : ProtoAdapter<EvaluationReason>(
  fieldEncoding,
  type,
  `value`,
  syntax,
  identity,
  sourceFile
) {
  /**
   * The total is the size of the unknown fields plus each field with its tag. encodedSizeWithTag
   * gives 0 for a null field, so absent details cost nothing.
   */
  public override fun encodedSize(`value`: EvaluationReason): Int {
    var size = value.unknownFields.size
    size += EvaluationReason.Kind.ADAPTER.encodedSizeWithTag(1, value.kind)
    size += EvaluationReason.RuleMatchDetails.ADAPTER.encodedSizeWithTag(10, value.rule_match)
    size += EvaluationReason.PrerequisiteFailDetails.ADAPTER.encodedSizeWithTag(11,
        value.prereq_failed)
    size += EvaluationReason.FallthroughDetails.ADAPTER.encodedSizeWithTag(12, value.fallthrough)
    return size
  }

  /**
   * Fields are written in tag order 1, 10, 11, 12, and unknown bytes are written last. Null
   * details are skipped.
   */
  public override fun encode(writer: ProtoWriter, `value`: EvaluationReason): Unit {
    EvaluationReason.Kind.ADAPTER.encodeWithTag(writer, 1, value.kind)
    EvaluationReason.RuleMatchDetails.ADAPTER.encodeWithTag(writer, 10, value.rule_match)
    EvaluationReason.PrerequisiteFailDetails.ADAPTER.encodeWithTag(writer, 11, value.prereq_failed)
    EvaluationReason.FallthroughDetails.ADAPTER.encodeWithTag(writer, 12, value.fallthrough)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * A reverse writer puts bytes in front of what it already holds, so writing in the opposite
   * order gives the same layout as the forward encode, with kind first and unknown fields last.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: EvaluationReason): Unit {
    writer.writeBytes(value.unknownFields)
    EvaluationReason.FallthroughDetails.ADAPTER.encodeWithTag(writer, 12, value.fallthrough)
    EvaluationReason.PrerequisiteFailDetails.ADAPTER.encodeWithTag(writer, 11, value.prereq_failed)
    EvaluationReason.RuleMatchDetails.ADAPTER.encodeWithTag(writer, 10, value.rule_match)
    EvaluationReason.Kind.ADAPTER.encodeWithTag(writer, 1, value.kind)
  }

  /**
   * Each field starts as null and is set when its tag appears. If a tag repeats, plain assignment
   * keeps only the last value read.
   */
  public override fun decode(reader: ProtoReader): EvaluationReason {
    var kind: EvaluationReason.Kind? = null
    var rule_match: EvaluationReason.RuleMatchDetails? = null
    var prereq_failed: EvaluationReason.PrerequisiteFailDetails? = null
    var fallthrough: EvaluationReason.FallthroughDetails? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An enum number this code does not know is stored as a VARINT unknown field and leaves
        // kind null. If no valid kind follows, the required-field check below throws, even though
        // the value is kept.
        1 -> try {
          kind = EvaluationReason.Kind.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // Unknown enum values are kept as unknown fields.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        10 -> rule_match = EvaluationReason.RuleMatchDetails.ADAPTER.decode(reader)
        11 -> prereq_failed = EvaluationReason.PrerequisiteFailDetails.ADAPTER.decode(reader)
        12 -> fallthrough = EvaluationReason.FallthroughDetails.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // kind is the only required field. The message is built from whatever was read, together with
    // the unknown fields that forEachTag collected.
    return EvaluationReason(
      kind = kind ?: throw missingRequiredFields(kind, "kind"),
      rule_match = rule_match,
      prereq_failed = prereq_failed,
      fallthrough = fallthrough,
      unknownFields = unknownFields
    )
  }

  /**
   * kind is kept as it is. Each detail that is present is redacted by its own adapter, and the
   * unknown fields are dropped because their contents cannot be inspected.
   */
  public override fun redact(`value`: EvaluationReason): EvaluationReason = value.copy(
    rule_match = value.rule_match?.let(EvaluationReason.RuleMatchDetails.ADAPTER::redact),
    prereq_failed = value.prereq_failed?.let(EvaluationReason.PrerequisiteFailDetails.ADAPTER::redact),
    fallthrough = value.fallthrough?.let(EvaluationReason.FallthroughDetails.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
