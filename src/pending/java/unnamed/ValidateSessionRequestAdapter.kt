package unnamed

import com.squareup.protos.client.flipper.*
import com.squareup.protos.common.signing.SigningData
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [ValidateSessionRequest]: fields in tag order, unknown fields kept on decode. */
public class ValidateSessionRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ValidateSessionRequest?,
  sourceFile: String?,
) : ProtoAdapter<ValidateSessionRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: ValidateSessionRequest): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.session_request)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.ms_frame)
    size += com.squareup.protos.client.flipper.SealedTicket.ADAPTER.encodedSizeWithTag(3, value.ticket)
    size += com.squareup.protos.common.signing.SigningData.ADAPTER.encodedSizeWithTag(1337, value.signing_data_)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ValidateSessionRequest) {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.session_request)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ms_frame)
    com.squareup.protos.client.flipper.SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket)
    com.squareup.protos.common.signing.SigningData.ADAPTER.encodeWithTag(writer, 1337, value.signing_data_)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: ValidateSessionRequest) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.common.signing.SigningData.ADAPTER.encodeWithTag(writer, 1337, value.signing_data_)
    com.squareup.protos.client.flipper.SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ms_frame)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.session_request)
  }

  override fun decode(reader: ProtoReader): ValidateSessionRequest {
    var session_request: ByteString? = null
    var ms_frame: ByteString? = null
    var ticket: SealedTicket? = null
    var signing_data_: SigningData? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> session_request = ProtoAdapter.BYTES.decode(reader)
        2 -> ms_frame = ProtoAdapter.BYTES.decode(reader)
        3 -> ticket = com.squareup.protos.client.flipper.SealedTicket.ADAPTER.decode(reader)
        1337 -> signing_data_ = com.squareup.protos.common.signing.SigningData.ADAPTER.decode(reader)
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

  override fun redact(value: ValidateSessionRequest): ValidateSessionRequest {
    return value.copy(
      ticket = value.ticket?.let(com.squareup.protos.client.flipper.SealedTicket.ADAPTER::redact),
      signing_data_ = value.signing_data_?.let(com.squareup.protos.common.signing.SigningData.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}
