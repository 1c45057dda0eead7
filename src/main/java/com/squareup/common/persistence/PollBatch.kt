package com.squareup.common.persistence

import unnamed.LogStore.PollTransaction
import com.squareup.logdriver.uploading.UploadResult
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import unnamed.BatchProcessingError
import unnamed.LogEntry

internal suspend fun LogProxyBatchProcessor.pollBatch(
  batch: List<LogEntry>,
  eventsPolled: Ref.IntRef,
  eventsUploaded: Ref.IntRef,
): PollTransaction {
  val batchSize = batch.size
  // Counted before uploading, so batches that fail or retry still add to the polled total.
  eventsPolled.element += batchSize

  val uploadResult = try {
    // A batch with an unknown platform has no request; the NullPointerException drops it below.
    val (request, logProxyBatchSize) = buildRequest(batch)!!
    batchSettings.upload(request, logProxyBatchSize)
  } catch (e: CancellationException) {
    throw e
  } catch (e: RuntimeException) {
    eventLogger.log(BatchProcessingError(e))
    UploadResult.FAILURE
  }

  // A failed upload is still committed, so the batch is dropped rather than retried.
  return when (uploadResult) {
    // Rolling back leaves the entries stored so they are polled again.
    UploadResult.RETRY -> PollTransaction.ROLLBACK
    UploadResult.SUCCESS -> {
      eventsUploaded.element += batchSize
      PollTransaction.COMMIT
    }
    UploadResult.FAILURE -> PollTransaction.COMMIT
  }
}
