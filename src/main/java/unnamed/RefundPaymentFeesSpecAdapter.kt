/*
 * Reads and writes RefundPaymentFeesSpec, whose only field is a list of PaymentPriceAllocationSpec
 * messages, each carried as its own tag-1 record. Sizing and encoding go through the nested
 * ADAPTER's repeated form. Decode walks the tags by hand with beginMessage and nextTag, appending
 * one decoded spec per tag-1 record. Redact recurses into every spec.
 */
package unnamed

import com.squareup.protos.connect.v2.PaymentPriceAllocationSpec
import com.squareup.protos.connect.v2.RefundPaymentFeesSpec
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

// Wire adapter for RefundPaymentFeesSpec, written from the message's field: tag 1 repeated
// price_allocation_spec.
public class RefundPaymentFeesSpecAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: RefundPaymentFeesSpec?,
  sourceFile: String?,
) : ProtoAdapter<RefundPaymentFeesSpec>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * An empty list adds 0, so a spec with no allocations and no unknown fields sizes 0.
   */
  public override fun encodedSize(`value`: RefundPaymentFeesSpec): Int =
      value.unknownFields.size +
      PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.price_allocation_spec)

  public override fun encode(writer: ProtoWriter, `value`: RefundPaymentFeesSpec) {
    PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_allocation_spec)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so writing unknown fields first still leaves them after the list
   * in the final bytes.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: RefundPaymentFeesSpec) {
    writer.writeBytes(value.unknownFields)
    PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_allocation_spec)
  }

  public override fun decode(reader: ProtoReader): RefundPaymentFeesSpec {
    val specs = mutableListOf<PaymentPriceAllocationSpec>()
    val token = reader.beginMessage()
    // nextTag returns -1 at the end of this message. The token from beginMessage must go back to
    // endMessageAndGetUnknownFields, which also returns the skipped tags.
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> specs.add(PaymentPriceAllocationSpec.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    // Specs keep the order their records were read in.
    return RefundPaymentFeesSpec(specs, reader.endMessageAndGetUnknownFields(token))
  }

  public override fun redact(`value`: RefundPaymentFeesSpec): RefundPaymentFeesSpec = value.copy(
    price_allocation_spec = value.price_allocation_spec.redactElements(PaymentPriceAllocationSpec.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
