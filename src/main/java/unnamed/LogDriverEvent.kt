package unnamed

import com.squareup.logdriver.batch.ProcessingResult
import com.squareup.logdriver.uploading.UploadResult

/**
 * An event about LogDriver's own work, handed to [EventSink2] (RealLogDriverLogger names it
 * "LogDriver " plus its class name). The events below are written from the calls that emit them.
 */
interface LogDriverEvent

/** A log was serialized and an upload scheduled [delayMillis] from now. */
data class UploadScheduledEvent(val delayMillis: Long, val reason: String) : LogDriverEvent

/** A serialized log was larger than the store takes and was dropped. */
data class LogTooLargeEvent(
  val tag: String,
  val description: String,
  val size: Int,
  val maxSize: Int
) : LogDriverEvent

/** Turning an event into its message or bytes threw; the event was dropped. */
data class LogSerializationFailedEvent(val error: Throwable) : LogDriverEvent

/** Entries dropped from the in-memory buffer while the database is gone. */
data class BufferTrimEvent(val count: Int) : LogDriverEvent

/** A run of LogProxyBatchProcessor.processBatches began. */
object ProcessingStarted : LogDriverEvent

/** A run of processBatches ended with [result]; [polled] logs were read, [uploaded] accepted. */
data class ProcessingFinished(
  val result: ProcessingResult,
  val polled: Int,
  val uploaded: Int
) : LogDriverEvent

/** Building or sending a batch threw; the batch was dropped. */
data class BatchProcessingError(val error: RuntimeException) : LogDriverEvent

/** An upload got no response (IOException); counts of the batch per stream and in all. */
data class UploadFailedEvent(
  val es1Count: Int,
  val es2Count: Int,
  val cdpCount: Int,
  val paeCount: Int,
  val total: Int
) : LogDriverEvent

/** An upload got a response: the batch's counts, the result and what each stream answered. */
data class UploadResultEvent(
  val es1Count: Int,
  val es2Count: Int,
  val cdpCount: Int,
  val paeCount: Int,
  val total: Int,
  val result: UploadResult,
  val httpCode: Int,
  val es1SuccessCount: Int,
  val es1FailureCount: Int,
  val es1RetryBatch: Boolean,
  val es2SuccessCount: Int,
  val es2FailureCount: Int,
  val es2InvalidCount: Int,
  val es2RetryBatch: Boolean,
  val cdpResponseCode: Int,
  val cdpMessage: String,
  val cdpRetryBatch: Boolean,
  val paeSuccessCount: Int,
  val paeFailureCount: Int,
  val paeInvalidCount: Int,
  val paeRetryBatch: Boolean
) : LogDriverEvent
