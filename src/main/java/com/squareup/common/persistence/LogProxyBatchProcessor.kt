/*
 * Turns stored log entries into upload requests and drives the polling loop that processes them.
 * buildRequest sorts each entry by its platform string: ES1, ES2 and UNI bytes are written as
 * length-delimited bytes fields into one buffer, which becomes the request's unknown fields. CDP
 * entries are decoded as text and joined into a JSON batch sent with basic credentials built from
 * ingestId. processBatches keeps polling the store with a ProcessBatchesPollResult that holds two
 * shared counters, and stops once a poll reports empty or failed.
 */
package com.squareup.common.persistence

import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.batch.LogProxyUploader
import com.squareup.logdriver.batch.ProcessingResult
import com.squareup.protos.analyticsingestionproxy.AnalyticsEventRequest
import com.squareup.protos.analyticsingestionproxy.CdpIngestRequest
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import java.util.Date
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.ensureActive
import okio.Buffer
import okhttp3.Credentials
import okio.ByteString.Companion.toByteString
import unnamed.AnalyticsEventRequestBuilder
import unnamed.CdpConfig
import unnamed.CdpRegion
import unnamed.ClientIdentifierTags
import unnamed.DateFormats
import unnamed.EnvironmentConfig
import unnamed.EventSink2
import unnamed.LogEntry
import unnamed.Logger
import unnamed.LogStorage
import unnamed.LogStore
import unnamed.ProcessingFinished
import unnamed.ProcessingStarted
import unnamed.UploadBatch

class LogProxyBatchProcessor(
  public val store: LogStore,
  public val batchSettings: LogProxyUploader,
  environment: EnvironmentConfig,
  internal val eventLogger: EventSink2
) : LogStorage {
  /**
   * Chosen once at construction: a production environment selects the production region config,
   * and any other environment selects the staging one.
   */
  public val ingestId: String = (
    if (environment.isProduction()) {
      CdpConfig("PRODUCTION_CDP_WRITE_KEY", CdpRegion.PRODUCTION)
    } else {
      CdpConfig("STAGING_CDP_WRITE_KEY", CdpRegion.STAGING)
    }
  ).ingestId

  /**
   * @return Either the formatted [AnalyticsEventRequest] created from this batch of logs or `null` if the batch
   *   contained any logs with a malformed platform.
   */
  fun buildRequest(list: List<LogEntry>): Pair<AnalyticsEventRequest, UploadBatch>? {
    val analyticsEventRequestBuilder = AnalyticsEventRequestBuilder()
    val cdpEvents = mutableListOf<String>()
    var es1LogsCount = 0
    var es2LogsCount = 0
    var cdpLogsCount = 0
    var unifiedEventingLogsCount = 0
    val unknownBufferedSink = Buffer()
    val protoWriter = ProtoWriter(unknownBufferedSink)

    // Returns null on the first unknown platform, so one bad entry drops the whole batch instead
    // of producing a partial request.
    for (logEntry in list) {
      val platform = logEntry.platform
      val logBytes = logEntry.bytes
      // Non-CDP logs are written as raw bytes under their platform's field tag.
      when (platform) {
        "ES1" -> {
          es1LogsCount++
          ProtoAdapter.BYTES.encodeWithTag(protoWriter, ClientIdentifierTags.tagOf(ClientIdentifier.ES1), logBytes.toByteString())
        }

        "ES2" -> {
          es2LogsCount++
          ProtoAdapter.BYTES.encodeWithTag(protoWriter, ClientIdentifierTags.tagOf(ClientIdentifier.ES2), logBytes.toByteString())
        }

        "CDP" -> {
          cdpLogsCount++
          cdpEvents.add(logBytes.decodeToString())
        }

        "UNI" -> {
          unifiedEventingLogsCount++
          ProtoAdapter.BYTES.encodeWithTag(protoWriter, ClientIdentifierTags.tagOf(ClientIdentifier.UNIFIED_EVENTING), logBytes.toByteString())
        }

        else -> {
          Logger.error("Unknown log_platform: $platform")
          return null
        }
      }
    }

    // Without CDP entries, no cdpRequest is set. Example: events a and b give a body whose batch
    // is [a,b], followed by sentAt, with an empty password in the basic credentials.
    if (cdpEvents.isNotEmpty()) {
      val sentAt = DateFormats.dateFormat.get()!!.format(Date(System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds))
      val cdpBody = "{\"batch\":[${cdpEvents.joinToString(",")}],\"sentAt\":\"$sentAt\"}"
      analyticsEventRequestBuilder.cdpRequest =
        CdpIngestRequest(cdpBody, null, Credentials.basic(ingestId, "", Charsets.UTF_8))
    }
    // Only the ES1, ES2 and UNI fields written in the loop above end up here.
    analyticsEventRequestBuilder.addUnknownFields(unknownBufferedSink.readByteString())

    return Pair(
      // build() passes the builder's lists, CDP request and unknown fields to the constructor.
      analyticsEventRequestBuilder.build(),
      UploadBatch(es1LogsCount, es2LogsCount, cdpLogsCount, unifiedEventingLogsCount)
    )
  }

  override suspend fun processBatches(): ProcessingResult {
    // Both counters are passed to every poll callback and read at the end for the finished event.
    val recordedCount = Ref.IntRef()
    val currentBatchCount = Ref.IntRef()
    eventLogger.log(ProcessingStarted)
    var result: ProcessingResult? = null
    while (result == null) {
      // Checked on each pass, so a cancelled coroutine stops between polls instead of polling
      // again.
      coroutineContext.ensureActive()
      // Passes 1000 to each poll. Only KEEP_POLLING loops again; FAILED maps to RETRY, and both
      // empty outcomes map to SUCCESS.
      when (store.poll(1000, ProcessBatchesPollResult(recordedCount, this, currentBatchCount))) {
        PollResult.SUCCESS_POLLED_TO_EMPTY -> result = ProcessingResult.SUCCESS
        PollResult.FAILED -> result = ProcessingResult.RETRY
        PollResult.SUCCESS_POLLED_KEEP_POLLING -> {}
        PollResult.SUCCESS_WAS_EMPTY -> result = ProcessingResult.SUCCESS
      }
    }
    eventLogger.log(ProcessingFinished(result, recordedCount.element, currentBatchCount.element))
    return result
  }
}
