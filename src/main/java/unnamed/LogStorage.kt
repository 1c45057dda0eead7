package unnamed

import com.squareup.logdriver.batch.ProcessingResult

/**
 * What UploadWorker runs: processes the stored log batches (LogProxyBatchProcessor implements it).
 * Written from its callers.
 */
interface LogStorage {
  suspend fun processBatches(): ProcessingResult
}
