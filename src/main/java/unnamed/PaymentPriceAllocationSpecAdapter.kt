/*
 * Encodes and decodes PaymentPriceAllocationSpec: party as a string, price_selectors as one
 * length-delimited entry per selector, and fee_calculation_amount as a nested Money that
 * Money.ADAPTER sizes and writes. Decoding opens the message with beginMessage, reads tags until
 * nextTag returns -1, and closes with endMessageAndGetUnknownFields, which needs the token that
 * beginMessage gave. redact keeps the strings, redacts the Money through its own adapter and drops
 * the unknown bytes.
 */
package unnamed

import com.squareup.protos.connect.v2.PaymentPriceAllocationSpec
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

// Wire adapter for PaymentPriceAllocationSpec, written from the message's fields: tag 1 party,
// tag 2 repeated price_selectors, tag 3 fee_calculation_amount.
public class PaymentPriceAllocationSpecAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaymentPriceAllocationSpec?,
  sourceFile: String?,
) : ProtoAdapter<PaymentPriceAllocationSpec>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun encodedSize(`value`: PaymentPriceAllocationSpec): Int {
    var size = value.unknownFields.size
    size += STRING.encodedSizeWithTag(1, value.party)
    // Each selector costs its own key byte plus its length and bytes, and an empty list adds 0.
    // For example, ["a","bc"] adds 3 + 4 = 7.
    size += STRING.asRepeated().encodedSizeWithTag(2, value.price_selectors)
    size += Money.ADAPTER.encodedSizeWithTag(3, value.fee_calculation_amount)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: PaymentPriceAllocationSpec) {
    STRING.encodeWithTag(writer, 1, value.party)
    STRING.asRepeated().encodeWithTag(writer, 2, value.price_selectors)
    Money.ADAPTER.encodeWithTag(writer, 3, value.fee_calculation_amount)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: PaymentPriceAllocationSpec) {
    writer.writeBytes(value.unknownFields)
    Money.ADAPTER.encodeWithTag(writer, 3, value.fee_calculation_amount)
    STRING.asRepeated().encodeWithTag(writer, 2, value.price_selectors)
    STRING.encodeWithTag(writer, 1, value.party)
  }

  public override fun decode(reader: ProtoReader): PaymentPriceAllocationSpec {
    var party: String? = null
    val priceSelectors = mutableListOf<String>()
    var feeCalculationAmount: Money? = null
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> party = STRING.decode(reader)
        // Each tag 2 occurrence appends, so selectors come back in stream order. When the tag is
        // absent, the list stays empty rather than null.
        2 -> priceSelectors.add(STRING.decode(reader))
        3 -> feeCalculationAmount = Money.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentPriceAllocationSpec(party, priceSelectors, feeCalculationAmount,
        reader.endMessageAndGetUnknownFields(token))
  }

  public override fun redact(`value`: PaymentPriceAllocationSpec): PaymentPriceAllocationSpec =
      value.copy(
    fee_calculation_amount = value.fee_calculation_amount?.let(Money.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
