package unnamed

import com.squareup.protos.client.store_and_forward.v2payments.*
import com.squareup.wire.Message

/** Builder of [GetV2PaymentsServiceStatusRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class GetV2PaymentsServiceStatusRequestBuilder : Message.Builder<GetV2PaymentsServiceStatusRequest, GetV2PaymentsServiceStatusRequestBuilder>() {

  override fun build(): GetV2PaymentsServiceStatusRequest = GetV2PaymentsServiceStatusRequest(
      unknownFields = buildUnknownFields(),
  )
}
