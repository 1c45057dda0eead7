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

/** Wire adapter of [RefundPaymentFeesSpec]: fields in tag order, unknown fields kept on decode. */
public class RefundPaymentFeesSpecAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: RefundPaymentFeesSpec?,
  sourceFile: String?,
) : ProtoAdapter<RefundPaymentFeesSpec>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: RefundPaymentFeesSpec): Int {
    var size = value.unknownFields.size
    size += com.squareup.protos.connect.v2.PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.price_allocation_spec)
    return size
  }

  override fun encode(writer: ProtoWriter, value: RefundPaymentFeesSpec) {
    com.squareup.protos.connect.v2.PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_allocation_spec)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: RefundPaymentFeesSpec) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.connect.v2.PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_allocation_spec)
  }

  override fun decode(reader: ProtoReader): RefundPaymentFeesSpec {
    val price_allocation_spec = mutableListOf<PaymentPriceAllocationSpec>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> price_allocation_spec.add(com.squareup.protos.connect.v2.PaymentPriceAllocationSpec.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return RefundPaymentFeesSpec(
      price_allocation_spec = price_allocation_spec,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: RefundPaymentFeesSpec): RefundPaymentFeesSpec {
    return value.copy(
      price_allocation_spec = value.price_allocation_spec.redactElements(com.squareup.protos.connect.v2.PaymentPriceAllocationSpec.ADAPTER),
      unknownFields = ByteString.EMPTY,
    )
  }
}
