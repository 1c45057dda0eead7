package unnamed

import com.squareup.protos.analyticsingestionproxy.*
import com.squareup.protos.sawmill.LogEventStreamResponse
import com.squareup.protos.sawmill.LogEventStreamV2Response
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse
import com.squareup.wire.Message

/** Builder of [AnalyticsEventResponse]: the fields that newBuilder() hands over, built back through the constructor. */
public class AnalyticsEventResponseBuilder : Message.Builder<AnalyticsEventResponse, AnalyticsEventResponseBuilder>() {
  @JvmField
  var es1Response: LogEventStreamResponse? = null

  @JvmField
  var es2Response: LogEventStreamV2Response? = null

  @JvmField
  var cdpIngestResponse: CdpIngestResponse? = null

  @JvmField
  var paeResponse: SendUnifiedEventingBatchResponse? = null

  override fun build(): AnalyticsEventResponse = AnalyticsEventResponse(
      es1_response = es1Response,
      es2_response = es2Response,
      cdp_ingest_response = cdpIngestResponse,
      pae_response = paeResponse,
      unknownFields = buildUnknownFields(),
  )
}
