package com.squareup.cardreaders

/**
 * Zeroing totalSize makes the next asset response set a fresh total.
 */
internal fun RealFirmwareUpdateWorkflow.resetUploadProgress() {
  uploadProgress.totalSize = 0
  uploadProgress.baseOffset = 0
  uploadProgress.maxProgress = 0
  uploadProgress.startPercent = 0
  uploadProgress.finished = false
}
