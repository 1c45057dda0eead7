package unnamed

import com.squareup.protos.analyticsingestionproxy.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [CdpIngestResponse]: fields in tag order, unknown fields kept on decode. */
public class CdpIngestResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CdpIngestResponse?,
  sourceFile: String?,
) : ProtoAdapter<CdpIngestResponse>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: CdpIngestResponse): Int {
    var size = value.unknownFields.size
    if (value.response_code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.response_code)
    if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
    if (value.retry_batch != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.retry_batch)
    return size
  }

  override fun encode(writer: ProtoWriter, value: CdpIngestResponse) {
    if (value.response_code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.response_code)
    if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
    if (value.retry_batch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.retry_batch)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: CdpIngestResponse) {
    writer.writeBytes(value.unknownFields)
    if (value.retry_batch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.retry_batch)
    if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
    if (value.response_code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.response_code)
  }

  override fun decode(reader: ProtoReader): CdpIngestResponse {
    var response_code: Int? = null
    var message: String? = null
    var retry_batch: Boolean? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> response_code = ProtoAdapter.INT32.decode(reader)
        2 -> message = ProtoAdapter.STRING.decode(reader)
        3 -> retry_batch = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CdpIngestResponse(
      response_code = response_code ?: 0,
      message = message ?: "",
      retry_batch = retry_batch ?: false,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: CdpIngestResponse): CdpIngestResponse {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}
