package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [BuyerDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class BuyerDetailsBuilder : Message.Builder<BuyerDetails, BuyerDetailsBuilder>() {
  @JvmField
  var cash_app_customer: CashAppCustomer? = null

  override fun build(): BuyerDetails = BuyerDetails(
      cash_app_customer = cash_app_customer,
      unknownFields = buildUnknownFields(),
  )
}
