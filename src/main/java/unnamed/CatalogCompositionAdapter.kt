/*
 * Converts CatalogComposition messages, which hold a QuantityRatio, a repeated CatalogObject list
 * and a CompositionType enum at tags 1 to 3, to and from the protobuf wire format, and makes
 * redacted copies. Both encode methods and encodedSize cover the same fields, and decode passes
 * its results to the message constructor in tag order.
 */
package unnamed

import com.squareup.protos.connect.v2.merchant_catalog.resources.CompositionType
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComposition
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import okio.ByteString

/** Wire adapter of CatalogComposition: fields in tag order, unknown fields kept on decode. */
public class CatalogCompositionAdapter(
  fieldEncoding: FieldEncoding,
  type: Class<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<CatalogComposition>(fieldEncoding, type, typeUrl, syntax, identity as CatalogComposition?, sourceFile) {
  override fun encodedSize(`value`: CatalogComposition): Int {
    var size = value.unknownFields.size
    size += QuantityRatio.ADAPTER.encodedSizeWithTag(1, value.quantity)
    // Each CatalogObject in components is sized as its own tag-2 entry with a length prefix; an
    // empty list adds 0.
    size += CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(2, value.components)
    size += CompositionType.ADAPTER.encodedSizeWithTag(3, value.composition_type)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CatalogComposition) {
    QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity)
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.components)
    CompositionType.ADAPTER.encodeWithTag(writer, 3, value.composition_type)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: CatalogComposition) {
    writer.writeBytes(value.unknownFields)
    CompositionType.ADAPTER.encodeWithTag(writer, 3, value.composition_type)
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.components)
    QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity)
  }

  override fun decode(reader: ProtoReader): CatalogComposition {
    var quantity: QuantityRatio? = null
    val components = mutableListOf<CatalogObject>()
    var composition_type: CompositionType? = null
    // forEachTag wraps beginMessage, the nextTag loop and endMessageAndGetUnknownFields. It
    // returns the unknown bytes gathered from tags sent to readUnknownField or addUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> quantity = QuantityRatio.ADAPTER.decode(reader)
        // Every tag-2 entry adds one decoded CatalogObject, so components keeps the wire order.
        2 -> components.add(CatalogObject.ADAPTER.decode(reader))
        // An enum number with no CompositionType constant is kept as an unknown varint field,
        // leaving composition_type null while the number is written back on re-encode.
        3 -> try {
          composition_type = CompositionType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return CatalogComposition(
      quantity,
      components,
      composition_type,
      unknownFields,
    )
  }

  /**
   * quantity is redacted only when present, and each component goes through
   * CatalogObject.ADAPTER.redact into a new list. composition_type is kept and unknown fields are
   * dropped.
   */
  override fun redact(`value`: CatalogComposition): CatalogComposition = CatalogComposition(
    value.quantity?.let(QuantityRatio.ADAPTER::redact),
    value.components.redactElements(CatalogObject.ADAPTER),
    value.composition_type,
    ByteString.EMPTY,
  )
}
