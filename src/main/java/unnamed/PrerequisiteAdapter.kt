/*
 * Wire adapter that converts Prerequisite messages to and from protobuf bytes: flag_key on tag 1,
 * evaluation_reason on tag 2, and optional string, int32, bool and double values on tags 3 to 6.
 * Both encode methods produce the same layout, encodedSize predicts its length, decode rebuilds
 * the message and keeps unrecognised tags as unknown fields, and redact strips the unknown bytes.
 */
package unnamed

import com.squareup.protos.flagmetricsexp.message.EvaluationReason
import com.squareup.protos.flagmetricsexp.message.Prerequisite
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

internal class PrerequisiteAdapter(
  encoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Prerequisite?,
  sourceLocation: String?
) : ProtoAdapter<Prerequisite>(encoding, type, typeUrl, syntax, identity, sourceLocation) {

  /**
   * ReverseProtoWriter fills its buffer from the end backward, so writing unknown fields first and
   * tags 6 down to 1 yields bytes that read tag 1 first and unknown fields last, matching the
   * forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: Prerequisite) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.double_value)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bool_value)
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.int_value)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.string_value)
    EvaluationReason.ADAPTER.encodeWithTag(writer, 2, value.evaluation_reason)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
  }

  override fun decode(reader: ProtoReader): Prerequisite {
    // Every field starts null so decode can tell which tags were present; a repeated tag keeps the
    // last value read.
    var flag_key: String? = null
    var evaluation_reason: EvaluationReason? = null
    var string_value: String? = null
    var int_value: Int? = null
    var bool_value: Boolean? = null
    var double_value: Double? = null
    // forEachTag loops to the end of the message and returns the bytes that readUnknownField
    // captured for tags other than 1 to 6; encode writes them back out.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> flag_key = ProtoAdapter.STRING.decode(reader)
        2 -> evaluation_reason = EvaluationReason.ADAPTER.decode(reader)
        3 -> string_value = ProtoAdapter.STRING.decode(reader)
        4 -> int_value = ProtoAdapter.INT32.decode(reader)
        5 -> bool_value = ProtoAdapter.BOOL.decode(reader)
        6 -> double_value = ProtoAdapter.DOUBLE.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // flag_key and evaluation_reason are required, so a message lacking either throws instead of
    // returning; the other four stay null when absent.
    return Prerequisite(
      flag_key = flag_key ?: throw missingRequiredFields(flag_key, "flag_key"),
      evaluation_reason = evaluation_reason ?: throw missingRequiredFields(evaluation_reason, "evaluation_reason"),
      string_value = string_value,
      int_value = int_value,
      bool_value = bool_value,
      double_value = double_value,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, value: Prerequisite) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
    EvaluationReason.ADAPTER.encodeWithTag(writer, 2, value.evaluation_reason)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.string_value)
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.int_value)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bool_value)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.double_value)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Must match what encode writes; a null optional field adds zero, so a message with only tags 1
   * and 2 sizes to those two fields plus any unknown bytes.
   */
  override fun encodedSize(value: Prerequisite): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flag_key)
    size += EvaluationReason.ADAPTER.encodedSizeWithTag(2, value.evaluation_reason)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.string_value)
    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.int_value)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.bool_value)
    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.double_value)
    return size
  }

  /**
   * Keeps every field, except that the nested reason goes through its own redact and the unknown
   * fields are emptied.
   */
  override fun redact(value: Prerequisite): Prerequisite = value.copy(
    evaluation_reason = EvaluationReason.ADAPTER.redact(value.evaluation_reason),
    unknownFields = ByteString.EMPTY
  )
}
