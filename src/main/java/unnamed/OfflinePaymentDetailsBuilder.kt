package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [OfflinePaymentDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class OfflinePaymentDetailsBuilder : Message.Builder<OfflinePaymentDetails, OfflinePaymentDetailsBuilder>() {
  @JvmField
  var client_created_at: String? = null

  @JvmField
  var uploaded_at: String? = null

  override fun build(): OfflinePaymentDetails = OfflinePaymentDetails(
      client_created_at = client_created_at,
      uploaded_at = uploaded_at,
      unknownFields = buildUnknownFields(),
  )
}
