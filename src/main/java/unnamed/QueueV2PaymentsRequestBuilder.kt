package unnamed

import com.squareup.protos.client.store_and_forward.v2payments.*
import com.squareup.wire.Message

/** Builder of [QueueV2PaymentsRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class QueueV2PaymentsRequestBuilder : Message.Builder<QueueV2PaymentsRequest, QueueV2PaymentsRequestBuilder>() {
  @JvmField
  var payment: List<StoreAndForwardV2Payment> = emptyList()

  override fun build(): QueueV2PaymentsRequest = QueueV2PaymentsRequest(
      payment = payment,
      unknownFields = buildUnknownFields(),
  )
}
