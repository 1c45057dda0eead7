package unnamed

import com.squareup.protos.client.store_and_forward.v2payments.*
import com.squareup.wire.Message

/** Builder of [GetV2PaymentsStatusRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class GetV2PaymentsStatusRequestBuilder : Message.Builder<GetV2PaymentsStatusRequest, GetV2PaymentsStatusRequestBuilder>() {
  @JvmField
  var client_id: List<String> = emptyList()

  override fun build(): GetV2PaymentsStatusRequest = GetV2PaymentsStatusRequest(
      client_id = client_id,
      unknownFields = buildUnknownFields(),
  )
}
