/*
 * Serializes and parses a protobuf message with two optional string fields, client_created_at as
 * tag 1 and uploaded_at as tag 2, through the Wire adapter hooks. Bytes for tags it does not know
 * are kept as unknownFields, written back on encode and dropped by redact.
 */
package unnamed

import com.squareup.protos.connect.v2.OfflinePaymentDetails
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class OfflinePaymentDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: OfflinePaymentDetails?,
  sourceFile: String?
) : ProtoAdapter<OfflinePaymentDetails>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  override fun encodedSize(`value`: OfflinePaymentDetails): Int {
    // A null field adds nothing, so a message with both strings null and no unknown fields
    // measures 0 bytes.
    var size = value.unknownFields.size
    size += STRING.encodedSizeWithTag(1, value.client_created_at)
    size += STRING.encodedSizeWithTag(2, value.uploaded_at)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: OfflinePaymentDetails) {
    STRING.encodeWithTag(writer, 1, value.client_created_at)
    STRING.encodeWithTag(writer, 2, value.uploaded_at)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: OfflinePaymentDetails) {
    // The reverse writer fills back to front, so unknown fields first, then tag 2, then tag 1
    // yields the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    STRING.encodeWithTag(writer, 2, value.uploaded_at)
    STRING.encodeWithTag(writer, 1, value.client_created_at)
  }

  override fun decode(reader: ProtoReader): OfflinePaymentDetails {
    var client_created_at: String? = null
    var uploaded_at: String? = null
    // A repeated tag overwrites the earlier value; unknown tags are read to keep the stream
    // aligned and are collected into the returned bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> client_created_at = STRING.decode(reader)
        2 -> uploaded_at = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return OfflinePaymentDetails(
      client_created_at = client_created_at,
      uploaded_at = uploaded_at,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: OfflinePaymentDetails): OfflinePaymentDetails = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
