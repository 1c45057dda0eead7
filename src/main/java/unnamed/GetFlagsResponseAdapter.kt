/*
 * Reads and writes GetFlagsResponse messages in protobuf wire format through Wire, with status as
 * field 1 and a repeated list of flag responses as field 2. Unknown fields collected while
 * decoding are kept on the message and written back on encode, so they survive a round trip, and
 * redact strips them.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.GetFlagResponse
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements

import kotlin.reflect.KClass

import okio.ByteString

class GetFlagsResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetFlagsResponse?,
  sourceFile: String?
) : ProtoAdapter<GetFlagsResponse>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  override fun encodedSize(`value`: GetFlagsResponse): Int {
    var size = 0
    // The size has to match exactly what encode writes: the kept unknown bytes plus each field
    // with its tag.
    size += `value`.unknownFields.size
    size += Status.ADAPTER.encodedSizeWithTag(1, `value`.status)
    size += GetFlagResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, `value`.flag_responses)
    return size
  }

  /**
   * The reverse writer fills its buffer from the end, so fields are written last-to-first, which
   * yields the same byte order as the forward encode below.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: GetFlagsResponse) {
    writer.writeBytes(`value`.unknownFields)
    GetFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, `value`.flag_responses)
    Status.ADAPTER.encodeWithTag(writer, 1, `value`.status)
  }

  override fun encode(writer: ProtoWriter, `value`: GetFlagsResponse) {
    Status.ADAPTER.encodeWithTag(writer, 1, `value`.status)
    GetFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, `value`.flag_responses)
    writer.writeBytes(`value`.unknownFields)
  }

  override fun decode(reader: ProtoReader): GetFlagsResponse {
    var status: Status? = null
    val flagResponses = mutableListOf<GetFlagResponse>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          status = Status.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // Each occurrence of tag 2 appends one element, so entries keep their wire order.
        2 -> flagResponses.add(GetFlagResponse.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return GetFlagsResponse(
      status = status,
      flag_responses = flagResponses,
      unknownFields = unknownFields
    )
  }

  /**
   * Each flag response is redacted through its own adapter and unknown fields are dropped; status
   * is copied as it is.
   */
  override fun redact(`value`: GetFlagsResponse): GetFlagsResponse =
    `value`.copy(
      flag_responses = `value`.flag_responses.redactElements(GetFlagResponse.ADAPTER),
      unknownFields = ByteString.EMPTY
    )
}
