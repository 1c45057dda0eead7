/*
 * Converts PaymentProposalConnectDetails to and from protobuf wire format, with developer_ip as
 * string field 1 and user_agent as string field 2, using Wire's built-in STRING adapter for both
 * and keeping unrecognized fields in unknownFields.
 */
package unnamed

import com.squareup.protos.connect.v2.PaymentProposalConnectDetails
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * An adapter used for encoding and decoding
 * [PaymentProposalConnectDetails] instances
 */
@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_CALL_OF_CONVERSION_METHOD", "UNCHECKED_CAST")
class PaymentProposalConnectDetailsAdapter(
  `encoding`: FieldEncoding,
  `type`: KClass<*>?,
  `typeUrl`: String?,
  `syntax`: Syntax,
  value: PaymentProposalConnectDetails?,
  `name`: String?
) : ProtoAdapter<PaymentProposalConnectDetails>(`encoding`, `type`, `typeUrl`, `syntax`, `value`,
    `name`) {
  /**
   * Fields are written in descending tag order because the reverse writer prepends, which yields
   * tag 1, tag 2, then unknown fields in the output, matching the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PaymentProposalConnectDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_agent)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.developer_ip)
  }

  override fun decode(reader: ProtoReader): PaymentProposalConnectDetails {
    var developer_ip: String? = null
    var user_agent: String? = null
    // forEachTag reads to the end of the message and returns the bytes collected by
    // readUnknownField for tags other than 1 and 2; a repeated tag keeps its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> developer_ip = ProtoAdapter.STRING.decode(reader)
        2 -> user_agent = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentProposalConnectDetails(
      developer_ip = developer_ip, 
      user_agent = user_agent, 
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, `value`: PaymentProposalConnectDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.developer_ip)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_agent)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Must add up to exactly the bytes the encode methods write; a null field adds 0 through
   * encodedSizeWithTag.
   */
  override fun encodedSize(`value`: PaymentProposalConnectDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.developer_ip)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_agent)
    return size
  }

  /**
   * Only the unknown fields are cleared; both string fields are copied as they are.
   */
  override fun redact(`value`: PaymentProposalConnectDetails): PaymentProposalConnectDetails =
      value.copy(
    unknownFields = ByteString.EMPTY
  )
}
