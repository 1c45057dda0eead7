package com.squareup.logdriver.batch

/**
 * Outcome of one run of batch processing, which UploadWorker turns into the worker's result.
 * Written from its callers (UploadWorker, LogProxyBatchProcessor, ProcessingResultSwitchMap).
 */
enum class ProcessingResult {
  SUCCESS,
  RETRY,
  FAILURE
}
