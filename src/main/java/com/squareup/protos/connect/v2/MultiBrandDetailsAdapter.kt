/*
 * Serializes MultiBrandDetails: a URL string under tag 1, a repeated enum list under tag 2, an
 * expires_at string under tag 3 and a nested LocalizedStatus message under tag 4. decode fills the
 * list in place as tag 2 entries arrive, while the other fields keep the last value seen. The
 * reverse and forward encoders write the same fields in mirrored order, and encodedSize uses the
 * same repeated adapter so the sizes agree. redact goes into the nested status but leaves the list
 * and strings as they are.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class MultiBrandDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<MultiBrandDetails>,
  type_url: String?,
  syntax: Syntax,
  identity: MultiBrandDetails?,
  name: String?
) : ProtoAdapter<MultiBrandDetails>(fieldEncoding, type, type_url, syntax,
    identity, name) {
  /**
   * Fields are written from last to first because ReverseProtoWriter prepends. The unknown bytes
   * written first end up at the end of the output.
   */
  override fun encode(writer: ReverseProtoWriter, value: MultiBrandDetails) {
    writer.writeBytes(value.unknownFields)
    LocalizedStatus.ADAPTER.encodeWithTag(writer, 4, value.localized_status)
    STRING.encodeWithTag(writer, 3, value.expires_at)
    MultiBrandDetails.MultiBrandPaymentMethod.ADAPTER.asRepeated().encodeWithTag(writer, 2,
        value.available_payment_methods)
    STRING.encodeWithTag(writer, 1, value.qr_code_auth_url)
  }

  override fun decode(reader: ProtoReader): MultiBrandDetails {
    var qr_code_auth_url: String? = null
    var expires_at: String? = null
    var localized_status: LocalizedStatus? = null
    // The list starts empty, so a message with no tag 2 entries decodes to an empty list, not
    // null.
    val available_payment_methods = mutableListOf<MultiBrandDetails.MultiBrandPaymentMethod>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> qr_code_auth_url = STRING.decode(reader)
        // tryDecode appends each decoded value to available_payment_methods. An unrecognized
        // constant is caught and kept as an unknown varint field, so that entry is missing from
        // the list but not lost.
        2 -> try {
          MultiBrandDetails.MultiBrandPaymentMethod.ADAPTER.tryDecode(reader, available_payment_methods)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> expires_at = STRING.decode(reader)
        // A repeated tag 4 replaces the earlier status instead of merging with it.
        4 -> localized_status = LocalizedStatus.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return MultiBrandDetails(
      qr_code_auth_url = qr_code_auth_url,
      available_payment_methods = available_payment_methods,
      expires_at = expires_at,
      localized_status = localized_status,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, value: MultiBrandDetails) {
    STRING.encodeWithTag(writer, 1, value.qr_code_auth_url)
    MultiBrandDetails.MultiBrandPaymentMethod.ADAPTER.asRepeated().encodeWithTag(writer, 2,
        value.available_payment_methods)
    STRING.encodeWithTag(writer, 3, value.expires_at)
    LocalizedStatus.ADAPTER.encodeWithTag(writer, 4, value.localized_status)
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(value: MultiBrandDetails): Int {
    var size = value.unknownFields.size
    size += STRING.encodedSizeWithTag(1, value.qr_code_auth_url)
    size += MultiBrandDetails.MultiBrandPaymentMethod.ADAPTER.asRepeated().encodedSizeWithTag(2,
        value.available_payment_methods)
    size += STRING.encodedSizeWithTag(3, value.expires_at)
    size += LocalizedStatus.ADAPTER.encodedSizeWithTag(4, value.localized_status)
    return size
  }

  override fun redact(value: MultiBrandDetails): MultiBrandDetails = value.copy(
    localized_status = value.localized_status?.let(LocalizedStatus.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
