/*
 * Converts TrustedPartnerDetails to and from wire bytes: an enum type under tag 1, a nested
 * PaymentLinkDetails message under tag 2, a string under tag 3 and repeated Error messages under
 * tag 4. decode gathers these into locals, appending each tag 4 entry in arrival order, and builds
 * the message after all tags are read. The reverse encoder writes tags 4 down to 1 after the
 * unknown bytes, and the forward encoder writes 1 up to 4 before them, so both give the same
 * layout. encodedSize uses the same adapters, and redact goes into the link details and every
 * error.
 */
package com.squareup.protos.connect.v2

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

public class TrustedPartnerDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<TrustedPartnerDetails>,
  type_url: String?,
  syntax: Syntax,
  identity: TrustedPartnerDetails?,
  name: String?
) : ProtoAdapter<TrustedPartnerDetails>(
    fieldEncoding,
     type, type_url,
     syntax,
     identity,
    name) {
  /**
   * The reverse writer prepends, so unknown bytes come first and tags descend from 4 to 1. The
   * final buffer holds tags 1 to 4 followed by the unknown bytes.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: TrustedPartnerDetails): Unit {
    writer.writeBytes(value.unknownFields)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.errors)
    STRING.encodeWithTag(writer, 3, value.external_transaction_id)
    PaymentLinkDetails.ADAPTER.encodeWithTag(writer, 2, value.payment_link_details)
    TrustedPartnerDetails.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
  }

  public override fun decode(reader: ProtoReader): TrustedPartnerDetails {
    var type: TrustedPartnerDetails.Type? = null
    var payment_link_details: PaymentLinkDetails? = null
    var external_transaction_id: String? = null
    val errors = mutableListOf<Error>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An unrecognized type number becomes an unknown varint field. type stays null, and encode
        // writes the number out again.
        1 -> try {
          type = TrustedPartnerDetails.Type.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
        }
        2 -> payment_link_details = PaymentLinkDetails.ADAPTER.decode(reader)
        3 -> external_transaction_id = STRING.decode(reader)
        // Each tag 4 occurrence is one Error, appended so the order on the wire is kept. If tag 4
        // never appears, the list stays empty.
        4 -> errors.add(Error.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return TrustedPartnerDetails(
      type = type,
      payment_link_details = payment_link_details,
      external_transaction_id = external_transaction_id,
      errors = errors,
      unknownFields = unknownFields
    )
  }

  public override fun encode(writer: ProtoWriter, `value`: TrustedPartnerDetails): Unit {
    TrustedPartnerDetails.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
    PaymentLinkDetails.ADAPTER.encodeWithTag(writer, 2, value.payment_link_details)
    STRING.encodeWithTag(writer, 3, value.external_transaction_id)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.errors)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encodedSize(`value`: TrustedPartnerDetails): Int {
    var size = value.unknownFields.size
    size += TrustedPartnerDetails.Type.ADAPTER.encodedSizeWithTag(1, value.type)
    size += PaymentLinkDetails.ADAPTER.encodedSizeWithTag(2, value.payment_link_details)
    size += STRING.encodedSizeWithTag(3, value.external_transaction_id)
    // Each error adds its key, its length prefix and its own encoded size, and an empty list adds
    // 0.
    size += Error.ADAPTER.asRepeated().encodedSizeWithTag(4, value.errors)
    return size
  }

  public override fun redact(`value`: TrustedPartnerDetails): TrustedPartnerDetails = value.copy(
    payment_link_details = value.payment_link_details?.let(PaymentLinkDetails.ADAPTER::redact),
    errors = value.errors.redactElements(Error.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
