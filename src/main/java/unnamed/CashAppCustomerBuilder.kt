package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [CashAppCustomer]: the fields that newBuilder() hands over, built back through the constructor. */
public class CashAppCustomerBuilder : Message.Builder<CashAppCustomer, CashAppCustomerBuilder>() {
  @JvmField
  var customerToken: String? = null

  override fun build(): CashAppCustomer = CashAppCustomer(
      customer_token = customerToken,
      unknownFields = buildUnknownFields(),
  )
}
