package unnamed

import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.wire.Message

/** Builder of [MerchantContext]: the fields that newBuilder() hands over, built back through the constructor. */
public class MerchantContextBuilder : Message.Builder<MerchantContext, MerchantContextBuilder>() {
  @JvmField
  var merchant_token: String? = null

  override fun build(): MerchantContext = MerchantContext(
      merchant_token = merchant_token,
      unknownFields = buildUnknownFields(),
  )
}
