package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [OpenBankingDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class OpenBankingDetailsBuilder : Message.Builder<OpenBankingDetails, OpenBankingDetailsBuilder>() {
  @JvmField
  var transaction_id: String? = null

  @JvmField
  var resource_token: String? = null

  @JvmField
  var buyer_authorized_at: String? = null

  override fun build(): OpenBankingDetails = OpenBankingDetails(
      transaction_id = transaction_id,
      resource_token = resource_token,
      buyer_authorized_at = buyer_authorized_at,
      unknownFields = buildUnknownFields(),
  )
}
