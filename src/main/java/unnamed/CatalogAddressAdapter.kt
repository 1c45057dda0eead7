/*
 * Converts CatalogAddress, an Address at tag 1 and Coordinates at tag 2, to and from the protobuf
 * wire format, handing each nested message to its own adapter. The adapter is built from a Java
 * Class rather than a KClass. identity arrives as Any? and is cast to CatalogAddress?, so a
 * non-null value of another type throws a ClassCastException.
 */
package unnamed

import com.squareup.protos.connect.v2.resources.Address
import com.squareup.protos.wire.connect.v2.common.Coordinates
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAddress
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/** Wire adapter of CatalogAddress: fields in tag order, unknown fields kept on decode. */
public class CatalogAddressAdapter(
  fieldEncoding: FieldEncoding,
  type: Class<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<CatalogAddress>(fieldEncoding, type, typeUrl, syntax, identity as CatalogAddress?, sourceFile) {
  override fun encodedSize(`value`: CatalogAddress): Int {
    var size = value.unknownFields.size
    // Each nested message is sized by its own adapter, including its tag and length prefix. A null
    // address or coordinates adds nothing.
    size += Address.ADAPTER.encodedSizeWithTag(1, value.address)
    size += Coordinates.ADAPTER.encodedSizeWithTag(2, value.coordinates)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CatalogAddress) {
    Address.ADAPTER.encodeWithTag(writer, 1, value.address)
    Coordinates.ADAPTER.encodeWithTag(writer, 2, value.coordinates)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: CatalogAddress) {
    writer.writeBytes(value.unknownFields)
    Coordinates.ADAPTER.encodeWithTag(writer, 2, value.coordinates)
    Address.ADAPTER.encodeWithTag(writer, 1, value.address)
  }

  override fun decode(reader: ProtoReader): CatalogAddress {
    var address: Address? = null
    var coordinates: Coordinates? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> address = Address.ADAPTER.decode(reader)
        2 -> coordinates = Coordinates.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // The arguments are positional, so their order must match the CatalogAddress constructor:
    // address, then coordinates, then unknown fields.
    return CatalogAddress(
      address,
      coordinates,
      unknownFields,
    )
  }

  /**
   * Redact goes one level down through each nested adapter and clears the unknown fields. A null
   * nested message stays null.
   */
  override fun redact(`value`: CatalogAddress): CatalogAddress = CatalogAddress(
    value.address?.let(Address.ADAPTER::redact),
    value.coordinates?.let(Coordinates.ADAPTER::redact),
    ByteString.EMPTY,
  )
}
