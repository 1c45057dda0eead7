package com.squareup.logdriver.uploading

/**
 * Outcome of one log upload request (LogProxyUploader). Written from its callers
 * (LogProxyUploader, PollBatch, UploadResultSwitchMap).
 */
enum class UploadResult {
  SUCCESS,
  RETRY,
  FAILURE
}
