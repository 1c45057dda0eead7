package unnamed

import com.squareup.protos.unifiedeventing.*
import com.squareup.wire.Message

/** Builder of [SendUnifiedEventingBatchResponse]: the fields that newBuilder() hands over, built back through the constructor. */
public class SendUnifiedEventingBatchResponseBuilder : Message.Builder<SendUnifiedEventingBatchResponse, SendUnifiedEventingBatchResponseBuilder>() {
  @JvmField
  var errors: kotlin.collections.List<com.squareup.protos.unifiedeventing.messages.Error> = emptyList()

  @JvmField
  var success_count: Int = 0

  @JvmField
  var failure_count: Int = 0

  @JvmField
  var invalid_count: Int = 0

  @JvmField
  var retry_batch: Boolean? = null

  override fun build(): SendUnifiedEventingBatchResponse = SendUnifiedEventingBatchResponse(
      errors = errors,
      success_count = success_count,
      failure_count = failure_count,
      invalid_count = invalid_count,
      retry_batch = retry_batch,
      unknownFields = buildUnknownFields(),
  )
}
