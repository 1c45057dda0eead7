/*
 * Sends one analytics request through the log API, classifies the outcome as retry, success or
 * failure, and records it as an event. upload calls api.send, derives the result from the retry
 * flags of the response's four sub-responses and from the HTTP code, then hands everything to
 * emitResult, which flattens it into one UploadResultEvent. An IOException skips emitResult and
 * logs an UploadFailedEvent with the batch counts instead.
 */
package com.squareup.logdriver.batch

import com.squareup.logdriver.uploading.UploadResult
import com.squareup.protos.analyticsingestionproxy.AnalyticsEventRequest
import com.squareup.protos.analyticsingestionproxy.AnalyticsEventResponse
import com.squareup.protos.analyticsingestionproxy.CdpIngestResponse
import com.squareup.protos.sawmill.LogEventStreamResponse
import com.squareup.protos.sawmill.LogEventStreamV2Response
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse
import java.io.IOException
import unnamed.EventSink2
import unnamed.LogApi
import unnamed.UploadBatch
import unnamed.UploadFailedEvent
import unnamed.UploadResultEvent

public class LogProxyUploader(
  private val api: LogApi,
  private val blipEventStore: EventSink2
) {

  /**
   * Sends the given request to the log proxy service and reports the outcome.
   *
   * @return [UploadResult.RETRY] if any response asks for a retry, on HTTP 5xx, 429 or 499,
   * or on an [IOException]; [UploadResult.SUCCESS] on other successful responses;
   * [UploadResult.FAILURE] otherwise.
   */
  suspend fun upload(
    request: AnalyticsEventRequest,
    batch: UploadBatch
  ): UploadResult {
    // Only IOException is caught here; any other exception from send propagates to the caller.
    try {
      val apiResponse = api.send(request)
      val httpResponse = apiResponse.httpResponse
      val message = apiResponse.body as AnalyticsEventResponse?

      val retryBatch = message?.let {
        // A retry request from any one of the four sub-responses is enough; a null body or a
        // missing sub-response counts as no request.
        it.es1_response?.retry_batch ?: false ||
          it.es2_response?.retry_batch ?: false ||
          it.cdp_ingest_response?.retry_batch ?: false ||
          it.pae_response?.retry_batch ?: false
      } ?: false

      // Order matters: a retry flag wins even on a 2xx, so a 200 with es2 retry_batch true gives
      // RETRY, while 429 gives RETRY and 404 gives FAILURE.
      val result = when {
        retryBatch -> UploadResult.RETRY
        httpResponse.code in 500..599 || httpResponse.code == 429 || httpResponse.code == 499 -> UploadResult.RETRY
        httpResponse.isSuccessful -> UploadResult.SUCCESS
        else -> UploadResult.FAILURE
      }
      // Runs only once send has returned; sub-responses are passed as null when the body is
      // absent.
      emitResult(
        batch, result, httpResponse.code, message?.es1_response,
        message?.es2_response, message?.cdp_ingest_response, message?.pae_response
      )
      return result
    } catch (e: IOException) {
      // Same sum as emitResult's total, taken from the batch rather than from any response.
      val sent =
        batch.es1Count + batch.es2Count + batch.cdpCount + batch.paeCount
      blipEventStore.log(
        UploadFailedEvent(
          batch.es1Count,
          batch.es2Count,
          batch.cdpCount,
          batch.paeCount,
          sent
        )
      )
      // A transport failure is treated as transient, so the batch is kept for another attempt.
      return UploadResult.RETRY
    }
  }

  /**
   * Missing sub-responses become zero counts, false retry flags and an empty CDP message, so the
   * event is always fully populated.
   */
  fun emitResult(
    batch: UploadBatch,
    result: UploadResult,
    httpCode: Int,
    es1Response: LogEventStreamResponse?,
    es2Response: LogEventStreamV2Response?,
    cdpResponse: CdpIngestResponse?,
    paeResponse: SendUnifiedEventingBatchResponse?
  ) {
    val es1Count = batch.es1Count
    val es2Count = batch.es2Count
    val cdpCount = batch.cdpCount
    val paeCount = batch.paeCount
    val total = es1Count + es2Count + cdpCount + paeCount

    val es1SuccessCount = es1Response?.success_count ?: 0
    val es1FailureCount = es1Response?.failure_count ?: 0
    val es1RetryBatch = es1Response?.retry_batch ?: false

    val es2SuccessCount = es2Response?.success_count ?: 0
    val es2FailureCount = es2Response?.failure_count ?: 0
    val es2InvalidCount = es2Response?.invalid_count ?: 0
    val es2RetryBatch = es2Response?.retry_batch ?: false

    // The CDP response reports a code and message instead of success or failure counts.
    val cdpResponseCode = cdpResponse?.response_code ?: 0
    val cdpMessage = cdpResponse?.message ?: ""
    val cdpRetryBatch = cdpResponse?.retry_batch ?: false

    val paeSuccessCount = paeResponse?.success_count ?: 0
    val paeFailureCount = paeResponse?.failure_count ?: 0
    val paeInvalidCount = paeResponse?.invalid_count ?: 0
    val paeRetryBatch = paeResponse?.retry_batch ?: false

    blipEventStore.log(
      UploadResultEvent(
        es1Count,
        es2Count,
        cdpCount,
        paeCount,
        total,
        result,
        httpCode,
        es1SuccessCount,
        es1FailureCount,
        es1RetryBatch,
        es2SuccessCount,
        es2FailureCount,
        es2InvalidCount,
        es2RetryBatch,
        cdpResponseCode,
        cdpMessage,
        cdpRetryBatch,
        paeSuccessCount,
        paeFailureCount,
        paeInvalidCount,
        paeRetryBatch
      )
    )
  }
}
