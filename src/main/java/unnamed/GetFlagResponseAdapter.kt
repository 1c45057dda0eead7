/*
 * Converts GetFlagResponse messages to and from protobuf wire bytes through Wire's ProtoAdapter,
 * and makes redacted copies of them. decode reads the tags of one message and builds a
 * GetFlagResponse. It keeps unrecognized fields and out-of-range enum numbers as unknown bytes, so
 * they survive a re-encode. The two encode methods produce the same bytes: the forward one emits
 * fields in a fixed order followed by unknown fields, and the reverse one emits the mirror image
 * because a ReverseProtoWriter prepends. encodedSize must add up exactly what encode writes.
 */
package unnamed

import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.GetFlagResponse
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.SingleUserContext
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.message.SuccessEvaluationReason
import com.squareup.protos.flagmetricsexp.message.EvaluationReason
import com.squareup.protos.flagmetricsexp.message.Prerequisite
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import java.io.IOException
import kotlin.reflect.KClass
import okio.ByteString

/**
 * The constructor arguments go unchanged to ProtoAdapter. The field numbers 1 to 18 used below
 * form the wire contract and must agree across every method.
 */
class GetFlagResponseAdapter(
  adapter: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetFlagResponse?,
  name: String,
) : ProtoAdapter<GetFlagResponse>(adapter, type, typeUrl, syntax, identity, name) {
  /**
   * Writes back to front, so unknown fields go in first and status (tag 1) goes in last, giving
   * the same byte order as the ProtoWriter encode. A field added here must sit at the mirrored
   * position of its counterpart there.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: GetFlagResponse) {
    writer.writeBytes(value.unknownFields)
    // encodeWithTag writes nothing for a null value, so an absent optional field costs no bytes.
    MultiUserContext.ADAPTER.encodeWithTag(writer, 14, value.multi_user_context)
    SingleUserContext.ADAPTER.encodeWithTag(writer, 13, value.single_user_context)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.double_value)
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.bool_value)
    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.int_value)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.string_value)
    LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 11, value.project)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.project_id)
    // Writes one tag-plus-message entry per list element; an empty list writes nothing.
    Prerequisite.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.prerequisites)
    EvaluationReason.ADAPTER.encodeWithTag(writer, 17, value.evaluation_reason)
    SuccessEvaluationReason.ADAPTER.encodeWithTag(writer, 16, value.success_evaluation_reason)
    ProtoAdapter.INT32.encodeWithTag(writer, 15, value.flag_value_cooldown_hours)
    ProtoAdapter.INT32.encodeWithTag(writer, 12, value.flag_value_expiration_hours)
    UserAttributes.ADAPTER.encodeWithTag(writer, 6, value.user_attributes)
    Token.ADAPTER.encodeWithTag(writer, 5, value.user_token)
    DataType.ADAPTER.encodeWithTag(writer, 4, value.flag_type)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.flag_name)
    Status.ADAPTER.encodeWithTag(writer, 1, value.status)
  }

  @Throws(IOException::class)
  override fun decode(reader: ProtoReader): GetFlagResponse {
    // Every singular field starts null, so a field missing from the bytes stays null in the
    // result.
    var status: Status? = null
    var flag_name: String? = null
    var flag_type: DataType? = null
    var user_token: Token? = null
    var user_attributes: UserAttributes? = null
    var string_value: String? = null
    var int_value: Int? = null
    var bool_value: Boolean? = null
    var double_value: Double? = null
    var project_id: String? = null
    var project: LaunchDarklyProject? = null
    var flag_value_expiration_hours: Int? = null
    var single_user_context: SingleUserContext? = null
    var multi_user_context: MultiUserContext? = null
    var flag_value_cooldown_hours: Int? = null
    var success_evaluation_reason: SuccessEvaluationReason? = null
    var evaluation_reason: EvaluationReason? = null
    // Collects every tag 18 entry in arrival order, while a singular field seen twice keeps its
    // last value.
    val prerequisites = mutableListOf<Prerequisite>()
    // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
    // message and collect its unknown fields.
    val token = reader.beginMessage()
    while (true) {
      // nextTag returns -1 once this message's bytes are used up.
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        // An enum number with no matching Status constant is not an error. The raw number is kept
        // as an unknown varint field under tag 1 and status stays null, so re-encoding still
        // writes the number.
        1 -> try {
          status = Status.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> flag_name = ProtoAdapter.STRING.decode(reader)
        // Same unknown-enum handling as tag 1, applied to flag_type.
        4 -> try {
          flag_type = DataType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        5 -> user_token = Token.ADAPTER.decode(reader)
        6 -> user_attributes = UserAttributes.ADAPTER.decode(reader)
        7 -> string_value = ProtoAdapter.STRING.decode(reader)
        8 -> int_value = ProtoAdapter.INT32.decode(reader)
        9 -> bool_value = ProtoAdapter.BOOL.decode(reader)
        10 -> double_value = ProtoAdapter.DOUBLE.decode(reader)
        // Branch order does not matter here; tag 2 is matched by value like every other tag.
        2 -> project_id = ProtoAdapter.STRING.decode(reader)
        // Same unknown-enum handling as tag 1, applied to project.
        11 -> try {
          project = LaunchDarklyProject.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        12 -> flag_value_expiration_hours = ProtoAdapter.INT32.decode(reader)
        13 -> single_user_context = SingleUserContext.ADAPTER.decode(reader)
        14 -> multi_user_context = MultiUserContext.ADAPTER.decode(reader)
        15 -> flag_value_cooldown_hours = ProtoAdapter.INT32.decode(reader)
        16 -> success_evaluation_reason = SuccessEvaluationReason.ADAPTER.decode(reader)
        17 -> evaluation_reason = EvaluationReason.ADAPTER.decode(reader)
        18 -> prerequisites.add(Prerequisite.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    // The unknown fields are collected only after the loop, so they include every skipped tag and
    // every preserved enum number.
    return GetFlagResponse(
      status = status,
      project_id = project_id,
      project = project,
      flag_name = flag_name,
      flag_type = flag_type,
      user_token = user_token,
      user_attributes = user_attributes,
      string_value = string_value,
      int_value = int_value,
      bool_value = bool_value,
      double_value = double_value,
      flag_value_expiration_hours = flag_value_expiration_hours,
      single_user_context = single_user_context,
      multi_user_context = multi_user_context,
      flag_value_cooldown_hours = flag_value_cooldown_hours,
      success_evaluation_reason = success_evaluation_reason,
      evaluation_reason = evaluation_reason,
      prerequisites = prerequisites,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Writes fields in a fixed, non-numeric order with unknown fields last. decode accepts any
   * order, but the reverse encode must mirror this sequence.
   */
  override fun encode(writer: ProtoWriter, `value`: GetFlagResponse) {
    Status.ADAPTER.encodeWithTag(writer, 1, value.status)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.flag_name)
    DataType.ADAPTER.encodeWithTag(writer, 4, value.flag_type)
    Token.ADAPTER.encodeWithTag(writer, 5, value.user_token)
    UserAttributes.ADAPTER.encodeWithTag(writer, 6, value.user_attributes)
    ProtoAdapter.INT32.encodeWithTag(writer, 12, value.flag_value_expiration_hours)
    ProtoAdapter.INT32.encodeWithTag(writer, 15, value.flag_value_cooldown_hours)
    SuccessEvaluationReason.ADAPTER.encodeWithTag(writer, 16, value.success_evaluation_reason)
    EvaluationReason.ADAPTER.encodeWithTag(writer, 17, value.evaluation_reason)
    Prerequisite.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.prerequisites)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.project_id)
    LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 11, value.project)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.string_value)
    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.int_value)
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.bool_value)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.double_value)
    SingleUserContext.ADAPTER.encodeWithTag(writer, 13, value.single_user_context)
    MultiUserContext.ADAPTER.encodeWithTag(writer, 14, value.multi_user_context)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Sums each field's tag and payload size, with null fields adding 0. The total must equal the
   * bytes that encode writes, because it sizes the length prefix when this message is nested. For
   * example, bool_value true at tag 9 takes one tag byte (9 shl 3 = 72) plus one value byte, 2
   * bytes in all. flag_name "abc" at tag 3 takes a tag byte, a length byte and 3 bytes, 5 bytes in
   * all.
   */
  override fun encodedSize(`value`: GetFlagResponse): Int {
    var size = value.unknownFields.size
    size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.flag_name)
    size += DataType.ADAPTER.encodedSizeWithTag(4, value.flag_type)
    size += Token.ADAPTER.encodedSizeWithTag(5, value.user_token)
    size += UserAttributes.ADAPTER.encodedSizeWithTag(6, value.user_attributes)
    // A negative int32, such as -1 for flag_value_expiration_hours, is sign-extended to a 10-byte
    // varint and costs 11 bytes with its tag.
    size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.flag_value_expiration_hours)
    size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.flag_value_cooldown_hours)
    size += SuccessEvaluationReason.ADAPTER.encodedSizeWithTag(16, value.success_evaluation_reason)
    size += EvaluationReason.ADAPTER.encodedSizeWithTag(17, value.evaluation_reason)
    size += Prerequisite.ADAPTER.asRepeated().encodedSizeWithTag(18, value.prerequisites)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.project_id)
    size += LaunchDarklyProject.ADAPTER.encodedSizeWithTag(11, value.project)
    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.string_value)
    size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.int_value)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.bool_value)
    // A double is always 8 fixed bytes, so a set double_value adds 9 bytes with its tag.
    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.double_value)
    size += SingleUserContext.ADAPTER.encodedSizeWithTag(13, value.single_user_context)
    size += MultiUserContext.ADAPTER.encodedSizeWithTag(14, value.multi_user_context)
    return size
  }

  /**
   * Returns a copy in which each nested message is replaced by its own adapter's redaction and
   * unknown fields are dropped. status, flag_name, flag_type, project_id, project and the scalar
   * values are copied unchanged. Null nested messages stay null, and each prerequisite is redacted
   * one by one.
   */
  override fun redact(`value`: GetFlagResponse): GetFlagResponse = value.copy(
    user_token = value.user_token?.let(Token.ADAPTER::redact),
    user_attributes = value.user_attributes?.let(UserAttributes.ADAPTER::redact),
    single_user_context = value.single_user_context?.let(SingleUserContext.ADAPTER::redact),
    multi_user_context = value.multi_user_context?.let(MultiUserContext.ADAPTER::redact),
    success_evaluation_reason = value.success_evaluation_reason?.let(SuccessEvaluationReason.ADAPTER::redact),
    evaluation_reason = value.evaluation_reason?.let(EvaluationReason.ADAPTER::redact),
    prerequisites = value.prerequisites.redactElements(Prerequisite.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
