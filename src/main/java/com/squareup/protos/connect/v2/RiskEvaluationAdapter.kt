/*
 * Converts RiskEvaluation to and from protobuf bytes with the Wire runtime. It handles string
 * fields, a double score, two repeated string lists and a risk-level enum under tags 1 to 4 and 6
 * to 9. Tag 5 and any other tag fall through to unknownFields and are written back after the known
 * fields. Decode builds each list one element per record, and encode writes one record per
 * element, so list order survives a round trip.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class RiskEvaluationAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: RiskEvaluation?,
  sourceLocation: String?,
) : ProtoAdapter<RiskEvaluation>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceLocation,
) {
  /**
   * Works back to front (the unknown bytes, then tags 9 down to 1), giving the same final layout
   * as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: RiskEvaluation): Unit {
    writer.writeBytes(value.unknownFields)
    RiskEvaluation.RiskLevel.ADAPTER.encodeWithTag(writer, 9, value.risk_level)
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.created_at)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action)
    // Strings cannot be packed, so each list element becomes its own tag 6 record; an empty list
    // writes nothing.
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.rules_flagged)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.reasons)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.numeric_score)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.level)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
  }

  override fun decode(reader: ProtoReader): RiskEvaluation {
    var status: String? = null
    var level: String? = null
    var numeric_score: Double? = null
    // Repeated fields start as empty lists, never null, so a message with no tag 4 or tag 6
    // records decodes to empty lists.
    val reasons = mutableListOf<String>()
    val rules_flagged = mutableListOf<String>()
    var action: String? = null
    var created_at: String? = null
    var risk_level: RiskEvaluation.RiskLevel? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> status = ProtoAdapter.STRING.decode(reader)
        2 -> level = ProtoAdapter.STRING.decode(reader)
        // A double is a fixed 64-bit field, read as 8 bytes whatever its value.
        3 -> numeric_score = ProtoAdapter.DOUBLE.decode(reader)
        // Each tag 4 record adds one element, so records "a" then "b" give reasons ["a", "b"].
        4 -> reasons.add(ProtoAdapter.STRING.decode(reader))
        6 -> rules_flagged.add(ProtoAdapter.STRING.decode(reader))
        7 -> action = ProtoAdapter.STRING.decode(reader)
        8 -> created_at = ProtoAdapter.STRING.decode(reader)
        // An unknown risk level number is preserved as a tag 9 varint among the unknown fields,
        // and risk_level stays null.
        9 -> try {
          risk_level = RiskEvaluation.RiskLevel.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return RiskEvaluation(
      status = status,
      level = level,
      numeric_score = numeric_score,
      reasons = reasons,
      rules_flagged = rules_flagged,
      action = action,
      created_at = created_at,
      risk_level = risk_level,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, `value`: RiskEvaluation): Unit {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.level)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.numeric_score)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.reasons)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.rules_flagged)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action)
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.created_at)
    RiskEvaluation.RiskLevel.ADAPTER.encodeWithTag(writer, 9, value.risk_level)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * This matches encode. A present numeric_score adds 9 bytes, a one-byte key plus 8 fixed bytes,
   * and each list adds the size of every element with its own key.
   */
  override fun encodedSize(`value`: RiskEvaluation): Int =
      ProtoAdapter.STRING.encodedSizeWithTag(1, value.status) +
      ProtoAdapter.STRING.encodedSizeWithTag(2, value.level) +
      ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.numeric_score) +
      ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.reasons) +
      ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.rules_flagged) +
      ProtoAdapter.STRING.encodedSizeWithTag(7, value.action) +
      ProtoAdapter.STRING.encodedSizeWithTag(8, value.created_at) +
      RiskEvaluation.RiskLevel.ADAPTER.encodedSizeWithTag(9, value.risk_level) +
      value.unknownFields.size

  /**
   * Only the unknown bytes are removed; the score, reasons, flagged rules and other fields are
   * kept.
   */
  override fun redact(`value`: RiskEvaluation): RiskEvaluation = value.copy(
    unknownFields = ByteString.EMPTY)
}
