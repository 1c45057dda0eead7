/*
 * Converts ApplicationDetails messages to and from protobuf wire bytes, with an enum under tag 2
 * and a string under tag 3. encodedSize, the forward encoder and the reverse encoder must agree on
 * tags and byte layout. decode rebuilds the message and keeps every field it cannot interpret as
 * unknown bytes, so a decode followed by an encode carries them through.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class ApplicationDetailsAdapter(
  `fieldEncoding`: FieldEncoding, 
  `type`: KClass<*>, 
  `typeUrl`: String?, 
  `syntax`: Syntax, 
  `identity`: ApplicationDetails?, 
  `sourceFile`: String?, 
) : ProtoAdapter<ApplicationDetails>(`fieldEncoding`, `type`, typeUrl, `syntax`, `identity`,
    sourceFile) {
  /**
   * Adds the byte count of the stored unknown fields to each field's tagged size; a null field
   * adds nothing, which matches what encode writes for it.
   */
  override fun encodedSize(`value`: ApplicationDetails): Int {
    var size = value.unknownFields.size
    size += ApplicationDetails.ExternalSquareProduct.ADAPTER.encodedSizeWithTag(2,
        value.square_product)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.application_id)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ApplicationDetails) {
    ApplicationDetails.ExternalSquareProduct.ADAPTER.encodeWithTag(writer, 2, value.square_product)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.application_id)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so fields go in descending tag order with
   * unknown bytes first; the finished bytes read tag 2, tag 3, unknown, just as the forward
   * encoder lays them out.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ApplicationDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.application_id)
    ApplicationDetails.ExternalSquareProduct.ADAPTER.encodeWithTag(writer, 2, value.square_product)
  }

  override fun decode(reader: ProtoReader): ApplicationDetails {
    var square_product: ApplicationDetails.ExternalSquareProduct? = null
    var application_id: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An enum number that ExternalSquareProduct does not define is stored as a VARINT unknown
        // field instead of failing the decode; square_product stays null, but the number is
        // written again on encode.
        2 -> try {
          square_product = ApplicationDetails.ExternalSquareProduct.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> application_id = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ApplicationDetails(
      square_product = square_product,
      application_id = application_id,
      unknownFields = unknownFields
    )
  }

  /**
   * Only the unknown bytes are dropped; square_product and application_id are copied unchanged.
   */
  override fun redact(`value`: ApplicationDetails): ApplicationDetails = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
