// Stand-in for Datadog session replay's resources request factory (session replay is not served): a request to
// the site's replay intake carrying the batch's resources one after another.
package com.datadog.android.sessionreplay.internal.net

import com.datadog.android.api.InternalLogger
import com.datadog.android.api.context.DatadogContext
import com.datadog.android.api.net.Request
import com.datadog.android.api.net.RequestExecutionContext
import com.datadog.android.api.net.RequestFactory
import com.datadog.android.api.storage.RawBatchEvent
import java.io.ByteArrayOutputStream
import java.util.UUID

class ResourcesRequestFactory(internalLogger: InternalLogger) : RequestFactory {
  override fun create(
    context: DatadogContext,
    executionContext: RequestExecutionContext,
    batchData: List<RawBatchEvent>,
    batchMetadata: ByteArray?,
  ): Request {
    val requestId = UUID.randomUUID().toString()
    val body = ByteArrayOutputStream()
    batchData.forEach { body.write(it.data) }
    return Request(
      requestId,
      "Session Replay Resources Request",
      "${context.site.intakeEndpoint}/api/v2/replay",
      mapOf(
        RequestFactory.HEADER_API_KEY to context.clientToken,
        RequestFactory.HEADER_EVP_ORIGIN to context.source,
        RequestFactory.HEADER_EVP_ORIGIN_VERSION to context.sdkVersion,
        RequestFactory.HEADER_REQUEST_ID to requestId,
      ),
      body.toByteArray(),
      "application/octet-stream",
    )
  }
}
