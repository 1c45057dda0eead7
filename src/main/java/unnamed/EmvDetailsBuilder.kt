package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [EmvDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class EmvDetailsBuilder : Message.Builder<EmvDetails, EmvDetailsBuilder>() {
  @JvmField
  var ptagIssuerPinRequest: String? = null

  @JvmField
  var authorizationResponseCode: String? = null

  override fun build(): EmvDetails = EmvDetails(
      ptag_issuer_pin_request = ptagIssuerPinRequest,
      authorization_response_code = authorizationResponseCode,
      unknownFields = buildUnknownFields(),
  )
}
