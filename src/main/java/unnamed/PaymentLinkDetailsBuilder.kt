package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [PaymentLinkDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class PaymentLinkDetailsBuilder : Message.Builder<PaymentLinkDetails, PaymentLinkDetailsBuilder>() {
  @JvmField
  var payment_url: String? = null

  override fun build(): PaymentLinkDetails = PaymentLinkDetails(
      payment_url = payment_url,
      unknownFields = buildUnknownFields(),
  )
}
