/*
 * Reads and writes ValidateSessionRequest in protobuf form: byte strings at tags 1 and 2, a sealed
 * ticket at 3 and signing data at 1337. The size, the forward encode and the reverse encode must
 * cover the same fields, or sizes and bytes would disagree.
 */
package unnamed

import com.squareup.protos.client.flipper.SealedTicket
import com.squareup.protos.client.flipper.ValidateSessionRequest
import com.squareup.protos.common.signing.SigningData
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of ValidateSessionRequest: fields in tag order, unknown fields kept on decode. */
public class ValidateSessionRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<ValidateSessionRequest>(fieldEncoding, type, typeUrl, syntax, identity as ValidateSessionRequest?, sourceFile) {
  /**
   * Each field's tagged size is added, with nothing for a null field, plus the raw unknown bytes.
   */
  override fun encodedSize(`value`: ValidateSessionRequest): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.session_request)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.ms_frame)
    size += SealedTicket.ADAPTER.encodedSizeWithTag(3, value.ticket)
    // Tag 1337's key, (1337 << 3) | 2 = 10698, takes two varint bytes, and encodedSizeWithTag
    // counts them.
    size += SigningData.ADAPTER.encodedSizeWithTag(1337, value.signing_data_)
    return size
  }

  /**
   * Writes ascending tags and then the unknown bytes. The reverse encode below yields the same
   * byte order.
   */
  override fun encode(writer: ProtoWriter, `value`: ValidateSessionRequest) {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.session_request)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ms_frame)
    SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket)
    SigningData.ADAPTER.encodeWithTag(writer, 1337, value.signing_data_)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: ValidateSessionRequest) {
    writer.writeBytes(value.unknownFields)
    SigningData.ADAPTER.encodeWithTag(writer, 1337, value.signing_data_)
    SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ms_frame)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.session_request)
  }

  /**
   * Fields start null, so one absent from the input stays null. A tag seen twice keeps its last
   * value.
   */
  override fun decode(reader: ProtoReader): ValidateSessionRequest {
    var session_request: ByteString? = null
    var ms_frame: ByteString? = null
    var ticket: SealedTicket? = null
    var signing_data_: SigningData? = null
    // Every tag not listed is kept by readUnknownField and comes back as unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> session_request = ProtoAdapter.BYTES.decode(reader)
        2 -> ms_frame = ProtoAdapter.BYTES.decode(reader)
        3 -> ticket = SealedTicket.ADAPTER.decode(reader)
        1337 -> signing_data_ = SigningData.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ValidateSessionRequest(
      session_request = session_request,
      ms_frame = ms_frame,
      ticket = ticket,
      signing_data_ = signing_data_,
      unknownFields = unknownFields,
    )
  }

  /**
   * The ticket and signing data are redacted through their own adapters and unknown fields are
   * dropped. Both byte fields are kept unchanged.
   */
  override fun redact(`value`: ValidateSessionRequest): ValidateSessionRequest = value.copy(
    ticket = value.ticket?.let(SealedTicket.ADAPTER::redact),
    signing_data_ = value.signing_data_?.let(SigningData.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
