/*
 * Converts PaymentFeesSpec messages to and from protobuf bytes with Wire, using a repeated
 * price_allocation_spec under tag 1 and a square_fee_payer string under tag 3. Decode treats tag
 * 2, like any other tag, as unknown and keeps it for re-encoding after the known fields. Redact
 * clears each allocation spec through its own adapter and drops unknown fields.
 */
package unnamed

import com.squareup.protos.connect.v2.PaymentFeesSpec
import com.squareup.protos.connect.v2.PaymentPriceAllocationSpec
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

// Wire adapter for PaymentFeesSpec, written from the message's fields: tag 1 repeated
// price_allocation_spec, tag 3 square_fee_payer.
public class PaymentFeesSpecAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaymentFeesSpec?,
  sourceFile: String?,
) : ProtoAdapter<PaymentFeesSpec>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * asRepeated counts each list element as its own tag-1 field, so an empty list adds nothing, and
   * a null square_fee_payer adds nothing either.
   */
  public override fun encodedSize(`value`: PaymentFeesSpec): Int =
      value.unknownFields.size +
      PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.price_allocation_spec) +
      ProtoAdapter.STRING.encodedSizeWithTag(3, value.square_fee_payer)

  public override fun encode(writer: ProtoWriter, `value`: PaymentFeesSpec) {
    PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_allocation_spec)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.square_fee_payer)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writing in reverse order produces the same byte layout as the forward encoder.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: PaymentFeesSpec) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.square_fee_payer)
    PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_allocation_spec)
  }

  public override fun decode(reader: ProtoReader): PaymentFeesSpec {
    val specs = mutableListOf<PaymentPriceAllocationSpec>()
    var square_fee_payer: String? = null
    // The token from beginMessage must go to endMessageAndGetUnknownFields to close this message
    // and collect its unknown bytes; nextTag returns -1 at the end of the message.
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // Each tag-1 occurrence is one element and is appended, so the list keeps wire order; a
        // repeated tag 3 keeps the last value.
        1 -> specs.add(PaymentPriceAllocationSpec.ADAPTER.decode(reader))
        3 -> square_fee_payer = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // specs is never null, so a message with no tag-1 fields gets an empty list.
    return PaymentFeesSpec(specs, square_fee_payer, reader.endMessageAndGetUnknownFields(token))
  }

  public override fun redact(`value`: PaymentFeesSpec): PaymentFeesSpec = value.copy(
    price_allocation_spec = value.price_allocation_spec.redactElements(PaymentPriceAllocationSpec.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
