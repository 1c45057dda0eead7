package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [CustomerDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class CustomerDetailsBuilder : Message.Builder<CustomerDetails, CustomerDetailsBuilder>() {
  @JvmField
  var customerInitiated: Boolean? = null

  @JvmField
  var customerIp: String? = null

  @JvmField
  var sellerKeyedIn: Boolean? = null

  override fun build(): CustomerDetails = CustomerDetails(
      customer_initiated = customerInitiated,
      customer_ip = customerIp,
      seller_keyed_in = sellerKeyedIn,
      unknownFields = buildUnknownFields(),
  )
}
