package unnamed

import com.squareup.protos.analyticsingestionproxy.*
import com.squareup.wire.Message

/** Builder of [CdpIngestRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class CdpIngestRequestBuilder : Message.Builder<CdpIngestRequest, CdpIngestRequestBuilder>() {
  @JvmField
  var payload: String = ""

  @JvmField
  var xCdpBatchId: String? = null

  @JvmField
  var authorization: String = ""

  override fun build(): CdpIngestRequest = CdpIngestRequest(
      payload = payload,
      xCdpBatchId = xCdpBatchId,
      authorization = authorization,
      unknownFields = buildUnknownFields(),
  )
}
