package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [PaymentFeesSpec]: the fields that newBuilder() hands over, built back through the constructor. */
public class PaymentFeesSpecBuilder : Message.Builder<PaymentFeesSpec, PaymentFeesSpecBuilder>() {
  @JvmField
  var price_allocation_spec: List<PaymentPriceAllocationSpec> = emptyList()

  @JvmField
  var square_fee_payer: String? = null

  override fun build(): PaymentFeesSpec = PaymentFeesSpec(
      price_allocation_spec = price_allocation_spec,
      square_fee_payer = square_fee_payer,
      unknownFields = buildUnknownFields(),
  )
}
