/*
 * Computes the encoded size of an AdditionalSquareProductDetails message, writes it with forward
 * and reverse writers, reads it back, and redacts it. The message has two optional string fields:
 * tag 1 is square_product and tag 2 is product_reference_id. Bytes for tags it does not recognize
 * are kept in unknownFields and written back out unchanged.
 */
package unnamed

import com.squareup.protos.connect.v2.AdditionalSquareProductDetails
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

/** Wire adapter for [AdditionalSquareProductDetails]. */
class AdditionalSquareProductDetailsAdapter(
  encoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  emptyValue: AdditionalSquareProductDetails?,
  jsonName: String?,
): ProtoAdapter<AdditionalSquareProductDetails>(encoding, type, typeUrl, syntax, emptyValue, jsonName) {
  /**
   * The size is the byte length of the unknown fields plus each string field measured together
   * with its tag.
   */
  override fun encodedSize(`value`: AdditionalSquareProductDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.square_product)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.product_reference_id)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: AdditionalSquareProductDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.square_product)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.product_reference_id)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills the buffer from the end, so the steps run in the opposite order:
   * unknown fields, then tag 2, then tag 1. This gives the same byte layout as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: AdditionalSquareProductDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.product_reference_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.square_product)
  }

  /**
   * Both fields start as null and stay null if their tag never appears. If a tag appears twice,
   * the later value wins. Any other tag is read as an unknown field and returned from forEachTag.
   */
  override fun decode(reader: ProtoReader): AdditionalSquareProductDetails {
    var square_product: String? = null
    var product_reference_id: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> square_product = ProtoAdapter.STRING.decode(reader)
        2 -> product_reference_id = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return AdditionalSquareProductDetails(
      square_product = square_product,
      product_reference_id = product_reference_id,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacting removes only the unknown fields. Both string fields are copied over unchanged.
   */
  override fun redact(`value`: AdditionalSquareProductDetails): AdditionalSquareProductDetails = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
