/*
 * Converts ListCatalogResponse to and from protobuf bytes and builds its redacted copy.
 * encodedSize must give exactly the byte count the forward encode writes, so both list the same
 * fields under the same tags. decode gathers the repeated errors and objects in arrival order and
 * keeps unrecognized tags as bytes for the rebuilt message.
 */
package unnamed

import com.squareup.protos.connect.v2.merchant_catalog.service.ListCatalogResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import okio.ByteString

/** Wire adapter of ListCatalogResponse: fields in tag order, unknown fields kept on decode. */
public class ListCatalogResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: Class<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<ListCatalogResponse>(fieldEncoding, type, typeUrl, syntax, identity as ListCatalogResponse?, sourceFile) {
  override fun encodedSize(`value`: ListCatalogResponse): Int {
    // Unknown bytes count as they are, since both encoders write them back unchanged.
    var size = value.unknownFields.size
    size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
    // A null cursor adds nothing and is not written; "abc" costs 5 bytes: key 0x12 (field 2,
    // length-delimited), one length byte, three text bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cursor)
    size += CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(3, value.objects)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ListCatalogResponse) {
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor)
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.objects)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: ListCatalogResponse) {
    writer.writeBytes(value.unknownFields)
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.objects)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
  }

  override fun decode(reader: ProtoReader): ListCatalogResponse {
    val errors = mutableListOf<Error>()
    var cursor: String? = null
    val objects = mutableListOf<CatalogObject>()
    // forEachTag returns the bytes that readUnknownField saved; they become the new message's
    // unknown fields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> errors.add(Error.ADAPTER.decode(reader))
        // A repeated tag 2 overwrites, so the last cursor read is kept.
        2 -> cursor = ProtoAdapter.STRING.decode(reader)
        3 -> objects.add(CatalogObject.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ListCatalogResponse(
      errors,
      cursor,
      objects,
      unknownFields,
    )
  }

  /**
   * Errors and objects are redacted element by element, the cursor is kept, and unknown fields are
   * dropped.
   */
  override fun redact(`value`: ListCatalogResponse): ListCatalogResponse = ListCatalogResponse(
    value.errors.redactElements(Error.ADAPTER),
    value.cursor,
    value.objects.redactElements(CatalogObject.ADAPTER),
    ByteString.EMPTY,
  )
}
