/*
 * Converts ListLocationsResponse to and from protobuf bytes and builds its redacted copy.
 * encodedSize must match what the forward encode writes: errors under tag 1, locations under tag
 * 2, then the unknown bytes. decode collects both repeated fields in arrival order and returns
 * unrecognized tags as the message's unknown fields.
 */
package unnamed

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Location
import com.squareup.protos.roster.frontend.external.location.ListLocationsResponse
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import okio.ByteString

/** Wire adapter of ListLocationsResponse: fields in tag order, unknown fields kept on decode. */
public class ListLocationsResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: Class<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<ListLocationsResponse>(fieldEncoding, type, typeUrl, syntax, identity as ListLocationsResponse?, sourceFile) {
  override fun encodedSize(`value`: ListLocationsResponse): Int {
    // Unknown bytes are counted as is, since both encoders write them back unchanged.
    var size = value.unknownFields.size
    size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
    // Each location adds its key, length prefix and body; an empty list adds nothing.
    size += Location.ADAPTER.asRepeated().encodedSizeWithTag(2, value.locations)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ListLocationsResponse) {
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
    Location.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.locations)
    // Unknown fields follow the known tags, so a re-encoded message keeps them.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: ListLocationsResponse) {
    writer.writeBytes(value.unknownFields)
    Location.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.locations)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
  }

  override fun decode(reader: ProtoReader): ListLocationsResponse {
    val errors = mutableListOf<Error>()
    val locations = mutableListOf<Location>()
    // forEachTag hands back the bytes readUnknownField saved.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> errors.add(Error.ADAPTER.decode(reader))
        2 -> locations.add(Location.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ListLocationsResponse(
      errors,
      locations,
      unknownFields,
    )
  }

  /**
   * Errors and locations are redacted per element through their adapters, and unknown fields are
   * dropped.
   */
  override fun redact(`value`: ListLocationsResponse): ListLocationsResponse = ListLocationsResponse(
    value.errors.redactElements(Error.ADAPTER),
    value.locations.redactElements(Location.ADAPTER),
    ByteString.EMPTY,
  )
}
