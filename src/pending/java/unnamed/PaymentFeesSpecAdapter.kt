package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [PaymentFeesSpec]: fields in tag order, unknown fields kept on decode. */
public class PaymentFeesSpecAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaymentFeesSpec?,
  sourceFile: String?,
) : ProtoAdapter<PaymentFeesSpec>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: PaymentFeesSpec): Int {
    var size = value.unknownFields.size
    size += com.squareup.protos.connect.v2.PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.price_allocation_spec)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.square_fee_payer)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentFeesSpec) {
    com.squareup.protos.connect.v2.PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_allocation_spec)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.square_fee_payer)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: PaymentFeesSpec) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.square_fee_payer)
    com.squareup.protos.connect.v2.PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_allocation_spec)
  }

  override fun decode(reader: ProtoReader): PaymentFeesSpec {
    val price_allocation_spec = mutableListOf<PaymentPriceAllocationSpec>()
    var square_fee_payer: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> price_allocation_spec.add(com.squareup.protos.connect.v2.PaymentPriceAllocationSpec.ADAPTER.decode(reader))
        3 -> square_fee_payer = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentFeesSpec(
      price_allocation_spec = price_allocation_spec,
      square_fee_payer = square_fee_payer,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: PaymentFeesSpec): PaymentFeesSpec {
    return value.copy(
      price_allocation_spec = value.price_allocation_spec.redactElements(com.squareup.protos.connect.v2.PaymentPriceAllocationSpec.ADAPTER),
      unknownFields = ByteString.EMPTY,
    )
  }
}
