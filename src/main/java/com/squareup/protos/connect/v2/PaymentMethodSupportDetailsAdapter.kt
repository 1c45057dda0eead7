/*
 * Serializes and parses PaymentMethodSupportDetails, which pairs a boolean at tag 1 with an enum
 * reason at tag 2, for the Wire runtime. encodedSize, the forward encode and the reverse encode
 * cover the same two fields plus the unknown bytes; the reverse encode lists them in opposite
 * order so the output matches. decode keeps unrecognized reason numbers as unknown fields, and
 * redact clears only the unknown bytes.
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

class PaymentMethodSupportDetailsAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaymentMethodSupportDetails?,
  sourceFile: String?
) : ProtoAdapter<PaymentMethodSupportDetails>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: PaymentMethodSupportDetails): Int {
    var size = value.unknownFields.size
    // A set boolean costs 2 bytes: a one-byte key and a one-byte varint. A null field adds
    // nothing, so a message with no fields and no unknown bytes has size 0.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_supported)
    size += PaymentMethodSupportDetails.UnsupportedReason.ADAPTER.encodedSizeWithTag(2, value.unsupported_reason)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentMethodSupportDetails) {
    var message = value
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, message.is_supported)
    PaymentMethodSupportDetails.UnsupportedReason.ADAPTER.encodeWithTag(writer, 2, message.unsupported_reason)
    // Unknown bytes come last here and first in the reverse encode, so both writers place them at
    // the end of the output.
    writer.writeBytes(message.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: PaymentMethodSupportDetails) {
    var message = value
    writer.writeBytes(message.unknownFields)
    PaymentMethodSupportDetails.UnsupportedReason.ADAPTER.encodeWithTag(writer, 2, message.unsupported_reason)
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, message.is_supported)
  }

  override fun decode(reader: ProtoReader): PaymentMethodSupportDetails {
    var is_supported: Boolean? = null
    var unsupported_reason: PaymentMethodSupportDetails.UnsupportedReason? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> is_supported = ProtoAdapter.BOOL.decode(reader)
        // An unrecognized reason number leaves unsupported_reason null but is saved as a varint
        // under tag 2, so re-encoding keeps it. is_supported is read separately and is not
        // affected.
        2 -> try {
          unsupported_reason = PaymentMethodSupportDetails.UnsupportedReason.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentMethodSupportDetails(
      is_supported = is_supported,
      unsupported_reason = unsupported_reason,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: PaymentMethodSupportDetails): PaymentMethodSupportDetails = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
