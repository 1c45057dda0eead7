/*
 * Reads and writes PaymentMethod messages: an enum type under tag 1, a nested support-details
 * message under tag 2 and a vendor_id string under tag 3. encodedSize and both encoders list the
 * same tags so the declared size and the written bytes agree. decode fills nullable locals from
 * any tag order and then builds the message. Unknown tags and enum numbers the build does not
 * recognise are kept as unknown bytes.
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

class PaymentMethodAdapter(
  `fieldEncoding`: FieldEncoding, 
  `type`: KClass<*>, 
  `typeUrl`: String?, 
  `syntax`: Syntax, 
  `identity`: PaymentMethod?, 
  `sourceFile`: String?, 
) : ProtoAdapter<PaymentMethod>(`fieldEncoding`, `type`, typeUrl, `syntax`, `identity`, sourceFile) {
  /**
   * For example, with only vendor_id set and no unknown bytes, the size is just that string's tag,
   * length prefix and UTF-8 bytes, since the null type and support_details add nothing.
   */
  override fun encodedSize(`value`: PaymentMethod): Int {
    var size = value.unknownFields.size
    size += PaymentMethod.PaymentMethodType.ADAPTER.encodedSizeWithTag(1, value.type)
    size += PaymentMethodSupportDetails.ADAPTER.encodedSizeWithTag(2, value.support_details)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vendor_id)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PaymentMethod) {
    PaymentMethod.PaymentMethodType.ADAPTER.encodeWithTag(writer, 1, value.type)
    PaymentMethodSupportDetails.ADAPTER.encodeWithTag(writer, 2, value.support_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vendor_id)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so unknown bytes are written first and tag 1 last; the output
   * then matches the forward encoder's order of 1, 2, 3, unknown.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethod) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vendor_id)
    PaymentMethodSupportDetails.ADAPTER.encodeWithTag(writer, 2, value.support_details)
    PaymentMethod.PaymentMethodType.ADAPTER.encodeWithTag(writer, 1, value.type)
  }

  override fun decode(reader: ProtoReader): PaymentMethod {
    var type: PaymentMethod.PaymentMethodType? = null
    var support_details: PaymentMethodSupportDetails? = null
    var vendor_id: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An unknown PaymentMethodType number is kept as a VARINT unknown field, so type reads
        // null while the original number survives a later encode.
        1 -> try {
          type = PaymentMethod.PaymentMethodType.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> support_details = PaymentMethodSupportDetails.ADAPTER.decode(reader)
        3 -> vendor_id = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentMethod(
      type = type,
      support_details = support_details,
      vendor_id = vendor_id,
      unknownFields = unknownFields
    )
  }

  /**
   * support_details is redacted by its own adapter when present; type and vendor_id are kept, and
   * unknown bytes are cleared.
   */
  override fun redact(`value`: PaymentMethod): PaymentMethod = value.copy(
    support_details = value.support_details?.let(PaymentMethodSupportDetails.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
