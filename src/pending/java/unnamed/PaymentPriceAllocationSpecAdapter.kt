package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [PaymentPriceAllocationSpec]: fields in tag order, unknown fields kept on decode. */
public class PaymentPriceAllocationSpecAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaymentPriceAllocationSpec?,
  sourceFile: String?,
) : ProtoAdapter<PaymentPriceAllocationSpec>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: PaymentPriceAllocationSpec): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.party)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.price_selectors)
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(3, value.fee_calculation_amount)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentPriceAllocationSpec) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.party)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.price_selectors)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.fee_calculation_amount)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: PaymentPriceAllocationSpec) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.fee_calculation_amount)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.price_selectors)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.party)
  }

  override fun decode(reader: ProtoReader): PaymentPriceAllocationSpec {
    var party: String? = null
    val price_selectors = mutableListOf<String>()
    var fee_calculation_amount: Money? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> party = ProtoAdapter.STRING.decode(reader)
        2 -> price_selectors.add(ProtoAdapter.STRING.decode(reader))
        3 -> fee_calculation_amount = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentPriceAllocationSpec(
      party = party,
      price_selectors = price_selectors,
      fee_calculation_amount = fee_calculation_amount,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: PaymentPriceAllocationSpec): PaymentPriceAllocationSpec {
    return value.copy(
      fee_calculation_amount = value.fee_calculation_amount?.let(com.squareup.protos.wire.connect.v2.common.Money.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}
